/*
 * Drives an object sideways across the screen as a per-frame behavior. Each update first lowers
 * the object at the shared march speed until its top edge is within the 768-high screen. Only
 * after that does it slide the object horizontally, fire, and count time. Unless runoff is
 * allowed, reaching the 0 or 1280 edge while heading outward reverses direction and drops the
 * object by one and a half heights. isFinished reports the end of an optional time limit and
 * rewinds the timer.
 */
package com.talvaza.android.spacecadetdefenderhd;

import java.io.Serializable;

public class AlienHorizontalAI implements ObjectBehavior, Serializable
{
	private static final long serialVersionUID = 1L;

	public AlienHorizontalAI(int pps, int direction, int bulletType, int firePercentage)
	{
		this(pps, direction, bulletType, firePercentage, false);
	}
	
	public AlienHorizontalAI(int pps, int direction, int bulletType, int firePercentage, boolean allowScreenRunoff)
	{
		m_direction = direction;
		m_pps = pps;
		m_bulletType = bulletType;
		m_firePercentage = firePercentage;
		m_AllowScreenRunoff = allowScreenRunoff;
		// A limit of 0 means the behavior never finishes; only setSecondsUntilFinished turns a
		// limit on.
		m_secondsUntilFinished = 0;
		m_timePassed = 0;
	}
	
	public void setSecondsUntilFinished(double secondsUntilFinished)
	{
		m_secondsUntilFinished = secondsUntilFinished;
	}
	
	private int m_direction;
	private int m_pps;
	private boolean m_AllowScreenRunoff;
	private int m_bulletType;
	private int m_firePercentage;
	
	private double m_secondsUntilFinished;
	private double m_timePassed;
	
	@Override
	public void update(GameObject go, double elapsedSeconds)
	{		
		boolean marching = false;
		//march downward until the object is on screen
		if (go.m_y > (768 - (go.getHeight()/2) -2))
		{
			go.m_y -= elapsedSeconds * GameData.instance.marchPPS;
			marching = true;
		}
		else if (!m_AllowScreenRunoff) //turn around and drop a row at the screen edges
		{
			// Requiring the outward direction makes the drop happen once per edge. Once direction
			// flips, the check fails even while the object is still past the edge.
			if (go.m_x - go.getWidth()/2 < 0 && m_direction == -1)
			{
				go.m_y -= 1.5*go.getHeight();
				m_direction = 1;
			}
			else if (go.m_x + go.getWidth()/2 > 1280 && m_direction == 1)
			{
				m_direction = -1;
				go.m_y -= 1.5*go.getHeight();
			}
		}
		
		if (!marching)
		{
			// m_direction is -1 or 1, so this moves m_pps pixels per second left or right.
			go.m_x += m_pps * m_direction * elapsedSeconds;
			if (m_firePercentage > 0)
			{
				EnemyWeapons.fireWeapon(go, m_bulletType, m_firePercentage);
			}
			
			// The timer advances only when a limit is set, and never while marching.
			if (m_secondsUntilFinished != 0)
				m_timePassed += elapsedSeconds;
		}
	}
	
	@Override
	public boolean isFinished()
	{
		if (m_secondsUntilFinished != 0)
		{
			if (m_timePassed >= m_secondsUntilFinished)
			{
				m_timePassed = 0;
				return true;
			}
			return false;
		}
		return false;
	}
}
