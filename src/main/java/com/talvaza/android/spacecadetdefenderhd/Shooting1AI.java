package com.talvaza.android.spacecadetdefenderhd;

import java.io.Serializable;

/**
 * Fires bursts of bullets, one angle from m_bulletAngles per bullet, waiting m_timeBetweenFiring
 * between bursts. It can also move the owner once m_pps is set.
 */
public class Shooting1AI implements ObjectBehavior, Serializable {
	private static final long serialVersionUID = 1L;
	private float m_timeBetweenFiring; // time between firing bursts	
	private float m_timeBetweenBullets; // time between bullets in a single burst
	private float m_timeBetweenBulletsInc;
	private float m_timeBetweenFiringInc;
	
	private boolean m_firing; 
	private int m_bulletIndex;
	
	private int[] m_bulletAngles;
	private boolean m_angleRelativeToPlayer;
	
	private String m_sprite;
	private float m_scale;
	private int m_bulletPPS;
	private int m_pow;
	
	private int m_xOff1;
	private int m_yOff1;
	private int m_xOff2;
	private int m_yOff2;
	
	private float m_secondsUntilFinished;
	private float m_timePassed;
	
	public int m_pps;
	public float m_angle;
	public float m_totalDistance;
	private float m_traveledDistance;
	private float m_cosTheta;
	private float m_sinTheta;
	public boolean m_rotateWithPath;
	
	/**
	 * Shooting algorithm #1.  This AI repeatedly fires bullets from a spaceship.  You can control
	 * the angle of the bullet, relative to the player, and the sprite and power of the bullet.
	 * 		secondsBetweenFiring - time between starting a new volley
	 * 		secondsBetweenBullets - time between subbullets in a volley
	 * 		bulletAngles - the angles of the bullets
	 * 		relativeToPlayer - angles are added to the angle from the ship toward the player
	 * 		bulletSprite - the sprite name
	 * 		scale - scaling of bullet, 1 is normal
	 * 		bulletSpeed - speed of bullet in pps
	 * 		amountOfDamage - amount of damage the bullet should do
	 * 		bulletXOff1 - X offset of the 1st bullet's origin from the ship
	 * 		bulletYOff1 - Y offset of the 1st bullet's origin from the ship
	 * 		bulletXOff2 - X origination of 2nd bullet.  Set to -999 if no 2nd bullet in the volley is being fired
	 * 		bulletYOff2 - Y origination of 2nd bullet.
	 */
	
	public Shooting1AI(float secondsBetweenFiring, float secondsBetweenBullets, int[] bulletAngles, boolean relativeToPlayer, 
			String bulletSprite, float scale,int bulletSpeed, int amountOfDamage, int bulletXOff1, int bulletYOff1, int bulletXOff2, int bulletYOff2, float secondsUntilFinished)
	{
		m_timeBetweenFiring = secondsBetweenFiring;
		m_timeBetweenBullets = secondsBetweenBullets;
		m_timeBetweenBulletsInc = 0;
		m_timeBetweenFiringInc = 0;
		m_firing = false;
		m_bulletIndex = 0;
		m_bulletAngles = bulletAngles;
		m_angleRelativeToPlayer = relativeToPlayer;
		m_sprite = bulletSprite;
		m_scale = scale;
		m_bulletPPS = bulletSpeed;
		m_pow = amountOfDamage;
		
		m_xOff1 = bulletXOff1;
		m_yOff1 = bulletYOff1;
		m_xOff2 = bulletXOff2;
		m_yOff2 = bulletYOff2;
		
		m_secondsUntilFinished = secondsUntilFinished;
		m_timePassed = 0f;
		m_pps = 0;
		m_angle = 0f;
		m_totalDistance = 0f;
		m_traveledDistance = 0f;
		m_cosTheta = 0f;
		m_sinTheta = 0f;
		m_rotateWithPath = false;
	}

