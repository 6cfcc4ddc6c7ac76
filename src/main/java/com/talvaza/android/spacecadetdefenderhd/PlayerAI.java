/*
 * Drives the player's ship each frame. update keeps the ship inside a 1280-unit-wide field, picks
 * the ship frame, fires regular artillery on a timer, and then carries out any special weapon
 * requested since the last frame. The activate methods pay energy from GameData and only raise a
 * flag; update consumes each flag on its next call, so every spawn happens inside the update loop.
 * Projectiles are built as new GameObjects and queued on GameData's gameObjectsToBeAdded list, and
 * the shield is timed through upcomingEvents. The upgrade levels read from GameData choose the
 * pattern and power of each shot.
 */
package com.talvaza.android.spacecadetdefenderhd;

import java.io.Serializable;

public class PlayerAI implements ObjectBehavior, Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Horizontal speed in units per second; update multiplies it by elapsedSeconds and the
	 * direction.
	 */
	public int m_pps;
	/**
	 * -1 means left, 0 stopped and 1 right; it is used both as a movement multiplier and to choose
	 * the ship frame.
	 */
	private int m_direction;
	/**
	 * One-shot requests. The activate methods set them after energy is paid, and update clears
	 * each one once its weapon has fired.
	 */
	private boolean m_rShield;
	private boolean m_superScatter;
	private boolean m_pDefense;
	private boolean m_destroyer;
	private boolean m_heatSeeking;
	private boolean m_fire;
	/**
	 * Time in milliseconds of the last artillery shot; starting at 0 lets the first shot go out at
	 * once.
	 */
	private long m_lastFire;
	/**
	 * -1 means the reflective shield is off; applyRShield sets it to 0, and isRShieldActive tests
	 * for a value of 0 or more.
	 */
	private double m_rShieldTime;
	
	/**
	 * Indexed by playerWeaponsPower - 1, so the patterns driven by that power need it to be 1 to
	 * 5; for example, power 3 picks GreenCometBullet.
	 */
	private String [] bullets = new String [] { "OrangeCometBullet", "RedCometBullet", "GreenCometBullet", "AquaCometBullet", "PurpleCometBullet" };
			
	public PlayerAI(int pps, int direction)
	{
		m_pps = pps;
		m_direction = direction;
		m_rShield = false;
		m_superScatter = false;
		m_pDefense = false;
		m_destroyer = false;
		m_heatSeeking = false;
		m_fire = false;
		m_lastFire = 0;
		m_rShieldTime = -1;		
	}
	
	@Override
	public boolean isFinished() 
	{
		return false;
	}
	
	public void moveLeft()
	{
		m_direction = -1;
	}
	
	public void moveRight()
	{
		m_direction = 1;
	}
	
	public void stopMoving()
	{
		m_direction = 0;
	}
	
	public boolean isMovingLeft()
	{
		return (m_direction == -1);
	}
	
	public boolean isMovingRight()
	{
		return (m_direction == 1);
	}
	
	public void startFiring()
	{
		m_fire = true;
	}
	
	public void stopFiring()
	{
		m_fire = false;
	}
	
	public boolean isFiring()
	{
		return (m_fire == true);
	}
	
	@Override
	public void update(GameObject gameObject, double elapsedSeconds) 
	{
		// The edge check runs before the move, so the ship stops once its centre passes half its
		// width from either side, and it can overshoot by one frame's step. Only movement toward
		// that edge is cancelled, and the ship stays stopped until moveLeft or moveRight is called
		// again.
		if((m_direction == 1 && gameObject.m_x > (1280 - (gameObject.getWidth() / 2))) || 
			(m_direction == -1 && gameObject.m_x < (gameObject.getWidth() / 2)))
		{
			m_direction = 0;
		}
		
		// Frame 0 is straight, 1 is banking right and 2 is banking left; applyRShield keeps this
		// same order.
		if(m_direction == 0)
			gameObject.m_spriteAnimation.setCurrentSpriteIndex(0);
		else if(m_direction == 1)
			gameObject.m_spriteAnimation.setCurrentSpriteIndex(1);
		else
			gameObject.m_spriteAnimation.setCurrentSpriteIndex(2);
				
		// For example, pps 400 over a 0.016 s frame moves the ship 6.4 units in the current
		// direction, and direction 0 leaves x unchanged.
		gameObject.m_x += m_pps * elapsedSeconds * m_direction;
		
		// Firing is throttled by wall-clock milliseconds, not by elapsedSeconds. A shot needs
		// strictly more than fireTimeout ms since the last one.
		long now = System.currentTimeMillis();
		long timeSinceLastFire = now - m_lastFire;
		int fireTimeout = GameData.instance.playerFireTimeout;
		
		// At most one volley goes out per frame, however long the gap, and either held fire or the
		// global autoFire can trigger it.
		if((m_fire == true || GameData.autoFire == true) && timeSinceLastFire > fireTimeout)
		{
			fireArtillery(gameObject);
			m_lastFire = now;
		}
		
		// Each special-weapon flag is spent right after firing, so one activation gives one shot;
		// when several are pending, they are handled in this fixed order within the same frame.
		if(m_heatSeeking == true)
		{
			fireHeatSeeker(gameObject);
			m_heatSeeking = false;
		}
		
		if(m_destroyer == true)
		{
			fireDestroyer(gameObject);
			m_destroyer = false;
		}
		
		if(m_pDefense == true)
		{
			firePDefense(gameObject);
			m_pDefense = false;
		}
		
		if(m_superScatter == true)
		{
			fireSuperScatter(gameObject);
			m_superScatter = false;
		}
		
		if(m_rShield == true)
		{
			applyRShield(gameObject);
			m_rShield = false;
		}
	}
	
	public void fireArtillery(GameObject gameObject)
	{
		// The sound plays before the switch, so an artillery level outside 1 to 8 plays it but
		// spawns nothing.
		SoundManager.playSound("shot", 0.5f, 1.0f);
		
		switch(GameData.instance.playerArtillery)
		{
			case 1:
				fireSingle(gameObject);
				break;
			case 2:
				fireDouble(gameObject);
				break;
			case 3:
				fireTriple(gameObject);
				break;
			case 4:
				fireQuad(gameObject);
				break;
			case 5:
				fireFive(gameObject);
				break;
			case 6:
				fireMixed(gameObject);
				break;
			case 7:
				fireGreenTriple(gameObject);
				break;
			case 8:
				fireBlueQuad(gameObject);
				break;
		}
	}
	
	public void fireSingle(GameObject gameObject)
	{
		int [] offset = new int[] { 0 };
		int [] angles = new int[] { -90 };
		
		spawnBullets(gameObject, offset, angles, 1, bullets[GameData.instance.playerWeaponsPower - 1], 1.5f, GameData.instance.playerWeaponsPower);
	}
	
	public void fireDouble(GameObject gameObject)
	{
		// The two shots fly parallel at -90, 10 units apart.
		int [] offset = new int[] { -5, 5 };
		int [] angles = new int[] { -90, -90 };
		
		spawnBullets(gameObject, offset, angles, 2, bullets[GameData.instance.playerWeaponsPower - 1], 1.5f, GameData.instance.playerWeaponsPower);
	}
	
	public void fireTriple(GameObject gameObject)
	{
		// Offsets and angles pair by index, fanning the three shots 3 degrees apart around -90.
		int [] offset = new int[] { 1, 0, -1 };
		int [] angles = new int[] { -87, -90, -93 };
		
		spawnBullets(gameObject, offset, angles, 3, bullets[GameData.instance.playerWeaponsPower - 1], 1.5f, GameData.instance.playerWeaponsPower);
	}
	
	public void fireQuad(GameObject gameObject)
	{
		int [] offset = new int[] { 3, 1, -1, -3 };
		int [] angles = new int[] { -87, -89, -91, -93 };
		
		spawnBullets(gameObject, offset, angles, 4, bullets[GameData.instance.playerWeaponsPower - 1], 1.5f, GameData.instance.playerWeaponsPower);
	}
	
	public void fireFive(GameObject gameObject)
	{
		// Five shots spread from -84 to -96 degrees in 3-degree steps, with offsets 2 units apart.
		int [] offset = new int[] { 4, 2, 0, -2, -4 };
		int [] angles = new int[] { -84, -87, -90, -93, -96 };
		
		spawnBullets(gameObject, offset, angles, 5, bullets[GameData.instance.playerWeaponsPower - 1], 1.5f, GameData.instance.playerWeaponsPower);
	}
	
	public void fireMixed(GameObject gameObject)
	{
		// This pattern is fixed whatever playerWeaponsPower is: one green shot of power 3 straight
		// on, then two red shots of power 2 at 3 degrees to either side, all at the smaller 0.3
		// scale.
		int [] offset = new int[] { 0 };
		int [] angles = new int[] { -90 };
		spawnBullets(gameObject, offset, angles, 1, "GreenCometBullet", 0.3f, 3);
		
		offset = new int[] { 0, 0 };
		angles = new int[] { -87, -93 };
		spawnBullets(gameObject, offset, angles, 2, "RedCometBullet", 0.3f, 2);
	}
	
	public void fireGreenTriple(GameObject gameObject)
	{
		int [] offset = new int[] { 0, 0, 0 };
		int [] angles = new int[] { -87, -90, -93 };
		
		spawnBullets(gameObject, offset, angles, 3, "GreenCometBullet", 0.3f, 3);
	}
	
	public void fireBlueQuad(GameObject gameObject)
	{
		int [] offset = new int[] { 2, 1, -1, -2 };
		int [] angles = new int[] { -87, -89, -91, -93 };
		
		spawnBullets(gameObject, offset, angles, 4, "BlueCometBullet", 0.3f, 4);
	}
	
	/**
	 * Three round shots at -180, -90 and 0 degrees, each with power 2.
	 */
	public void fireBlueRound(GameObject gameObject)
	{
		int [] offset = new int[] { 0, 0, 0 };
		int [] angles = new int[] { -180, -90, 0 };
		
		spawnBullets(gameObject, offset, angles, 3, "BlueRoundBullet", 0.4f, 2);
	}
	
	public void fireGreenRound(GameObject gameObject)
	{
		int [] offset = new int[] { 0, 0 };
		int [] angles = new int[] { -135, -45 };
		
		spawnBullets(gameObject, offset, angles, 2, "GreenRoundBullet", 0.4f, 2);
	}
	
	/**
	 * xOffsets and angles must each hold at least bulletCount entries. Bullets go into
	 * gameObjectsToBeAdded, not straight into the live object list.
	 */
	public void spawnBullets(GameObject gameObject, int [] xOffsets, int [] angles, int bulletCount, String spriteName, float scale, int power)
	{
		// Each bullet is its own object, with speed argument 400 and a single still frame. It
		// starts at the shooter's x plus its offset, and at the shooter's y plus half its height.
		for(int i = 0; i < bulletCount; i++)
		{
			BulletAI bulletAI = new BulletAI(400, angles[i], 0, 0);
					
			Sprite bulletSprite = new Sprite(7, spriteName, scale, 0.0f);
			
			SpriteAnimation spriteAnim = new SpriteAnimation();
			spriteAnim.addFrame(bulletSprite, 0.0f);
					
			GameObject bullet = new GameObject(gameObject.m_x + xOffsets[i], gameObject.m_y + (gameObject.getHeight() / 2), spriteAnim, bulletAI, 2);
			// The colour patterns take power from playerWeaponsPower, while the fixed-sprite
			// patterns pass their own constant.
			bullet.m_power = power;
					
			GameData.instance.gameObjectsToBeAdded.add(bullet);
		}
	}
	
	public void spawnMissile(float x, float y, int power)
	{
		SeekingBulletAI seekAI = new SeekingBulletAI(300, 4);
		
		Sprite sprite1 = new Sprite(7, "Missile1t", 0.75f, 0.0f);  
		Sprite sprite2 = new Sprite(7, "Missile1s", 0.75f, 0.0f);  
		Sprite sprite3 = new Sprite(7, "Missile1r", 0.75f, 0.0f);
		Sprite sprite4 = new Sprite(7, "Missile1q", 0.75f, 0.0f);
		Sprite sprite5 = new Sprite(7, "Missile1p", 0.75f, 0.0f);
		Sprite sprite6 = new Sprite(7, "Missile1o", 0.75f, 0.0f);
		Sprite sprite7 = new Sprite(7, "Missile1n", 0.75f, 0.0f);
		Sprite sprite8 = new Sprite(7, "Missile1m", 0.75f, 0.0f);
		Sprite sprite9 = new Sprite(7, "Missile1l", 0.75f, 0.0f);
		Sprite sprite10 = new Sprite(7, "Missile1k", 0.75f, 0.0f);
		Sprite sprite11 = new Sprite(7, "Missile1j", 0.75f, 0.0f);
		Sprite sprite12 = new Sprite(7, "Missile1i", 0.75f, 0.0f);
		Sprite sprite13 = new Sprite(7, "Missile1h", 0.75f, 0.0f);
		Sprite sprite14 = new Sprite(7, "Missile1g", 0.75f, 0.0f);
		Sprite sprite15 = new Sprite(7, "Missile1f", 0.75f, 0.0f);
		Sprite sprite16 = new Sprite(7, "Missile1e", 0.75f, 0.0f);
		Sprite sprite17 = new Sprite(7, "Missile1d", 0.75f, 0.0f);
		Sprite sprite18 = new Sprite(7, "Missile1c", 0.75f, 0.0f);
		Sprite sprite19 = new Sprite(7, "Missile1b", 0.75f, 0.0f);
		Sprite sprite20 = new Sprite(7, "Missile1a", 0.75f, 0.0f);
		
		SpriteAnimation spriteAnim = new SpriteAnimation();
		// Twenty frames, running from Missile1t back to Missile1a and each shown for 0.05 s, loop
		// once per second.
		spriteAnim.addFrame(sprite1, 0.05f);
		spriteAnim.addFrame(sprite2, 0.05f);
		spriteAnim.addFrame(sprite3, 0.05f);
		spriteAnim.addFrame(sprite4, 0.05f);
		spriteAnim.addFrame(sprite5, 0.05f);
		spriteAnim.addFrame(sprite6, 0.05f);
		spriteAnim.addFrame(sprite7, 0.05f);
		spriteAnim.addFrame(sprite8, 0.05f);
		spriteAnim.addFrame(sprite9, 0.05f);
		spriteAnim.addFrame(sprite10, 0.05f);
		spriteAnim.addFrame(sprite11, 0.05f);
		spriteAnim.addFrame(sprite12, 0.05f);
		spriteAnim.addFrame(sprite13, 0.05f);
		spriteAnim.addFrame(sprite14, 0.05f);
		spriteAnim.addFrame(sprite15, 0.05f);
		spriteAnim.addFrame(sprite16, 0.05f);
		spriteAnim.addFrame(sprite17, 0.05f);
		spriteAnim.addFrame(sprite18, 0.05f);
		spriteAnim.addFrame(sprite19, 0.05f);
		spriteAnim.addFrame(sprite20, 0.05f);
				
		GameObject missile = new GameObject(x, y, spriteAnim, seekAI, 2);
		missile.m_power = power;
		
		GameData.instance.gameObjectsToBeAdded.add(missile);
	}
	
	public void fireHeatSeeker (GameObject gameObject)
	{
		SoundManager.playSound("missile", 1.0f, 1.0f);
		
		// Power is four per heat-seeker level; for example, level 3 gives 12.
		int power = GameData.instance.playerHeatSeeker * 4;
		spawnMissile(gameObject.m_x, gameObject.m_y + (gameObject.getHeight() / 2), power);
	}
	
	/**
	 * Splash damage from level 3: a heat seeker that kills sends a new missile on from where it
	 * hit, at the power fireHeatSeeker gives.
	 */
	public void applyHeatSeekerBonus(GameObject missile)
	{
		spawnMissile(missile.m_x, missile.m_y, GameData.instance.playerHeatSeeker * 4);
	}
	
	/**
	 * Level 5 adds a second splash missile from the same place.
	 */
	public void applyHeatSeekerMaxBonus(GameObject missile)
	{
		// Delegates to applyHeatSeekerBonus, so the missile added here matches that one in
		// position and power.
		applyHeatSeekerBonus(missile);
	}
	
	public void fireDestroyer(GameObject gameObject)
	{
		SoundManager.playSound("missile", 1.0f, 1.0f);
		
		BulletAI bulletAI = new BulletAI(350, -90, 0, 0);
		
		Sprite sprite1 = new Sprite(7, "Destroyer1a", 0.5f, 0.0f);  
		Sprite sprite2 = new Sprite(7, "Destroyer1b", 0.5f, 0.0f);  
		Sprite sprite3 = new Sprite(7, "Destroyer1c", 0.5f, 0.0f);
		Sprite sprite4 = new Sprite(7, "Destroyer1d", 0.5f, 0.0f);
		Sprite sprite5 = new Sprite(7, "Destroyer1e", 0.5f, 0.0f);
		Sprite sprite6 = new Sprite(7, "Destroyer1f", 0.5f, 0.0f);
		Sprite sprite7 = new Sprite(7, "Destroyer1g", 0.5f, 0.0f);
		Sprite sprite8 = new Sprite(7, "Destroyer1h", 0.5f, 0.0f);
		
		SpriteAnimation spriteAnim = new SpriteAnimation();
		// Eight frames at 0.05 s each loop every 0.4 s.
		spriteAnim.addFrame(sprite1, 0.05f);
		spriteAnim.addFrame(sprite2, 0.05f);
		spriteAnim.addFrame(sprite3, 0.05f);
		spriteAnim.addFrame(sprite4, 0.05f);
		spriteAnim.addFrame(sprite5, 0.05f);
		spriteAnim.addFrame(sprite6, 0.05f);
		spriteAnim.addFrame(sprite7, 0.05f);
		spriteAnim.addFrame(sprite8, 0.05f);
				
		GameObject bullet = new GameObject(gameObject.m_x, gameObject.m_y + (gameObject.getHeight() / 2), spriteAnim, bulletAI, 2);
		// Levels 1 to 5 map to 50, 60, 70, 85 and 100; any other level leaves m_power as
		// GameObject set it.
		int level = GameData.instance.playerDestroyer;
		if(level == 1)
			bullet.m_power = 50;
		else if(level == 2)
			bullet.m_power = 60;
		else if(level == 3)
			bullet.m_power = 70;
		else if(level == 4)
			bullet.m_power = 85;
		else if(level == 5)
			bullet.m_power = 100;
		
		// Of the projectiles built in this class, only the destroyer sets m_passThrough.
		bullet.m_passThrough = true;
		
		GameData.instance.gameObjectsToBeAdded.add(bullet);
	}
	
	public void fireSuperScatter(GameObject gameObject)
	{
		SoundManager.playSound("cannon", 1.0f, 1.0f);
		
		// Levels 1 to 5 give 5, 7, 7, 9 and 9 shots, with power 2, 2, 4, 4 and 8. Blue and green
		// angles interleave, so each combined fan has even steps: 30 degrees at level 1, 20 at
		// levels 2 and 3, and 15 at levels 4 and 5. Any other level plays the sound but fires
		// nothing.
		if(GameData.instance.playerSuperScatter == 1)
		{
			int [] offset = new int[] { 0, 0, 0 };
			int [] angles = new int[] { -150, -90, -30 };
			spawnBullets(gameObject, offset, angles, 3, "BlueRoundBullet", 0.4f, 2);
			
			offset = new int[] { 0, 0 };
			angles = new int[] { -120, -60 };
			spawnBullets(gameObject, offset, angles, 2, "GreenRoundBullet", 0.4f, 2);
		}
		else if(GameData.instance.playerSuperScatter == 2)
		{
			int [] offset = new int[] { 0, 0, 0 };
			int [] angles = new int[] { -130, -90, -50 };
			spawnBullets(gameObject, offset, angles, 3, "BlueRoundBullet", 0.4f, 2);
			
			offset = new int[] { 0, 0, 0, 0 };
			angles = new int[] { -150, -110, -70, -30 };
			spawnBullets(gameObject, offset, angles, 4, "GreenRoundBullet", 0.4f, 2);
		}
		else if(GameData.instance.playerSuperScatter == 3)
		{
			int [] offset = new int[] { 0, 0, 0 };
			int [] angles = new int[] { -130, -90, -50 };
			spawnBullets(gameObject, offset, angles, 3, "BlueRoundBullet", 0.4f, 4);
			
			offset = new int[] { 0, 0, 0, 0 };
			angles = new int[] { -150, -110, -70, -30 };
			spawnBullets(gameObject, offset, angles, 4, "GreenRoundBullet", 0.4f, 4);
		}
		else if(GameData.instance.playerSuperScatter == 4)
		{
			int [] offset = new int[] { 0, 0, 0, 0, 0 };
			int [] angles = new int[] { -150, -120, -90, -60, -30 };
			spawnBullets(gameObject, offset, angles, 5, "BlueRoundBullet", 0.4f, 4);
			
			offset = new int[] { 0, 0, 0, 0 };
			angles = new int[] { -135, -105, -75, -45 };
			spawnBullets(gameObject, offset, angles, 4, "GreenRoundBullet", 0.4f, 4);
		}
		else if(GameData.instance.playerSuperScatter == 5)
		{
			int [] offset = new int[] { 0, 0, 0, 0, 0 };
			int [] angles = new int[] { -150, -120, -90, -60, -30 };
			spawnBullets(gameObject, offset, angles, 5, "BlueRoundBullet", 0.4f, 8);
			
			offset = new int[] { 0, 0, 0, 0 };
			angles = new int[] { -135, -105, -75, -45 };
			spawnBullets(gameObject, offset, angles, 4, "GreenRoundBullet", 0.4f, 8);
		}
	}
	
	public void firePDefense(GameObject gameObject)
	{
		SoundManager.playSound("missile", 1.0f, 1.0f);
		
		// Missiles start on a fixed line at y 150, not at the ship.
		int posY = 150;
		// Power comes from the heat-seeker level, four per level, the same value fireHeatSeeker
		// uses.
		int power = GameData.instance.playerHeatSeeker * 4;
		// Level n launches 2n + 2 missiles spaced 1280 / (2n + 3) apart, rounded down. For
		// example, level 2 gives 6 missiles 182 apart, from 182 to 1092.
		if(GameData.instance.playerPDefense == 1)
		{
			spawnMissile(256, posY, power);
			spawnMissile(512, posY, power);
			spawnMissile(768, posY, power);
			spawnMissile(1024, posY, power);
		}
		else if(GameData.instance.playerPDefense == 2)
		{
			spawnMissile(182, posY, power);
			spawnMissile(364, posY, power);
			spawnMissile(546, posY, power);
			spawnMissile(728, posY, power);
			spawnMissile(910, posY, power);
			spawnMissile(1092, posY, power);
		}
		else if(GameData.instance.playerPDefense == 3)
		{
			spawnMissile(142, posY, power);
			spawnMissile(284, posY, power);
			spawnMissile(426, posY, power);
			spawnMissile(568, posY, power);
			spawnMissile(710, posY, power);
			spawnMissile(852, posY, power);
			spawnMissile(994, posY, power);
			spawnMissile(1136, posY, power);
		}
		else if(GameData.instance.playerPDefense == 4)
		{
			spawnMissile(116, posY, power);
			spawnMissile(232, posY, power);
			spawnMissile(348, posY, power);
			spawnMissile(464, posY, power);
			spawnMissile(580, posY, power);
			spawnMissile(696, posY, power);
			spawnMissile(812, posY, power);
			spawnMissile(928, posY, power);
			spawnMissile(1044, posY, power);
			spawnMissile(1160, posY, power);
		}
		else if(GameData.instance.playerPDefense == 5)
		{
			spawnMissile(98, posY, power);
			spawnMissile(196, posY, power);
			spawnMissile(294, posY, power);
			spawnMissile(392, posY, power);
			spawnMissile(490, posY, power);
			spawnMissile(588, posY, power);
			spawnMissile(686, posY, power);
			spawnMissile(784, posY, power);
			spawnMissile(882, posY, power);
			spawnMissile(980, posY, power);
			spawnMissile(1078, posY, power);
			spawnMissile(1176, posY, power);
		}
	}
	
	/**
	 * Each activate method charges the same getSlot1EnergyCost and does nothing when energy is
	 * short; the weapon itself fires on the next update.
	 */
	public void activateHeatSeeker()
	{
		float cost = GameData.instance.getSlot1EnergyCost();
		
		if(GameData.instance.playerEnergy >= cost)
		{
			GameData.instance.playerEnergy -= cost;
			m_heatSeeking = true;
		}
	}
	
	public void activateDestroyer()
	{
		float cost = GameData.instance.getSlot1EnergyCost();
		
		if(GameData.instance.playerEnergy >= cost)
		{
			GameData.instance.playerEnergy -= cost;
			m_destroyer = true;
		}
	}
	
	public void activateSuperScatter()
	{
		float cost = GameData.instance.getSlot1EnergyCost();
		
		if(GameData.instance.playerEnergy >= cost)
		{
			GameData.instance.playerEnergy -= cost;
			m_superScatter = true;
		}
	}
	
	public void activatePDefense()
	{
		float cost = GameData.instance.getSlot1EnergyCost();
		
		if(GameData.instance.playerEnergy >= cost)
		{
			GameData.instance.playerEnergy -= cost;
			m_pDefense = true;
		}
	}
	
	public void activateRShield()
	{
		float cost = GameData.instance.getSlot1EnergyCost();
		
		if(GameData.instance.playerEnergy >= cost)
		{
			GameData.instance.playerEnergy -= cost;
			m_rShield = true;
		}
	}
	
	public void applyRShield(GameObject gameObject)
	{
		SoundManager.playSound("uparmor", 0.85f, 1.0f);
		
		// The three reflective frames replace the ship's frames in the same index order that
		// update uses: straight, right, left.
		Sprite reflective1 = new Sprite(7, "PlayerShipReflective", 0.6f, 0.0f);
		Sprite reflective2 = new Sprite(7, "PlayerShipRightReflective", 0.6f, 0.0f);
		Sprite reflective3 = new Sprite(7, "PlayerShipLeftReflective", 0.6f, 0.0f);
		
		// The frames go on GameData's playerObject, not on the gameObject argument. clear() runs
		// first so that indices 0 to 2 land on the new frames.
		SpriteAnimation spriteAnim = GameData.instance.playerObject.m_spriteAnimation;
		spriteAnim.clear();
		spriteAnim.addFrame(reflective1, 0.0f);
		spriteAnim.addFrame(reflective2, 0.0f);
		spriteAnim.addFrame(reflective3, 0.0f);
		
		m_rShieldTime = 0;
		
		// if a timer or warning has been issued for this already.. reset it
		boolean foundWarning = false;
		boolean foundTimer = false;
		for(UpcomingEvent e : GameData.instance.upcomingEvents)
		{
			// An existing warning or timer is restarted from zero rather than duplicated, so
			// reactivating the shield extends it.
			if(e.m_eventType == 3)
			{
				foundWarning = true;
				e.m_timePassedSoFar = 0;
			}
			else if(e.m_eventType == 2)
			{
				foundTimer = true;
				e.m_timePassedSoFar = 0;
			}
		}
		
		// A fresh warning is set at playerRShield + 3 and the timer at playerRShield + 5, so the
		// warning comes 2 units earlier; at shield level 2, these are 5 and 7.
		if(foundWarning == false)
		{
			UpcomingEvent event = new UpcomingEvent(GameData.instance.playerRShield + 5 - 2, 3);
			GameData.instance.upcomingEvents.add(event);
		}		
		
		if(foundTimer == false)
		{
			UpcomingEvent event = new UpcomingEvent(GameData.instance.playerRShield + 5, 2);
			GameData.instance.upcomingEvents.add(event);
		}
	}
	
	public boolean isRShieldActive()
	{
		return (m_rShieldTime >= 0);
	}
	
	public void clearRShield()
	{
		// Only the shield state is reset here; this method does not swap back the frames that
		// applyRShield set.
		m_rShieldTime = -1;
	}
	
}
