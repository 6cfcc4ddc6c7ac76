/*
 * Moves an object in a straight line at a fixed angle and speed, optionally firing and turning the
 * sprite to face its path. Sine and cosine of the angle are cached by updateTrig, so changing the
 * public m_angle needs a following updateTrig call. The behavior ends after a time limit or a
 * travel distance, whichever is nonzero, with time checked first; with both zero it never ends.
 * With m_runOnce set, isFinished keeps returning true after the first completion.
 */
package com.talvaza.android.spacecadetdefenderhd;

import java.io.Serializable;

public class BulletAI implements ObjectBehavior, Serializable
{
	private static final long serialVersionUID = 1L;

	public BulletAI(int pps, float angle, float totalDistance, int bulletType, int firePercentage)
	{
		// The float here is a travel distance with no time limit.
		this(pps, angle, totalDistance, false, bulletType, firePercentage);
	}
	
	public BulletAI(int pps, float angle, float totalDistance, boolean runsOnce, int bulletType, int firePercentage)
	{
		m_pps = pps;
		m_angle = angle;
		m_totalDistance = totalDistance;
		m_traveledDistance = 0;
		m_bulletType = bulletType;
		m_firePercentage = firePercentage;
		m_secondsUntilFinished = 0;
		m_timePassed = 0;
		m_rotateWithPath = false;
		m_runOnce = runsOnce;
		m_ran = false;
		updateTrig();
	}
	
	public BulletAI(int pps, float angle, int bulletType, int firePercentage)
	{
		this(pps, angle, 0f, false, bulletType, firePercentage);
	}
	
	/**
	 * The trailing int only separates this overload from the distance one with the same leading
	 * types. Its float becomes a time limit, and distance stays 0.
	 */
	public BulletAI(int pps, float angle, float secondsUntilFinished, int bulletType, int firePercentage, int dummy)
	{
		this(pps, angle, secondsUntilFinished, false, bulletType, firePercentage, 0);
	}
	
	public BulletAI(int pps, float angle, float secondsUntilFinished, boolean runsOnce, int bulletType, int firePercentage, int dummy2)
	{
		m_pps = pps;
		m_angle = angle;
		m_totalDistance = 0;
		m_traveledDistance = 0;
		m_bulletType = bulletType;
		m_firePercentage = firePercentage;
		m_secondsUntilFinished = secondsUntilFinished;
		m_timePassed = 0;
		m_rotateWithPath = false;
		m_runOnce = runsOnce;
		m_ran = false;
		updateTrig();
	}
	
	private float m_cosTheta;
	private float m_sinTheta;
	
	private int m_pps;
	public float m_angle;
	
	private float m_secondsUntilFinished;
	private float m_timePassed;
	
	private float m_totalDistance;
	private float m_traveledDistance;
	
	private int m_bulletType;
	private int m_firePercentage;
	
	public boolean m_rotateWithPath;
	public boolean m_runOnce;
	private boolean m_ran; //keeping track of this run, so we don't run it again
	
	@Override
	public void update(GameObject go, double elapsedSeconds)
	{
		// With pps 300 and 0.02 s the step is 6 pixels. At angle 90, cos is 0 and sin is 1, so x
		// stays put and y drops by 6.
		float distance = m_pps * (float)elapsedSeconds;
		go.m_x += m_cosTheta * distance;
		//take away because positive Y is at the top
		go.m_y -= m_sinTheta * distance;
		
		if (m_secondsUntilFinished != 0)
			m_timePassed += elapsedSeconds;
		if (m_totalDistance != 0)
			m_traveledDistance += distance;
		
		if (m_firePercentage > 0)
		{
			EnemyWeapons.fireWeapon(go, m_bulletType, m_firePercentage);
		}
		
		if (m_rotateWithPath)
		{
			// Rotation is 450 minus the angle, so angle 90 gives 360.
			go.setRotation(360 - m_angle + 90);
		}
	}
	
	@Override
	public boolean isFinished()
	{
		// A run-once behavior that has already completed skips the checks and reports finished on
		// every later call.
		if (!m_runOnce || !m_ran)
		{
			if (m_secondsUntilFinished != 0 && m_timePassed >= m_secondsUntilFinished)
			{
				// Both counters are cleared so a repeating behavior starts a fresh leg next time.
				m_timePassed = 0;
				m_traveledDistance = 0;
				m_ran = true;
				return true;
			}
			else if (m_totalDistance != 0 && m_traveledDistance >= m_totalDistance)
			{
				m_timePassed = 0;
				m_traveledDistance = 0;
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
	
	public void updateTrig() 
	{
		float rad = (float)Math.toRadians(m_angle);
		m_cosTheta = (float) Math.cos(rad);
		m_sinTheta = (float) Math.sin(rad);
	}
}
