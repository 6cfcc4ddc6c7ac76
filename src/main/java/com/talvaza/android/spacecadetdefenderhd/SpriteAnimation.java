/*
 * Holds an ordered list of sprite frames with a per-frame delay, and advances one effect per
 * update: spinning the current frame, pulsing its scale, or cycling frames. addFrame fills the
 * sprite and delay lists together so they stay index-aligned, and drawing and sizing all go
 * through the frame at m_currentSpriteIndex.
 */
package com.talvaza.android.spacecadetdefenderhd;

import java.io.Serializable;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public class SpriteAnimation implements Serializable {
	private static final long serialVersionUID = 1L;
	public ArrayList m_sprites = new ArrayList();
	private ArrayList m_delays = new ArrayList();
	private float m_timer = 0;
	private int m_currentSpriteIndex;
	private float m_rotationIncrement = 0;
	private float m_scaleIncrement = 0;
	private float m_scaleMax;
	private float m_scaleMin;
	private boolean m_frameSwitching;
	
	public SpriteAnimation()
	{
		m_currentSpriteIndex = 0;
		m_frameSwitching = true;
	}

	/**
	 * Needs at least one frame; with an empty list the get call throws.
	 */
	public int draw(FloatBuffer vertices, int index)
	{
			((Sprite) m_sprites.get(m_currentSpriteIndex)).draw(vertices,index);
			return 1;
	}
	
	public int drawAt(FloatBuffer vertices, int index, float x, float y)
	{
			((Sprite) m_sprites.get(m_currentSpriteIndex)).drawAt(vertices,index,x,y,true);
			return 1;
	}
	
	public void clear()
	{
		m_sprites.clear();
		m_delays.clear();
	}
	
	public void update(double secondsSinceLastFrame)
	{
		// Effects are exclusive and checked in order: rotation, then scale, then frame cycling.
		// The current frame's delay paces each step.
		if (m_rotationIncrement != 0)
		{
			m_timer += secondsSinceLastFrame;
			if (m_timer > ((Float)m_delays.get(m_currentSpriteIndex)).floatValue())
			{
				Sprite s = ((Sprite) m_sprites.get(m_currentSpriteIndex));
				s.m_rotation += m_rotationIncrement;
				// Rotation returns to 0 once it reaches a full turn in either direction.
				if (s.m_rotation >= 360 || s.m_rotation <= -360)
				{
					s.m_rotation = 0;
				}
				
				m_timer = 0;
			}
		}
		else if (m_scaleIncrement != 0)
		{
			m_timer += secondsSinceLastFrame;
			if (m_timer > ((Float)m_delays.get(m_currentSpriteIndex)).floatValue())
			{
				Sprite s = ((Sprite) m_sprites.get(m_currentSpriteIndex));
				s.m_scale += m_scaleIncrement;
				// Direction flips at either limit, e.g. step 0.1, max 1.2, min 0.8, starting at
				// 1.0: 0.9, 0.8, then back up to 0.9.
				if (s.m_scale >= m_scaleMax || s.m_scale <= m_scaleMin)
				{
					m_scaleIncrement *= -1;
				}
				
				m_timer = 0;
			}
		}
		else if (m_delays.size() == 1 || m_frameSwitching == false)
		{
			// this is *not* an animation...nothing needs to happen
		}
		else
		{
			// must be an animation...increment
			m_timer += secondsSinceLastFrame;
			if (m_timer > ((Float)m_delays.get(m_currentSpriteIndex)).floatValue())
			{
				// Wraps to the first frame after the last.
				if (m_currentSpriteIndex == m_sprites.size()-1)
					m_currentSpriteIndex = 0;
				else
					m_currentSpriteIndex ++;
	
				m_timer = 0;
			}
		}
	}
	public void setRotationIncrement(float inc)
	{
		m_rotationIncrement  = inc;
	}
	public void setScaleAnimation(float scaleIncrement, float max, float min)
	{
		// Negated so that the first steps shrink the sprite.
		m_scaleIncrement = -1f*scaleIncrement;
		m_scaleMax = max;
		m_scaleMin = min;
	}
	public void setCurrentSpriteIndex(int i)
	{
		// Neither checks the index nor resets the timer.
		m_currentSpriteIndex = i;
	}
	
	public void addFrame(Sprite sprite, float delay)
	{
		m_sprites.add(sprite);
		m_delays.add(delay);
	}
	
	public void setFrameSwitching(boolean frameSwitching)
	{
		m_frameSwitching = frameSwitching;
	}
	
	public int getWidth()
	{
		return ((Sprite) m_sprites.get(m_currentSpriteIndex)).getWidth();
	}
	
	public void setRotation(float rot)
	{
		// Sets every frame, not only the current one.
		for (Iterator iter = m_sprites.iterator(); iter.hasNext();)
		{
			Sprite sprite = (Sprite)iter.next();
			sprite.m_rotation = rot;
		}
	}
	
	public int getHeight()
	{
		return ((Sprite) m_sprites.get(m_currentSpriteIndex)).getHeight();
	}

}
