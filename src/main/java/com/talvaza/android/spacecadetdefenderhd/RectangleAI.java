/*
 * Walks an object round an axis-aligned rectangle with one corner where the object stands on its
 * first update, extending toward +x and -y from it. Clockwise runs along the top toward +x, down
 * the right side toward -y, back along the bottom and up the left side. Counterclockwise starts
 * down the left side and goes round the other way. m_curLeg and m_distanceMoved carry the walk
 * between frames, and firing is handed to EnemyWeapons each frame.
 */
package com.talvaza.android.spacecadetdefenderhd;

import java.io.Serializable;

public class RectangleAI implements ObjectBehavior, Serializable
{
	private static final long serialVersionUID = 1L;

	private int m_pps;
	private int m_height;
	private int m_width;
	private boolean m_clockwise;
	private int m_bulletType;
	private int m_firePercentage;
	private boolean m_onlyFireOnTop;
	
	
	public int m_curLeg; // 1 top 2 right 3 bottom 4 left
	public float m_distanceMoved; // the distance moved on this leg
	public int m_initialX;
	public int m_initialY;
		
	public RectangleAI(int pps, int height, int width, boolean clockwise, int bulletType, int firePercentage, boolean onlyFireOnTop)
	{
		m_pps = pps;
		m_height = height;
		m_width = width;
		m_clockwise = clockwise;
		m_bulletType = bulletType;
		m_firePercentage = firePercentage;
		m_onlyFireOnTop = onlyFireOnTop;
		
		if(m_clockwise == true)
			m_curLeg = 1; // top leg
		else
			m_curLeg = 4; // left leg
		
		m_distanceMoved = 0;
		m_initialX = -1;
		m_initialY = -1;
	}
	
	@Override
	public boolean isFinished() 
	{
		return false;
	}
	
	@Override
	public void update(GameObject gameObject, double elapsedSeconds)
	{
		// -1 marks the start corner as not yet taken; the position is truncated to int when
		// stored.
		if(m_initialX == -1)
		{
			m_initialX = (int)gameObject.m_x;
			m_initialY = (int)gameObject.m_y;
		}
		
		if(m_curLeg == 1) // top leg
		{
			float distance = (m_pps * (float)elapsedSeconds);
			m_distanceMoved += distance;
			// Passing the leg length snaps the moving coordinate onto the corner and starts the
			// next leg, dropping the leftover distance. For example, at pps 100 and 0.1 s frames
			// on a 200-wide top, the 21st step reaches 210, so x is set to initialX + 200 and that
			// frame has no further travel.
			if(m_distanceMoved > m_width)
			{
				m_distanceMoved = 0;
								
				// turn corner clockwise: turn right, cclockwise: turn left
				if(m_clockwise == true)
				{
					m_curLeg = 2;
					gameObject.m_x = m_initialX + m_width;
				}
				else
				{
					m_curLeg = 4;
					gameObject.m_x = m_initialX;
				}
			}
			else
			{
				gameObject.m_x += m_clockwise ? distance : -distance;
			}
		}
		else if(m_curLeg == 2) // right leg
		{
			float distance = (m_pps * (float)elapsedSeconds);
			m_distanceMoved += distance;
			if(m_distanceMoved > m_height)
			{
				m_distanceMoved = 0;

				// turn corner clockwise: turn right, cclockwise: turn left
				if(m_clockwise == true)
				{
					m_curLeg = 3;
					gameObject.m_y = m_initialY - m_height;
				}
				else
				{
					m_curLeg = 1;
					gameObject.m_y = m_initialY;
				}
			}
			else
			{
				// Clockwise moves down the right side toward initialY - height; counterclockwise
				// climbs back toward initialY.
				gameObject.m_y += m_clockwise ? -distance : distance;
			}
		}
		else if(m_curLeg == 3) // bottom leg
		{
			float distance = (m_pps * (float)elapsedSeconds);
			m_distanceMoved += distance;
			if(m_distanceMoved > m_width)
			{
				m_distanceMoved = 0;

				// turn corner clockwise: turn right, cclockwise: turn left
				if(m_clockwise == true)
				{
					m_curLeg = 4;
					gameObject.m_x = m_initialX;
				}
				else
				{
					m_curLeg = 2;
					gameObject.m_x = m_initialX + m_width;
				}
			}
			else
			{
				gameObject.m_x += m_clockwise ? -distance : distance;
			}
		}
		else if(m_curLeg == 4) // left leg
		{
			float distance = (m_pps * (float)elapsedSeconds);
			m_distanceMoved += distance;
			if(m_distanceMoved > m_height)
			{
				m_distanceMoved = 0;

				// turn corner clockwise: turn right, cclockwise: turn left
				if(m_clockwise == true)
				{
					m_curLeg = 1;
					gameObject.m_y = m_initialY;
				}
				else
				{
					m_curLeg = 3;
					gameObject.m_y = m_initialY - m_height;
				}
			}
			else
			{
				gameObject.m_y += m_clockwise ? distance : -distance;
			}
		}
		
		// With onlyFireOnTop set, firing is requested only on leg 1; a firePercentage of 0 or less
		// never calls fireWeapon.
		if(m_firePercentage > 0 && (m_onlyFireOnTop == false || (m_onlyFireOnTop == true && m_curLeg == 1)))
		{
			EnemyWeapons.fireWeapon(gameObject, m_bulletType, m_firePercentage);
		}
	}
}
