/*
 * Moves its owner in a straight line at a fixed speed inside a rectangle, bouncing off its edges,
 * and may fire and turn the owner along the path. update reflects and clamps at a bound, then
 * steps along the cosine and sine that updateDirection caches from m_angle.
 */
package com.talvaza.android.spacecadetdefenderhd;

import java.io.Serializable;

public class ReflectiveAI implements ObjectBehavior, Serializable {
private static final long serialVersionUID = 1L;
/**
 * Heading in degrees; after changing it directly, call updateDirection so the cached cosine and
 * sine follow.
 */
public float m_angle;
private float m_traveledDistance;
private float m_totalDistance;
private int m_right;
private int m_left;
private int m_bottom;
private int m_top;
private float m_cosTheta;
private float m_sinTheta;
private int m_pps;
private boolean m_relative;
private int m_bulletType;
private int m_firePercentage;
public boolean m_rotateWithPath;
public int m_minFireHeight;

public ReflectiveAI(int pps,float angle,int top,int bottom,int left,int right,boolean relative,float totalDistance,int bulletType,int firePercentage)
{
	m_pps = pps;
	m_angle = angle;
	m_top = top;
	m_bottom = bottom;
	m_left = left;
	m_right = right;
	m_relative = relative;
	m_totalDistance = totalDistance;
	m_traveledDistance = 0f;
	updateDirection();
	m_bulletType = bulletType;
	m_firePercentage = firePercentage;
	m_minFireHeight = -1;
	m_rotateWithPath = false;
}

// side: 2 = passed the top bound, 3 = passed the bottom bound, -1 = passed the left bound, 1 = passed the right bound
public void reflect(int side)
{
	if (side == 2)
	{
		// Both vertical reflections work out to 360 minus the angle, e.g. 45 becomes 315.
		m_angle = (270f-m_angle) +90f;
	}
	else if (side == 3)
	{
		m_angle = (90f-m_angle)+270f;
	}
	else if (side == -1)
	{
		// Horizontal reflections mirror about 90 degrees, e.g. 30 becomes 150.
		m_angle = 180f-m_angle;
	}
	else if (side == 1)
	{
		m_angle = 180f-m_angle;
	}
	updateDirection();
}

@Override
public void update(GameObject owner, double secondsSinceLastFrame) {
	// Relative bounds become absolute from the owner's position at its first update; clearing the
	// flag keeps them fixed afterwards.
	if (m_relative)
	{
		m_top = (int)owner.m_y + m_top;
		m_bottom = (int)owner.m_y - m_bottom;
		m_left = (int)owner.m_x - m_left;
		m_right = (int)owner.m_x + m_right;
		m_relative = false;
	}
	// Only one bound is handled per frame, and the owner is clamped back onto it before moving.
	if (owner.m_y > m_top)
	{
		reflect(2);
		owner.m_y = m_top;
	}
	else if (owner.m_y < m_bottom)
	{
		reflect(3);
		owner.m_y = m_bottom;
	}
	else if (owner.m_x < m_left)
	{
		reflect(-1);
		owner.m_x = m_left;
	}
	else if (owner.m_x > m_right)
	{
		reflect(1);
		owner.m_x = m_right;
	}
	// E.g. 120 pps over 0.5 s moves 60 units; at angle 90 that all comes off m_y.
	float distanceJumped = m_pps*(float)secondsSinceLastFrame;
	owner.m_x += m_cosTheta * distanceJumped;
	owner.m_y -= m_sinTheta * distanceJumped;
	if (m_totalDistance != 0f)
		m_traveledDistance += distanceJumped;
	if (m_firePercentage > 0 && (m_minFireHeight == -1 || (m_minFireHeight > -1 && owner.m_y > m_minFireHeight)))
	{
		EnemyWeapons.fireWeapon(owner, m_bulletType, m_firePercentage);
	}
	if (m_rotateWithPath)
	{
		 owner.setRotation(360f-m_angle + 90f);
	}
}

@Override
public boolean isFinished() {
	// True once per completed leg, zeroing the count; a total distance of 0 never finishes.
	if (m_totalDistance != 0f && m_traveledDistance >= m_totalDistance)
	{
		m_traveledDistance = 0f;
		return true;
	}
	
	return false;
	
}

public void updateDirection()
{
	float angleTheta = (float)Math.toRadians(m_angle);
	m_cosTheta = (float) Math.cos(angleTheta);
	m_sinTheta = (float) Math.sin(angleTheta);
}

}
