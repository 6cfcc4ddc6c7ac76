/*
 * Moves an object around a circle whose center sinks steadily. Position on the circle is tracked
 * as arc length in pixels. After marching down below y 810, the first active update does one of
 * two things. If m_initialX is not -1, it snaps the object to a preset start point and uses up
 * that frame. Otherwise it derives the circle's center from the object's current position and the
 * starting quadrant. Later updates place the object from its arc length, lower the center, advance
 * the arc, and fire. isFinished applies BulletAI-style time and distance limits and calls reset,
 * so the next update starts over.
 */
package com.talvaza.android.spacecadetdefenderhd;

import java.io.Serializable;

public class CircleAI implements ObjectBehavior, Serializable
{
	private static final long serialVersionUID = 1L;

	public CircleAI(int pps, int verticalPps, float radius, boolean clockwise, int bulletType, int firePercentage)
	{
		this(pps, verticalPps, radius, clockwise, 0, bulletType, firePercentage);
	}
	
	public CircleAI(int pps, int verticalPps, float radius, boolean clockwise, float totalDistance, int bulletType, int firePercentage)
	{
		m_pps = pps;
		m_verticalpps = verticalPps;
		m_radius = radius;
		m_clockwise = clockwise;
		m_firePercentage = firePercentage;
		m_bulletType = bulletType;
		
		//to calculate the arc length covered by each quadrant, use this formula:
		//(2pi)r / 4, where r is the radius
		m_quadCircumference = (6.28318F * radius) / 4;
		m_initialQuadrant = 1;
		// Quadrant q starts at q quarter-arcs, which is an angle of q times 90 degrees. Quadrant 1
		// gives 157.08 / 100 = 1.5708 rad, the top of the circle.
		m_currentLocOnArc = m_quadCircumference * m_initialQuadrant;
		// The value -999 marks the center as not yet computed.
		m_j = -999;
		m_secondsUntilFinished = 0;
		m_timePassed = 0;
		m_minimumFireHeight = 0;
		m_traveledDistance = 0;
		m_totalDistance = totalDistance;
		m_initialX = -1;
		m_initialY = -1;
		m_initializedPosition = false;
		m_allowPositionReset = true;
		m_fireOnAiStart = false;
		m_aiFirstUpdate = true;
		
		m_rotateWithPath = false;
		m_runOnce = false;
		m_ran = false;
	}
	
	private float m_radius;
	private float m_currentLocOnArc;
	private float m_quadCircumference;
	private boolean m_clockwise;
	private int m_bulletType;
	private int m_firePercentage;
	private int m_pps;
	private int m_verticalpps;
	public float m_j;
	public float m_k;
	
	private float m_secondsUntilFinished;
	private float m_timePassed;
	
	private float m_totalDistance;
	private float m_traveledDistance;
	
	private int m_minimumFireHeight;
	private int m_initialQuadrant;
	public int m_initialX;
	public int m_initialY;
	public boolean m_initializedPosition;
	
	public boolean m_rotateWithPath;
	
	private boolean m_ran; //keeping track of this run, so we don't run it again
	public boolean m_runOnce;
	
	private boolean m_allowPositionReset;
	
	private boolean m_fireOnAiStart;
	private int m_fireOnAiStartBulletType;
	private boolean m_aiFirstUpdate;
	
	public void setSecondsUntilFinished(float secs)
	{
		m_secondsUntilFinished = secs;
	}
	
	public void setInitialQuadrant(int quad)
	{
		m_initialQuadrant = quad;
		
		// Values outside 0 to 3 fall back to quadrant 1.
		if (m_initialQuadrant > 3 || m_initialQuadrant < 0)
			m_initialQuadrant = 1;
		
		m_currentLocOnArc = m_quadCircumference * m_initialQuadrant;
	}
	
