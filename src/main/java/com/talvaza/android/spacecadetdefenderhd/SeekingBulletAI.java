/*
 * Steers a bullet toward the nearest object of a chosen type and moves it forward each frame.
 * update locks a target id once through findNearestTargetId, then re-finds that object by id every
 * frame, turns toward it and steps along the heading. If the object is gone, the id returns to -2
 * so that the next frame picks a new target.
 */
package com.talvaza.android.spacecadetdefenderhd;

import java.io.Serializable;

public class SeekingBulletAI implements ObjectBehavior, Serializable {
	private static final long serialVersionUID = 1L;
	private int m_pps;
	private int m_targetid;
	private float m_angle;
	private int m_targetType;
	
	public SeekingBulletAI(int bulletSpeed, int targetType)
	{
		m_pps = bulletSpeed;
		m_targetid = -2;
		m_angle = (targetType == 4)? 270 : 90;
		m_targetType = targetType;
	}
		
	private int findNearestTargetId(GameObject bullet)
	{
		// Targets 10000 or more units away are ignored; on a tie the first one in the list is
		// kept.
		int nearestDistance = 10000;
		int targetId = -2;
		int size = GameData.instance.gameObjects.size();		
		for (int i = 0;i < size;i++)
		{
			GameObject obj = GameData.instance.gameObjects.get(i);
			if (obj.m_type == m_targetType)
			{
				int currentDistance = (int)Math.sqrt(Math.pow(bullet.m_x - obj.m_x, 2) + Math.pow(bullet.m_y - obj.m_y, 2));
				if (currentDistance < nearestDistance)
				{
					nearestDistance = currentDistance;
					targetId = obj.m_id;
				}
			}
		}
		return targetId;
	}
	
	private GameObject findObjectById(int id)
	{		
		int size = GameData.instance.gameObjects.size();	
		for (int i = 0;i < size;i++)
		{
			GameObject obj = GameData.instance.gameObjects.get(i);
			if (obj.m_id == id)
				return obj;
		}
		return null;
	}
	
	@Override
	public void update(GameObject owner, double secondsSinceLastFrame) {
		if (m_targetid == -2)
		{
			m_targetid = findNearestTargetId(owner);
		}
		GameObject target = findObjectById(m_targetid);
		if (target != null)
		{
			// For type 4, the heading turns at most 7 degrees per frame, the shorter way round.
			// E.g. heading 10 and target 350 give diff 340, so the heading decreases with diff 20:
			// 10 becomes 3, then 356 after wrapping. Once within 7 degrees, it snaps to the target
			// angle.
			if (m_targetType == 4)
			{
				// turn at most 7 degrees per update toward the target
				float ang = EnemyWeapons.angleBetween(owner, target);
				float diff = Math.abs(ang - m_angle);
				boolean rotateClockwise;
				if (m_angle > ang)
					rotateClockwise = diff >= 180f;
				else
					rotateClockwise = diff < 180f;
				if (diff > 180f)
					diff = (360 - diff);
				
				if (rotateClockwise)
				{
					if (diff > 7f)
					{
						m_angle += 7f;
						if (m_angle > 360f)
							m_angle -= 360f;
					}
					else
						m_angle = ang;
				}
				else
				{
					if (diff > 7f)
					{
						m_angle -= 7f;
						if (m_angle < 0f)
							m_angle += 360f;
					}
					else
						m_angle = ang;
				}
			}
			else if (m_targetType == 1)
			{
				m_angle = EnemyWeapons.angleBetween(owner, target);
			}
			owner.setRotation(-m_angle - 90f);
		}
		else
			m_targetid = -2;
			
		// Without a target, the bullet keeps moving straight on its last heading.
		float angleTheta = (float)Math.toRadians(m_angle);
		float cosTheta = (float) Math.cos(angleTheta);
		float sinTheta = (float) Math.sin(angleTheta);
		float distanceJumped = m_pps*(float)secondsSinceLastFrame;
		owner.m_x += cosTheta * distanceJumped;
		owner.m_y -= sinTheta * distanceJumped;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

}
