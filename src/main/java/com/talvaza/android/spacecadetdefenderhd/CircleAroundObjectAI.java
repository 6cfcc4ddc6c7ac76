/*
 * Orbits an object around another game object, reading the center object's position every frame so
 * the orbit follows it. The center is held both by reference and by id. While the reference is
 * null, update scans GameData's object list for that id. The behavior finishes when the center
 * cannot be found or is dead. Speed is chosen so one lap takes timeToCircle seconds. After that
 * much time the arc snaps back to its start, keeping laps in step.
 */
package com.talvaza.android.spacecadetdefenderhd;

import java.io.Serializable;

public class CircleAroundObjectAI implements ObjectBehavior, Serializable
{
	private static final long serialVersionUID = 1L;

	public CircleAroundObjectAI(float timeToCircle, float radius, boolean clockwise, GameObject centralObject, int bulletType, int firePercentage)
	{
		m_timeToCircle = timeToCircle;
		m_radius = radius;
		m_clockwise = clockwise;
		m_firePercentage = firePercentage;
		m_bulletType = bulletType;
		
		//to calculate the arc length covered by each quadrant, use this formula:
		//(2pi)r / 4, where r is the radius
		m_quadCircumference = (6.283185F * radius) / 4;
		m_j = -999;
		m_minimumFireHeight = 0;
		m_timePassedThisCircle = 0;
		m_currentLocOnArc = 0;
		m_initialLocOnArc = 0;
		m_centralObject = centralObject;
		// centralObject must be non-null here, since its id is read at once.
		m_centralObjectId = m_centralObject.m_id;
		m_isFinished = false;
		// With radius 100 and 4 seconds per lap this is 628.3 / 4, truncated to 157 pixels per
		// second.
		m_pps = (int) ((m_radius * 6.283185F) / m_timeToCircle);
	}
	
	private float m_radius;
	private float m_currentLocOnArc;
	private float m_initialLocOnArc;
	private float m_quadCircumference;
	private boolean m_clockwise;
	private int m_bulletType;
	private int m_firePercentage;
	private int m_pps;
	
	public float m_j;
	public float m_k;
	
	private float m_timeToCircle;
	public float m_timePassedThisCircle;
	
	private int m_minimumFireHeight;
	
	private GameObject m_centralObject;
	private int m_centralObjectId;
	
	private boolean m_isFinished;
	
	public void setStartFraction(float startFraction)
	{
		// Startfraction is a share of the whole circle. A value of 0.25 starts a quarter lap in,
		// at 90 degrees, directly above the center.
		m_currentLocOnArc = 6.283185F * m_radius * startFraction;
		m_initialLocOnArc = m_currentLocOnArc;
	}
	
	@Override
	public void update(GameObject go, double elapsedSeconds)
	{
		if (m_centralObject == null)
		{
			// If several objects share the id, the last one in the list wins.
			for (int i = 0; i < GameData.instance.gameObjects.size(); i++)
			{
				GameObject obj = GameData.instance.gameObjects.get(i);
				if (m_centralObjectId == obj.m_id)
				{
					m_centralObject = obj;
				}
			}
		}
		
		if (m_centralObject == null)
		{
			m_isFinished = true;
			return;
		}
		
		if (m_centralObject.m_isDead)
		{
			// Nothing shown clears m_isFinished, so once set the behavior stays finished.
			m_centralObject = null;
			m_isFinished = true;
			return;
		}
		
		boolean marching = false;
		
		if (go.m_y > 1550)
		{
			go.m_y -= elapsedSeconds * GameData.instance.marchPPS;
			marching = true;
		}
		
		if (!marching)
		{
			m_j = m_centralObject.m_x;
			m_k = m_centralObject.m_y;
			
			if (m_currentLocOnArc > (m_quadCircumference * 4))
			{
				m_currentLocOnArc = 0;
			}
			else if (m_currentLocOnArc < 0)
			{
				m_currentLocOnArc = m_quadCircumference * 4;
			}
			
			//reset an object back to initial start point if m_timePassedThisCircle >= m_timeToCircle
			m_timePassedThisCircle += elapsedSeconds;
			// Snapping back each lap means the speed truncated to an int never lets the start
			// point drift.
			if (m_timePassedThisCircle >= m_timeToCircle)
			{
				m_currentLocOnArc = m_initialLocOnArc;
				m_timePassedThisCircle = 0;
			}
			
			float distance = (float)(m_pps * elapsedSeconds);
			
			//the angle in radians is the arc length divided by the radius
			float angleTheta = m_currentLocOnArc / m_radius;
			
			go.m_x = (float) (m_radius * Math.cos(angleTheta) + m_j);
			go.m_y = (float) (m_radius * Math.sin(angleTheta) + m_k);
		
			if (m_clockwise)
			{
				m_currentLocOnArc -= distance;
			}
			else
			{
				m_currentLocOnArc += distance;
			}
			
			// The minimum fire height of 0 unless set; the value is compared after truncating y to
			// an int.
			if (m_firePercentage > 0 && (int)go.m_y >= m_minimumFireHeight)
			{
				EnemyWeapons.fireWeapon(go, m_bulletType, m_firePercentage);
			}
		}
	}
	
	@Override
	public boolean isFinished()
	{
		return m_isFinished;
	}
}
