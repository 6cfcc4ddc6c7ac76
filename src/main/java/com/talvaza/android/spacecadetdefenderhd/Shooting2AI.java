package com.talvaza.android.spacecadetdefenderhd;

import java.io.Serializable;

/**
 * Travels along m_angle at m_firstPPS, then removes itself and spawns one subbullet per entry in
 * m_angles.
 */
public class Shooting2AI implements ObjectBehavior, Serializable {
	private static final long serialVersionUID = 1L;
	public float m_angle;
	private int m_firstPPS;
	private int m_secondPPS;
	private int m_distanceToExplode;	
	private int[] m_angles;
	private String m_sprite;
	private float m_scale;
	private float m_cosTheta;
	private float m_sinTheta;
	private float m_traveledDistance;
	public boolean m_rotateWithPath;
	
	/**
	 * Shooting algorithm #2.  This weapon is an ability that travels across the screen, then explodes into a bunch
	 * of subbullets.  In addition to setting the angle, speed, and sprite of the weapon, you can also set the angles
	 * that the subbullets travel at.
	 * 		origAngle - the angle that the weapon travels across the screen
	 * 		firstPPS - speed that the weapon travels across the screen
	 * 		distanceToExplode - the distance traveled by the weapon by which point it explodes
	 * 		secondPPS - speed that the subbullets travel
	 * 		angles - an array of the angles that the subbullets travel at
	 * 		sprite - the sprite name of the subbullets
	 * 		scale - the scaling of the subbullets
	 */
	public Shooting2AI(int firstPPS, float origAngle, int distanceToExplode, int secondPPS, int[] angles, String sprite, float scale)
	{
		m_firstPPS = firstPPS;
		m_angle = origAngle;
		m_distanceToExplode = distanceToExplode;
		m_secondPPS = secondPPS;
		m_angles = angles;
		m_sprite = sprite;
		m_scale = scale;
		m_rotateWithPath = false;
		// The cos/sin are cached from origAngle. After changing m_angle, updateDirection must be
		// called.
		updateDirection();
		m_traveledDistance = 0;
	}

	@Override
	public void update(GameObject owner, double secondsSinceLastFrame) {
		float distanceJumped = m_firstPPS*(float)secondsSinceLastFrame;
		owner.m_x += m_cosTheta * distanceJumped;
		owner.m_y -= m_sinTheta * distanceJumped;
		m_traveledDistance += distanceJumped;
		if (m_rotateWithPath)
		{
			 owner.setRotation(360f-m_angle + 90f);
		}
		// The test is strictly greater. With an empty m_angles the owner is still removed and the
		// sound plays, but nothing spawns.
		if (m_traveledDistance > m_distanceToExplode)
		{
			GameData.instance.gameObjectsToBeRemoved.add(owner);
			SoundManager.playSound("special", 0.75f,1f);
			for (int i = 0;i < m_angles.length;i++)
			{
				float angle = m_angles[i];
				// A type 2 owner flips every subbullet angle by 180, e.g. 45 becomes 225 and 200
				// becomes 20.
				if (owner.m_type == 2)
				{
					if (angle >= 180f)
						angle = angle - 180f;
					else
						angle = angle + 180f;
				}
				BulletAI ai = new BulletAI(m_secondPPS, angle,0,0);
				// Subbullets turn to face their direction of travel.
				ai.m_rotateWithPath = true;
				// A type 5 owner spawns type 5 bullets from atlas 4; any other owner spawns type 2
				// bullets from atlas 7.
				Sprite s = new Sprite((owner.m_type == 5)?4:7, m_sprite,m_scale, 0);
				SpriteAnimation a = new SpriteAnimation();
				a.addFrame(s, 0);
				GameObject bullet = new GameObject(owner.m_x, owner.m_y, a, ai, (owner.m_type == 5)?5:2);
				GameData.instance.gameObjectsToBeAdded.add(bullet);
			}
		}
	}

	@Override
	public boolean isFinished() {
		return false;
	}
	
	public void updateDirection()
	{
		float angleTheta = (float)Math.toRadians(m_angle);
		m_cosTheta = (float) Math.cos(angleTheta);
		m_sinTheta = (float) Math.sin(angleTheta);
	}

}
