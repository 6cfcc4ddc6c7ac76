package com.talvaza.android.spacecadetdefenderhd;

import java.io.Serializable;

/**
 * Moves an object back and forth along a parabola that drifts by m_verticalPPS. Example: width
 * 200, height 100, start (50, 300), direction 1 gives h=150, k=200, a=0.01; at x=100, y=225.
 */
public class ParabolaAI implements ObjectBehavior, Serializable {

	public float m_initialX, m_initialY;
	private float m_h, m_k, m_a;
	private int m_height, m_width, m_direction, m_xPPS, m_verticalPPS,
				m_numPassesSoFar, m_passesBeforeFinished, m_bulletType,
				m_firePercentage;
	private boolean m_firsUpdateSinceFinish;
	private static final long serialVersionUID = 1L;
	
	public ParabolaAI(int width, int height, int xPPS, int verticalPPS, int direction, int bulletType, int firePercentage) {
		this(width, height, xPPS, verticalPPS, direction, -1, bulletType, firePercentage);
	}	

	public ParabolaAI(int width, int height, int xPPS, int verticalPPS, int direction, int passesBeforeFinished, int bulletType, int firePercentage) {
		// Stored as half the span, so the object ranges over h plus or minus m_width, the full
		// width.
		m_width = width / 2;
		m_height = height;
		m_direction = direction;
		m_xPPS = xPPS;
		m_verticalPPS = verticalPPS;
		m_bulletType = bulletType;
		m_firePercentage = firePercentage;
		m_h = -999;	// -999 means we don't have our initial reference point yet
		m_passesBeforeFinished = passesBeforeFinished;
		m_numPassesSoFar = 0;
		m_firsUpdateSinceFinish = false;
	}
	
	/*
	 * Sets up the parabola's vertex and coefficient from the object's starting point
	 */
	private void initParabola(float initialX, float initialY) {
		m_initialX = initialX;
		m_initialY = initialY;

		// m_h represents center of the parabola's X axis
		// (so we're always halfway left and halfway right of this at any given point)
		if (m_direction == 1) {
			m_h = m_width + initialX;
		} else {
			m_h = initialX - m_width;
		}
		
		// m_k is the y of the parabola's vertex, the lowest point of the curve, so that
		// (h,k ) is the vertex of the parabola:
		m_k = initialY - m_height;
		
		// a = (y - k) / (x-h)^2
		m_a = (initialY - m_k) / (float) Math.pow(initialX - m_h, 2);
	}

	@Override
	public void update(GameObject o, double timeDiff) {
		// The curve is anchored at the object's position on its first update, not at construction.
		if (m_h == -999) {
			initParabola(o.m_x, o.m_y);
		}
		
		float rawXMove = m_xPPS * (float) timeDiff;
		
		// After a finished cycle the object may resume elsewhere. If the first step would leave
		// the span, it turns back.
		if (m_firsUpdateSinceFinish) {
			float testXMove = o.m_x + m_direction * rawXMove;
			
			if (testXMove < m_h - m_width || testXMove > m_h + m_width) {
				m_direction *= -1;
			}
			m_firsUpdateSinceFinish = false;
		}
		
		o.m_x += m_direction * rawXMove;
		boolean hardReset = false;
		
		if (o.m_x < m_h - m_width) {
			hardReset = true;
		} else if (o.m_x > m_h + m_width) {
			hardReset = true;
		}
		
		if (hardReset) {
			// On leaving the span the object snaps to the edge it crossed and reverses. A pass is
			// counted only when passes are limited.
			o.m_y = m_k + m_height;		// hard reset to top
			o.m_x = (m_direction == 1) ?  m_h + m_width : m_h - m_width;
			m_direction *= -1;			
			
			if (m_passesBeforeFinished != -1) {
				m_numPassesSoFar++;
			}
		} else {
			o.m_y = m_a * (float) Math.pow(o.m_x - m_h, 2) + m_k;
		}
		
		float verticalMove = (m_verticalPPS * (float) timeDiff);
		// The whole curve shifts, with m_a unchanged. At 20 pps, 0.5 s moves it by 10.
		m_k -= verticalMove;
		m_initialY -= verticalMove;
		
		if (m_firePercentage > 0) {
			EnemyWeapons.fireWeapon(o, m_bulletType, m_firePercentage);
		}
	}

	@Override
	public boolean isFinished() {
		boolean done = false;
		// -1 means it never finishes. On finishing, the pass count resets and the next update
		// checks the direction again.
		if (m_passesBeforeFinished == -1) {
			done = false;
		} else {
			done = m_numPassesSoFar == m_passesBeforeFinished;
		}
		
		if (done) {
			m_numPassesSoFar = 0;
			m_firsUpdateSinceFinish = true;
		}
		
		return done;
	}

}
