package com.talvaza.android.spacecadetdefenderhd;

import java.io.Serializable;

public class CGRect implements Serializable
{
	private static final long serialVersionUID = 1L;

	public CGRect(float x, float y, float w, float h)
	{
		m_x = x;
		m_y = y;
		m_w = w;
		m_h = h;
	}
	
	public void setBounds(float x, float y, float w, float h)
	{
		m_x = x;
		m_y = y;
		m_w = w;
		m_h = h;
	}
	
	/**
	 * (m_x, m_y) is the top-left corner in y-up space. The left and top edges are inside and the
	 * right and bottom edges are outside.
	 */
	public boolean containsPoint(float x, float y)
	{
		if (x >= m_x && y <= m_y && x < m_x+m_w && y > m_y-m_h)
		{
			return true;
		}
		
		return false;
	}
	
	public boolean intersects(CGRect rect)
	{
		// This reduces to rect.m_x - m_w <= m_x <= rect.m_x + rect.m_w, and the same on y. Here
		// (m_x, m_y) is the bottom-left corner, as GameObject sets its collision boxes.
		// Touching edges count as intersecting.
		if (m_x >= rect.m_x - m_w && m_x <= (rect.m_x - m_w) + (rect.m_w + m_w) &&
				m_y >= rect.m_y - m_h && m_y <= (rect.m_y - m_h) + (rect.m_h + m_h))
		{
			return true;
		}
		return false;
	}
	
	public float m_x, m_y;
	public float m_w, m_h;
}
