/*
 * Sends an object straight at where the player stands on its first update, then straight back the
 * same distance. That first update measures distance and angle to the player and caches their trig
 * values. Each step is clipped so the object lands exactly on the target point. On arrival the
 * angle turns 180 degrees and the distance count restarts. isFinished reports true once the return
 * leg is done and clears every field, so the next update aims at the player again.
 */
package com.talvaza.android.spacecadetdefenderhd;

import java.io.Serializable;

public class DiveBombAI implements ObjectBehavior, Serializable
{
	private static final long serialVersionUID = 1L;

	public DiveBombAI(int pps, int bulletType, int firePercentage)
	{
		m_pps = pps;
		m_bulletType = bulletType;
		m_firePercentage = firePercentage;
		m_goingTowardsPlayer = true;
		m_traveledDistance = 0;
		m_diveBombDistance = -1;
		m_diveBombAngle = 0;
		m_cosTheta = 0;
		m_sinTheta = 0;
	}
	
	private int m_pps;
	private int m_bulletType;
	private int m_firePercentage;
	
	public boolean m_goingTowardsPlayer;
	public float m_traveledDistance;
	public float m_diveBombDistance;
	public float m_diveBombAngle;
	
	public float m_cosTheta;
	public float m_sinTheta;
	
	@Override
	public void update(GameObject go, double elapsedSeconds)
	{
		// A negative distance means no target has been taken yet.
		if (m_diveBombDistance < 0)
		{
			GameObject playerObject = GameData.instance.playerObject;
			
			m_diveBombDistance = (float) Math.sqrt(((playerObject.m_x - go.m_x)*(playerObject.m_x - go.m_x)) + 
					((playerObject.m_y - go.m_y)*(playerObject.m_y - go.m_y)));
			m_diveBombAngle = EnemyWeapons.angleBetween(go.m_x, go.m_y, playerObject.m_x, playerObject.m_y);
			float rad = (float)Math.toRadians(m_diveBombAngle);
			m_cosTheta = (float) Math.cos(rad);
			m_sinTheta = (float) Math.sin(rad);
		}
		
		float distance = (float)(m_pps * elapsedSeconds);
		// With a 200-pixel dive, 195 traveled, and a 10-pixel step, the step is clipped to 5.
		if (m_traveledDistance + distance >= m_diveBombDistance)
		{
			distance = m_diveBombDistance - m_traveledDistance;
		}
		go.m_x += m_cosTheta * distance;
		//take away because positive Y is at the top
		go.m_y -= m_sinTheta * distance;
		
		m_traveledDistance += distance;
		
		if (m_traveledDistance >= m_diveBombDistance && m_goingTowardsPlayer)
		{
			m_goingTowardsPlayer = false;
			
			// Reversing the angle sends the object back along the same line.
			m_diveBombAngle += 180;
			float rad = (float)Math.toRadians(m_diveBombAngle);
			m_cosTheta = (float) Math.cos(rad);
			m_sinTheta = (float) Math.sin(rad);
			// Zeroing here keeps isFinished from firing at the turnaround.
			m_traveledDistance = 0;
		}
		
		if (m_firePercentage > 0)
			EnemyWeapons.fireWeapon(go, m_bulletType, m_firePercentage);
	}
	
	@Override
	public boolean isFinished()
	{
		boolean isFinished = false;
		
		// This becomes true only at the end of the return leg, because the outward leg's count was
		// zeroed in update.
		if (m_diveBombDistance != -1 && m_traveledDistance >= m_diveBombDistance)
		{
			m_goingTowardsPlayer = true;
			m_traveledDistance = 0;
			m_diveBombDistance = -1;
			m_diveBombAngle = 0;
			m_cosTheta = 0;
			m_sinTheta = 0;
			isFinished = true;
		}
		
		return isFinished;
	}
}
