/*
 * Moves an object round a circle at a fixed speed and periodically drops a powerup from its
 * current spot. On the first update, the circle's centre is fixed so that the starting position
 * lies on the circle at the start angle. The arc length along the circle is then advanced each
 * frame and turned back into an angle. Each powerup is a ten-frame animated object queued on
 * upcomingEvents with a zero delay, rather than added directly.
 */
package com.talvaza.android.spacecadetdefenderhd;

import java.io.Serializable;
import java.util.Locale;

public class PowerupDropAI implements ObjectBehavior, Serializable 
{
	private static final long serialVersionUID = 1L;

	private int m_pps;
	private int m_powerupType;
	private float m_radius;
	private boolean m_clockwise;
	private float m_dropInterval;
	private float m_startAngle;
	
	// This AI moves in a circle and drops a powerup every drop interval.
	// j and k are the centre of the circle, worked out from the starting position
	public float m_j;
	public float m_k;
	public float m_currentLocOnArc;
	public double m_timeUtilDrop;
	
	public PowerupDropAI(int pps, int powerupType, float dropInterval, float startAngleDegrees, float radius, boolean clockwise)
	{
		m_pps = pps;
		m_powerupType = powerupType;
		m_dropInterval = dropInterval;
		m_startAngle = (float) Math.toRadians(startAngleDegrees);
		m_radius = radius;
		m_clockwise = clockwise;
			
		m_j = -1;
		m_k = -1;
		
		m_currentLocOnArc = 0;
		
		// Starting at half the interval makes the first drop come after interval / 2, then every
		// full interval; a 4 s interval drops at 2 s, 6 s, 10 s and so on.
		m_timeUtilDrop = dropInterval / 2.0;
	}
	
	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public void update(GameObject gameObject, double elapsedSeconds) 
	{
		if(m_j == -1)
		{
			m_j = (float) (gameObject.m_x - (m_radius * Math.cos(m_startAngle)));
			m_k = (float) (gameObject.m_y - (m_radius * Math.sin(m_startAngle)));
			// 6.283185 is approximately 2 * PI
			m_currentLocOnArc = 6.283185f * m_radius * ((float)Math.toDegrees(m_startAngle) / 360.0f);
		}
		
		float distance = (m_pps * (float)elapsedSeconds);
		float theta = m_currentLocOnArc / m_radius;
		// Position is set from the arc before the arc advances, so each frame shows where the
		// previous step ended.
		gameObject.m_x = (float) ((m_radius * Math.cos(theta)) + m_j);
		gameObject.m_y = (float) ((m_radius * Math.sin(theta)) + m_k);
		
		if(m_clockwise == true)
			m_currentLocOnArc -= distance;
		else
			m_currentLocOnArc += distance;
		
		m_timeUtilDrop += elapsedSeconds;
		if(m_timeUtilDrop >= m_dropInterval)
		{
			// Reset to zero, so any overshoot past the interval is not carried into the next drop.
			m_timeUtilDrop = 0;
			
			BulletAI powerupAI = new BulletAI(200, 90, 0, 0);
			
			SpriteAnimation spriteAnim = new SpriteAnimation();
			
			float scale = 1.25f;
			if(m_powerupType == 2)
				scale = 0.875f;
			else if(m_powerupType == 3)
				scale = 0.75f;
			for(int i = 0; i < 10; i++)
			{
				String filename = String.format(Locale.US, "Powerup%dF%d", m_powerupType, (i + 1));
				Sprite s = new Sprite(7, filename, scale, 0.0f);
				spriteAnim.addFrame(s, 0.15f);
			}
			
			GameObject powerup = new GameObject(gameObject.m_x, gameObject.m_y, spriteAnim, powerupAI, 7, 0, 0, 0, 0, m_powerupType); 
			UpcomingEvent event = new UpcomingEvent(powerup, 0.0f, 0);
			GameData.instance.upcomingEvents.add(event);
		}
	}
}