	@Override
	public void update(GameObject owner, double secondsSinceLastFrame) {
		if (m_firing)
		{			
			// Timers only accumulate on frames that do not fire. Any overshoot is discarded when
			// they reset, and the first bullet of a burst also waits m_timeBetweenBullets.
			if (m_timeBetweenBulletsInc >= m_timeBetweenBullets)
			{
				SoundManager.playSound("enemyfire2", 0.75f,1f);
				// m_bulletAngles must not be empty.
				float angle = m_bulletAngles[m_bulletIndex];
				// When relative, each angle is an offset from the direction toward the player.
				if (m_angleRelativeToPlayer)
					angle += EnemyWeapons.angleBetween(owner, GameData.instance.playerObject);
				// Each bullet gets its own BulletAI, Sprite and SpriteAnimation, and both bullets
				// of a pair share one angle.
				BulletAI ai = new BulletAI(m_bulletPPS, angle,0,0);
				Sprite s = new Sprite(4, m_sprite,m_scale, 0);
				SpriteAnimation a = new SpriteAnimation();
				a.addFrame(s, 0);
				GameObject bullet = new GameObject(owner.m_x + m_xOff1, owner.m_y + m_yOff1, a, ai, 5);
				bullet.m_power = m_pow;
				// New bullets are queued in gameObjectsToBeAdded, not added to gameObjects
				// directly.
				GameData.instance.gameObjectsToBeAdded.add(bullet);
				// An x offset of -999 disables the second bullet, and m_yOff2 is then ignored.
				if (m_xOff2 != -999)
				{
					ai = new BulletAI(m_bulletPPS, angle,0,0);
					s = new Sprite(4, m_sprite,m_scale, 0);
					a = new SpriteAnimation();
					a.addFrame(s, 0);
					bullet = new GameObject(owner.m_x + m_xOff2, owner.m_y + m_yOff2, a, ai, 5);
					bullet.m_power = m_pow;
					GameData.instance.gameObjectsToBeAdded.add(bullet);
				}
				m_bulletIndex ++;
				// After the last angle, the burst ends and the wait before the next burst counts
				// from this bullet.
				if (m_bulletIndex >= m_bulletAngles.length)
				{
					m_firing = false;
					m_timeBetweenFiringInc = 0;
					m_bulletIndex = 0;
				}
				m_timeBetweenBulletsInc = 0;
			}
			else
				m_timeBetweenBulletsInc += secondsSinceLastFrame;
		}
		else
		{
			// Switching to firing adds no time on that frame.
			if (m_timeBetweenFiringInc >= m_timeBetweenFiring)
				m_firing = true;
			else
				m_timeBetweenFiringInc += secondsSinceLastFrame;
		}
		// A m_secondsUntilFinished of 0 never times out.
		if (m_secondsUntilFinished != 0)
			m_timePassed += secondsSinceLastFrame;
		
		// m_pps, m_angle and the cached cos/sin all start at 0. After setting m_angle,
		// updateDirection must be called, or the owner will not move.
		if (m_pps > 0)
		{
			float distanceJumped = m_pps*(float)secondsSinceLastFrame;
			owner.m_x += m_cosTheta * distanceJumped;
			owner.m_y -= m_sinTheta * distanceJumped;
			if (m_totalDistance != 0f)
				m_traveledDistance += distanceJumped;
			
			if (m_rotateWithPath)
			{
				 owner.setRotation(360f-m_angle + 90f);
			}
		}
		
		
	}

	@Override
	public boolean isFinished() {
		// The time limit resets the whole firing state. The distance limit clears only the timer
		// and the distance, leaving any burst in progress.
		if (m_secondsUntilFinished != 0 && m_timePassed >= m_secondsUntilFinished)
		{
			reset();
			return true;
		}
		if (m_totalDistance != 0 && m_traveledDistance >= m_totalDistance)
		{
			m_timePassed = 0;
			m_traveledDistance = 0;
			return true;
		}
		return false;
	}
	
	public void updateDirection()
	{
		float angleTheta = (float)Math.toRadians(m_angle);
		m_cosTheta = (float) Math.cos(angleTheta);
		m_sinTheta = (float) Math.sin(angleTheta);
	}
	
	/**
	 * The traveled distance is not cleared here.
	 */
	public void reset()
	{
		m_bulletIndex = 0;
		m_timeBetweenFiringInc = m_timeBetweenBulletsInc = 0;
		m_timePassed = 0;
		m_firing = false;
	}

}