	@Override
	public void update(GameObject go, double elapsedSeconds)
	{
		boolean marching = false;
		
		if (go.m_y > 810)
		{
			go.m_y -= elapsedSeconds * GameData.instance.marchPPS;
			marching = true;
		}
		
		if (!marching)
		{
			// The snap takes the whole frame; circling begins on the next update from the snapped
			// point.
			if (!m_initializedPosition && m_initialX != -1)
			{
				go.m_x = m_initialX;
				go.m_y = m_initialY;
				m_initializedPosition = true;
			}
			else
			{
				if (m_j == -999) //center hasn't been initialized
				{
					// Each case puts the center one radius away, so the quadrant's starting angle
					// lands on the current position. Quadrant 0 puts the center to the left, 2 to
					// the right, and 3 above.
					if (m_initialQuadrant == 0)
					{
						m_j = go.m_x - m_radius;
						m_k = go.m_y;
					}
					else if (m_initialQuadrant == 1)
					{
						m_j = go.m_x;
						m_k = go.m_y - m_radius;
					}
					else if (m_initialQuadrant == 2)
					{
						m_j = go.m_x + m_radius;
						m_k = go.m_y;
					}
					else if (m_initialQuadrant == 3)
					{
						m_j = go.m_x;
						m_k = go.m_y + m_radius;
					}
				}
				
				// The arc is wrapped into one circumference, but only to the nearer end, so a step
				// past the boundary is dropped rather than carried over.
				if (m_currentLocOnArc > (m_quadCircumference * 4))
				{
					m_currentLocOnArc = 0;
				}
				else if (m_currentLocOnArc < 0)
				{
					m_currentLocOnArc = m_quadCircumference * 4;
				}
				
				float distance = m_pps * (float)elapsedSeconds;
				
				//the angle in radians is the arc length divided by the radius
				float angleTheta = m_currentLocOnArc / m_radius;
				go.m_x = (float) (m_radius * Math.cos(angleTheta) + m_j);
				go.m_y = (float) (m_radius * Math.sin(angleTheta) + m_k);
				
				// The center is lowered after placement, so the sink shows up on the next frame.
				m_k -= m_verticalpps * elapsedSeconds;
				
				if (m_clockwise)
					m_currentLocOnArc -= distance;
				else
					m_currentLocOnArc += distance;
				
				if (m_secondsUntilFinished != 0)
					m_timePassed += elapsedSeconds;
				if (m_totalDistance != 0)
					m_traveledDistance += distance;
				
				// On the first circling update with fire-on-start enabled, the special bullet
				// fires with percentage 10000 in place of normal fire. Otherwise normal fire needs
				// the object at or above the minimum height.
				if (m_aiFirstUpdate && m_fireOnAiStart)
				{
					EnemyWeapons.fireWeapon(go, m_fireOnAiStartBulletType, 10000);
				}
				else
				{
					if (m_firePercentage > 0 && (int)go.m_y >= m_minimumFireHeight)
					{
						EnemyWeapons.fireWeapon(go, m_bulletType, m_firePercentage);
					}
				}
				
				if (m_rotateWithPath)
				{
					float newRotation = (float) Math.toDegrees(angleTheta);
					// Counterclockwise paths add 180 degrees to the angle, so the sprite faces the
					// other way.
					if (m_clockwise)
						go.setRotation(newRotation);
					else
						go.setRotation(newRotation + 180);
				}
				
				// This is cleared only after a circling frame, not after the snap frame, so the
				// start shot still fires.
				m_aiFirstUpdate = false;
			}
		}
	}
	
	@Override
	public boolean isFinished()
	{
		if (!m_runOnce || !m_ran)
		{
			if (m_secondsUntilFinished != 0 && m_timePassed >= m_secondsUntilFinished)
			{
				reset();
				m_ran = true;
				return true;
			}
			else if (m_totalDistance != 0 && m_traveledDistance >= m_totalDistance)
			{
				reset();
				m_ran = true;
				return true;
			}
		}
		else
		{
			return true; //we're done with this if it's only meant to run once
		}
		return false;
	}
	
	public void reset()
	{
		m_timePassed = 0;
		m_traveledDistance = 0;
		m_aiFirstUpdate = true;
		
		// With position reset, the next update recomputes the center from wherever the object is
		// then and restarts at the initial quadrant.
		if (m_allowPositionReset)
		{
			m_j = -999;
			m_currentLocOnArc = m_quadCircumference * m_initialQuadrant;
			m_initializedPosition = false;
		}
	}
	
	public void setMinimumFireHeight(int minimumFireHeight)
	{
		m_minimumFireHeight = minimumFireHeight;
	}
}
