/*
 * Moves an object in a straight diagonal line that bounces between a left and a right x bound.
 * While the object is above y 1536 it only moves down at GameData.instance.marchPPS. Each step
 * subtracts cos and sin of the angle times speed, and a bounce replaces the angle with 180 minus
 * the angle, which reverses the x direction. It can fire every update, and it finishes after an
 * optional duration.
 */
package com.talvaza.android.spacecadetdefenderhd;

import java.io.Serializable;

public class ZigZagAI implements ObjectBehavior, Serializable {
	private static final long serialVersionUID = 1L;
	private int m_pps;
	private int m_angle;
	private float m_cosTheta;
	private float m_sinTheta;
	private int m_boundsLeft;
	private int m_boundsRight;
	private int m_bulletType;
	private int m_firePercentage;
	private double m_secondsUntilFinished;
	private double m_timePassed;
	
	public ZigZagAI(int pps, int angle, int left, int right, int bulletType, int firePercentage) {
		m_pps = pps;
		m_firePercentage = firePercentage;
		// Brings the angle into 0 to 179; for example -200 gives -20 and then 20, and 390 gives
		// 30.
		m_angle = Math.abs(angle%180);
		updateDirection();
		m_boundsLeft = left;
		m_boundsRight = right;
		m_bulletType = bulletType;
		m_secondsUntilFinished = 0;
		m_timePassed = 0;
	}
	
	public void setSecondsUntilFinished(double secondsUntilFinished) {
		m_secondsUntilFinished = secondsUntilFinished;
	}
	
	@Override
	public void update(GameObject go, double elapsedTime) {
		if (go.m_y > 1536) {
			go.m_y -= (GameData.instance.marchPPS * elapsedTime);
			return;
		}
		
		if (((go.m_x - go.getWidth() / 2) < m_boundsLeft) || ((go.m_x + go.getWidth() / 2) > m_boundsRight)) {
			// For example, 30 becomes 150: cos goes from about 0.866 to about -0.866 and sin stays
			// 0.5.
			m_angle = 180 - m_angle;
			if (go.m_x - go.getWidth() / 2 < m_boundsLeft) {
				// Pushing the object back inside the bounds stops it from reversing again on the
				// next frame while it still overlaps the edge.
				go.m_x = m_boundsLeft + (go.getWidth() / 2);
			} else {
				go.m_x = m_boundsRight - (go.getWidth() / 2);
			}
			updateDirection();
		}

		go.m_x -= m_cosTheta * m_pps * elapsedTime;
		go.m_y -= m_sinTheta * m_pps * elapsedTime;

		if (m_firePercentage > 0) {
			EnemyWeapons.fireWeapon(go, m_bulletType, m_firePercentage);
		}
		
		// The timer runs only when a duration is set; a value of 0 means the behavior never
		// finishes.
		if (m_secondsUntilFinished != 0) {
			m_timePassed += elapsedTime;
		}
	}
	
	@Override
	public boolean isFinished() {
		if (m_secondsUntilFinished != 0 && m_timePassed >= m_secondsUntilFinished) {
			// The timer is cleared when the behavior reports finished, so the same duration can
			// run again.
			m_timePassed = 0;
			return true;
		} else {
			return false;
		}
	}
	
	public void updateDirection() {
		float radians = (float)Math.toRadians(m_angle);
		m_cosTheta = (float)Math.cos(radians);
		m_sinTheta = (float)Math.sin(radians);
	}

}
