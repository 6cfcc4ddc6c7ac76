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
	
	public ZigZagAI(int pps, int angle, int left, int right, int type, int percent) {
		m_pps = pps;
		m_firePercentage = percent;
		m_angle = Math.abs(angle%180);
		updateDirection();
		m_boundsLeft = left;
		m_boundsRight = right;
		m_bulletType = type;
		m_secondsUntilFinished = 0;
		m_timePassed = 0;
	}
	
	public void setSecondsUntilFinished(double secondsUntilFinished) {
		m_secondsUntilFinished = secondsUntilFinished;
	}
	
	@Override
	public void update(GameObject na, double elapsedTime) {
		if (na.m_y > 1536) {
			na.m_y -= (GameData.instance.marchPPS * elapsedTime);
			return;
		}
		
		if (((na.m_x - na.getWidth() / 2) < m_boundsLeft) || ((na.m_x + na.getWidth() / 2) > m_boundsRight)) {
			m_angle = 180 - m_angle;
			if (na.m_x - na.getWidth() / 2 < m_boundsLeft) {
				na.m_x = m_boundsLeft + (na.getWidth() / 2);
			} else {
				na.m_x = m_boundsRight - (na.getWidth() / 2);
			}
			updateDirection();
		}

		na.m_x -= m_cosTheta * m_pps * elapsedTime;
		na.m_y -= m_sinTheta * m_pps * elapsedTime;

		if (m_firePercentage > 0) {
			EnemyWeapons.fireWeapon(na, m_bulletType, m_firePercentage);
		}
		
		if (m_secondsUntilFinished != 0) {
			m_timePassed += elapsedTime;
		}
	}
	
	@Override
	public boolean isFinished() {
		if (m_secondsUntilFinished != 0 && m_timePassed >= m_secondsUntilFinished) {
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
