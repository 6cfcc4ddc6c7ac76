/*
 * Turns an enemy's weapon number into the bullets, missile carriers or aliens it launches.
 * fireWeapon picks one pattern per id. Each pattern calls rollChance once and does nothing more if
 * the roll fails; otherwise it plays a sound and builds every projectile from its own Sprite,
 * SpriteAnimation and AI. Aimed patterns take a heading from angleBetween, using the shooter and
 * GameData.instance.playerObject at the moment of firing. Bullets and carriers are handed over
 * through GameData.instance.gameObjectsToBeAdded, while spawned aliens are queued as
 * UpcomingEvents and counted in GameData's alien totals.
 */
package com.talvaza.android.spacecadetdefenderhd;

import java.util.Random;

public final class EnemyWeapons {
	/**
	 * Shared by rollChance and spawnAliens; putting a seeded Random here makes every roll and
	 * every alien target repeatable, since both draw from this one generator.
	 */
	public static Random random = new Random();
	
	/**
	 * Passed as the volume to every SoundManager.playSound call in this class, so changing it
	 * changes all of these enemy sounds at once.
	 */
	public static float shotVolume = 0.7f;
	
	/**
	 * Returns the heading from center to target in degrees, always within 0 up to but not
	 * including 360, with 90 toward smaller y and 270 toward greater y; coincident points return
	 * 0.
	 */
	public static float angleBetween(float centerX, float centerY, float targetX, float targetY) {
		// centerX, centerY 		center of rotation
		// targetX, targetY			point to rotate towards
		// E=0, W=180; a target straight along the y axis gives 270 or 90
		float angle = 90.0f;
		
		// Splitting on y first and then on x keeps every divisor nonzero: each atan branch divides
		// only by a strictly positive difference, and equal x or equal y gets a fixed angle
		// instead.
		if (targetY > centerY) {
		// Case 1 - targetY greater than centerY
			// Case A - target has the smaller x
			if (centerX > targetX) {
				// Target at greater y and smaller x lands in 180..270. Center (0,0), target
				// (-10,10): atan(10/10) is 45, plus 180 gives 225.
				angle = (float)Math.toDegrees(	(float)Math.atan((targetY - centerY) / (centerX - targetX))) + 180f;
			} else 
			// Case B - target has the greater x
			if (targetX > centerX) {
				// Target at greater y and greater x lands in 270..360. Target (10,10) gives 360 -
				// 45 = 315; target (10,20) gives 360 - atan(2), about 296.6.
				angle = 360 - (float)Math.toDegrees(	(float)Math.atan((targetY - centerY) / (targetX - centerX)));
			} else {
		// Case C = target at same x
				angle = 270f;
			}
		} else  
		// Case 2 - targetY smaller than centerY
		if (centerY > targetY) {
			// Case D-A - target has the smaller x
			if (centerX > targetX) {
				// Target at smaller y and smaller x lands in 90..180. Target (-10,-10) gives 180 -
				// 45 = 135.
				angle = 180f - (float)Math.toDegrees(	(float)Math.atan((centerY - targetY) / (centerX - targetX)));
			} else
			// Case D-B - target has the greater x
			if (targetX > centerX) {
				// This branch takes atan of dx/dy, not dy/dx; 90 minus it equals atan(dy/dx), so
				// the result lies in 0..90. Target (20,-10) gives 90 - atan(2), about 26.6, the
				// same as atan(0.5).
				angle = 90 - (float)Math.toDegrees(	(float)Math.atan((targetX - centerX) / (centerY - targetY)));
			}
			// same x keeps the initial 90
		} else {
		// Case 3 = target at same y
			if (centerX > targetX) {
			angle = 180f;
			} else if (targetX > centerX) {
			angle = 0;
			} else {
				// Coincident points share the 0 of a target toward greater x.
				angle = 0;
			}
		}
		return angle;
	}
	
	/**
	 * Reads m_x and m_y of both objects directly, so neither argument may be null.
	 */
	public static float angleBetween(GameObject centerObject, GameObject targetObject) {
		return angleBetween(centerObject.m_x, centerObject.m_y, targetObject.m_x, targetObject.m_y);			
	}
	
	/**
	 * Maps weaponId 1 to 25 onto a pattern; any other id matches no case and fires nothing. chance
	 * is passed on unchanged, so the single roll inside the chosen pattern decides whether
	 * anything appears.
	 */
	public static void fireWeapon(GameObject shooter, int weaponId, int chance) {
		switch (weaponId) {
			case 1:
				// Ids 1 to 5 share fireStraight and differ only in sprite and rotation increment:
				// 3 for id 1, 1 for ids 2 and 3, and 0 for ids 4 and 5.
				fireStraight(shooter, chance, "EnemyBullet2Green", 3.0f);
				break;
				
			case 2:
				fireStraight(shooter, chance, "EnemyBullet1Yellow", 1.0f);
				break;
				
			case 3:
				fireStraight(shooter, chance, "EnemyBullet1Pink", 1.0f);
				break;
				
			case 4:
				fireStraight(shooter, chance, "EnemyBullet6Blue", 0.0f);
				break;
				
			case 5:
				fireStraight(shooter, chance, "EnemyBullet6Orange", 0.0f);
				break;
				
			case 6:
				fireAimedFacing(shooter, chance);
				break;
				
			case 7:
				fireTwinShot(shooter, chance, "EnemyBullet2Green");
				break;
				
			case 8:
				fireAimedBurst(shooter, chance);
				break;

			case 9:
				// Ids 9 and 10 differ only in sprite, as do ids 19 and 20 below.
				fireAimedTwin(shooter, chance, "EnemyBullet2Yellow");
				break;
				
			case 10:
				fireAimedTwin(shooter, chance, "EnemyBullet1Green");
				break;
				
			case 11:
				fireAimedFacingTwin(shooter, chance);
				break;
				
			case 12:
				fireAimedSpread(shooter, chance);
				break;
				
			case 13:
				fireAimedFacingSpread(shooter, chance);
				break;
				
			case 14:
				fireFixedSpread(shooter, chance);
				break;
				
			case 15:
				fireBlueSpread(shooter, chance);
				break;
				
			case 16:
				fireWideSpread(shooter, chance);
				break;
				
			case 17:
				fireAimedWideSpread(shooter, chance);
				break;
				
			case 18:
				fireQuadShot(shooter, chance);
				break;
				
			case 19:
				fireRing(shooter, chance, "EnemyBullet1Blue");
				break;

			case 20:
				fireRing(shooter, chance, "EnemyBullet1Purple");
				break;
				
			case 21:
				fireMissile(shooter, chance);
				break;
				
			case 22:
				fireTwinMissile(shooter, chance);
				break;
				
			case 23:
				fireShieldedRing(shooter, chance);
				break;
				
			case 24:
				firePulse(shooter,chance);
				break;
			
			case 25:
				spawnAliens(shooter,chance);
				break;
		}
	}
	
	/**
	 * Succeeds when a draw from 1 to 10000 is below chance, so the odds are (chance - 1)
	 * in 10000. For example, 101 gives 1%, 1 or less never fires, and 10001 or more always fires.
	 * Every pattern rolls once per call, and a failed roll does nothing, not even the sound.
	 */
	public static boolean rollChance(int chance) {
		return random.nextInt(10000) + 1 < chance;
	}
	
	/**
	 * One bullet on the fixed heading 90, the value angleBetween gives for a target straight
	 * toward smaller y; the caller chooses the sprite and the rotation increment.
	 */
	private static void fireStraight(GameObject shooter, int chance, String sprite, float rotIncr) {
		if (rollChance(chance)) {
			SoundManager.playSound("enemyfire2", shotVolume, 1.0f);
			BulletAI ai = new BulletAI(240, 90.0f, 0,0);
			
			Sprite s1 = new Sprite(4, sprite, 0.5f, 0.0f);
			SpriteAnimation a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			a1.setRotationIncrement(rotIncr);
			
			// Spawns half the shooter's height toward smaller y. getHeight returns an integral
			// type (spawnAliens stores the same expression in an int), so the half is truncated: a
			// height of 33 gives 16.
			GameObject go = new GameObject(shooter.m_x, 
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5);
			// Every pattern except spawnAliens hands its objects over through this list.
			GameData.instance.gameObjectsToBeAdded.add(go);
		}
	}
	
	/**
	 * Reads the player's position once, when firing, and gives the bullet that heading. It sets
	 * m_rotateWithPath instead of a rotation increment and sets m_power to 2.
	 */
	private static void fireAimedFacing(GameObject  shooter, int chance) {
		if (rollChance(chance)) {
			SoundManager.playSound("enemyfire2", shotVolume, 1.0f);
			float angle = angleBetween(shooter, GameData.instance.playerObject);
			BulletAI ai = new BulletAI(240, angle, 0,0);
			ai.m_rotateWithPath = true;
			
			Sprite s1 = new Sprite(4, "EnemyBullet6Violet", 0.5f, 0.0f);
			SpriteAnimation a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			
			GameObject go = new GameObject(shooter.m_x, 
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5);
			// Only the facing patterns and firePulse set m_power; the other bullets keep whatever
			// value GameObject gives them.
			go.m_power = 2;
			GameData.instance.gameObjectsToBeAdded.add(go);
		}
	}
	
	/**
	 * Two bullets at x - 10 and x + 10 on the same heading. The heading is measured from the
	 * shooter's center, not from either spawn point, and the rotation increments are opposite: +3
	 * on the left, -3 on the right.
	 */
	private static void fireAimedTwin(GameObject shooter, int chance, String sprite) {
		if (rollChance(chance)) {
			SoundManager.playSound("enemyfire2", shotVolume, 1.0f);
			float angle = angleBetween(shooter, GameData.instance.playerObject);
			BulletAI ai = new BulletAI(240, angle, 0,0);
			
			Sprite s1 = new Sprite(4, sprite, 0.5f, 0.0f);
			SpriteAnimation a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			a1.setRotationIncrement(3.0f);
			
			GameObject go = new GameObject(shooter.m_x - 10.0f,
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5);
			GameData.instance.gameObjectsToBeAdded.add(go);

			// A fresh BulletAI, Sprite and animation for the second shot. The locals are reused,
			// but no object is shared between the two bullets.
			ai = new BulletAI(240, angle, 0,0);
			
			s1 = new Sprite(4, sprite, 0.5f, 0.0f);
			a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			a1.setRotationIncrement(-3.0f);

			go = new GameObject(shooter.m_x + 10.0f, 
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5);
			GameData.instance.gameObjectsToBeAdded.add(go);
		}
	}

	/**
	 * Like fireAimedTwin but on the fixed heading 90, and both bullets use the same +3 rotation
	 * increment.
	 */
	private static void fireTwinShot(GameObject shooter, int chance, String sprite) {
		if (rollChance(chance)) {
			SoundManager.playSound("enemyfire2", shotVolume, 1.0f);
			BulletAI ai = new BulletAI(240, 90.0f, 0,0);
			
			Sprite s1 = new Sprite(4, sprite, 0.5f, 0.0f);
			SpriteAnimation a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			a1.setRotationIncrement(3.0f);
			
			GameObject go = new GameObject(shooter.m_x - 10.0f,
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5);
			GameData.instance.gameObjectsToBeAdded.add(go);

			ai = new BulletAI(240, 90.0f, 0,0);
			
			s1 = new Sprite(4, sprite, 0.5f, 0.0f);
			a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			a1.setRotationIncrement(3.0f);

			go = new GameObject(shooter.m_x + 10.0f, 
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5);
			GameData.instance.gameObjectsToBeAdded.add(go);
		}
	}
	
	/**
	 * One aimed bullet whose animation holds ten frames of the same EnemyBullet1a sprite. Each
	 * frame is a separate Sprite instance given 0.1 as its addFrame time.
	 */
	private static void fireAimedBurst(GameObject shooter, int chance) {
		if (rollChance(chance)) {
			SoundManager.playSound("enemyfire2", shotVolume, 1.0f);
			float angle = angleBetween(shooter, GameData.instance.playerObject);
			BulletAI ai = new BulletAI(240, angle, 0,0);
			
			Sprite s1 = new Sprite(4, "EnemyBullet1a", 0.5f, 0.0f);
			Sprite s2 = new Sprite(4, "EnemyBullet1a", 0.5f, 0.0f);
			Sprite s3 = new Sprite(4, "EnemyBullet1a", 0.5f, 0.0f);
			Sprite s4 = new Sprite(4, "EnemyBullet1a", 0.5f, 0.0f);
			Sprite s5 = new Sprite(4, "EnemyBullet1a", 0.5f, 0.0f);
			Sprite s6 = new Sprite(4, "EnemyBullet1a", 0.5f, 0.0f);
			Sprite s7 = new Sprite(4, "EnemyBullet1a", 0.5f, 0.0f);
			Sprite s8 = new Sprite(4, "EnemyBullet1a", 0.5f, 0.0f);
			Sprite s9 = new Sprite(4, "EnemyBullet1a", 0.5f, 0.0f);
			Sprite sA = new Sprite(4, "EnemyBullet1a", 0.5f, 0.0f);
			
			SpriteAnimation a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.1f);
			a1.addFrame(s2, 0.1f);
			a1.addFrame(s3, 0.1f);
			a1.addFrame(s4, 0.1f);
			a1.addFrame(s5, 0.1f);
			a1.addFrame(s6, 0.1f);
			a1.addFrame(s7, 0.1f);
			a1.addFrame(s8, 0.1f);
			a1.addFrame(s9, 0.1f);
			a1.addFrame(sA, 0.1f);
			
			GameObject go = new GameObject(shooter.m_x, 
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5);
			GameData.instance.gameObjectsToBeAdded.add(go);
		}
	}
	
	/**
	 * Blue at x - 10 and orange at x + 10, on the same heading and both with m_rotateWithPath.
	 * Unlike fireAimedFacing, neither sets m_power.
	 */
	private static void fireAimedFacingTwin(GameObject shooter, int chance) {
		if (rollChance(chance)) {
			SoundManager.playSound("enemyfire2", shotVolume, 1.0f);
			float angle = angleBetween(shooter, GameData.instance.playerObject);
			BulletAI ai = new BulletAI(240, angle, 0,0);
			ai.m_rotateWithPath = true;
			
			Sprite s1 = new Sprite(4, "EnemyBullet6Blue", 0.5f, 0.0f);
			SpriteAnimation a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			
			GameObject go = new GameObject(shooter.m_x - 10.0f, 
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5);
			GameData.instance.gameObjectsToBeAdded.add(go);

			ai = new BulletAI(240, angle, 0,0);
			ai.m_rotateWithPath = true;
			
			s1 = new Sprite(4, "EnemyBullet6Orange", 0.5f, 0.0f);
			a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);

			go = new GameObject(shooter.m_x + 10.0f, 
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5);
			GameData.instance.gameObjectsToBeAdded.add(go);
		}
	}
	
	/**
	 * Twelve bullets from the shooter's center, with no height offset, on headings 0, 30, ... 330.
	 * It plays the special sound rather than enemyfire2 and passes 0.75 in the Sprite slot where
	 * the other bullets pass 0.5.
	 */
	private static void fireRing(GameObject shooter, int chance, String sprite) {
		if (rollChance(chance)) {
			SoundManager.playSound("special", shotVolume, 1.0f);
			float rotation = 0.0f;
				
			for (int ix = 0; ix < 12; ix++) {
				BulletAI ai = new BulletAI(250, rotation, 0,0);
				Sprite s1 = new Sprite(4, sprite, 0.75f, 0.0f);
				SpriteAnimation a1 = new SpriteAnimation();
				a1.addFrame(s1, 0.0f);
				a1.setRotationIncrement(3.0f);
			
				GameObject go = new GameObject(shooter.m_x, 
					shooter.m_y, 
					a1, 
					ai, 5); 
				GameData.instance.gameObjectsToBeAdded.add(go);
				// Stepped after each bullet, so the first leaves at 0 and the last at 330.
				// Changing the count without the step leaves a gap: ten bullets would stop at 270.
				rotation += 30.0f;
			}
		}
	}
	
	/**
	 * Three-shot fan at angle - 5, angle and angle + 5, with 270 as the first BulletAI argument.
	 * With the player straight toward greater y (270), the shots go out at 265, 270 and 275. The
	 * outer yellow shots use rotation increments +3 and -3; the red center shot has none.
	 */
	private static void fireAimedSpread(GameObject shooter, int chance) {
		if (rollChance(chance)) {
			SoundManager.playSound("enemyfire2", shotVolume, 1.0f);
			float angle = angleBetween(shooter, GameData.instance.playerObject);
			BulletAI ai = new BulletAI(270, angle - 5.0f, 0,0);
			
			Sprite s1 = new Sprite(4, "EnemyBullet2Yellow", 0.5f, 0.0f);
			SpriteAnimation a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			a1.setRotationIncrement(3.0f);
			
			GameObject go = new GameObject(shooter.m_x + 2.0f,
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5); 
			GameData.instance.gameObjectsToBeAdded.add(go);
			
			ai = new BulletAI(270, angle, 0,0);
			
			s1 = new Sprite(4, "EnemyBullet2Red", 0.5f, 0.0f);
			a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			
			go = new GameObject(shooter.m_x,
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5); 
			GameData.instance.gameObjectsToBeAdded.add(go);
			
			ai = new BulletAI(270, angle + 5.0f, 0,0);
			
			s1 = new Sprite(4, "EnemyBullet2Yellow", 0.5f, 0.0f);
			a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			a1.setRotationIncrement(-3.0f);
			
			go = new GameObject(shooter.m_x - 2.0f,
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5); 
			GameData.instance.gameObjectsToBeAdded.add(go);
		}
	}
	
	/**
	 * Aimed fan at angle - 5, angle and angle + 5, like fireAimedSpread. All three shots carry
	 * m_power 2 and start at x + 2, x and x - 2.
	 */
	private static void fireAimedFacingSpread(GameObject shooter, int chance) {
		if (rollChance(chance)) {
			SoundManager.playSound("enemyfire2", shotVolume, 1.0f);
			float angle = angleBetween(shooter, GameData.instance.playerObject);
			BulletAI ai = new BulletAI(270, angle - 5.0f, 0,0);
			ai.m_rotateWithPath = true;
			
			Sprite s1 = new Sprite(4, "EnemyBullet6Violet", 0.5f, 0.0f);
			SpriteAnimation a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			
			GameObject go = new GameObject(shooter.m_x + 2.0f,
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5);
			go.m_power = 2;
			GameData.instance.gameObjectsToBeAdded.add(go);
			
			ai = new BulletAI(270, angle, 0,0);
			ai.m_rotateWithPath = true;
			
			s1 = new Sprite(4, "EnemyBullet6Violet", 0.5f, 0.0f);
			a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			
			go = new GameObject(shooter.m_x,
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5);
			go.m_power = 2;
			GameData.instance.gameObjectsToBeAdded.add(go);
			
			ai = new BulletAI(270, angle + 5.0f, 0,0);
			ai.m_rotateWithPath = true;
			
			s1 = new Sprite(4, "EnemyBullet6Violet", 0.5f, 0.0f);
			a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			
			go = new GameObject(shooter.m_x - 2.0f,
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5);
			go.m_power = 2;
			GameData.instance.gameObjectsToBeAdded.add(go);
		}
	}
	
	/**
	 * Fixed headings 85, 90 and 95 instead of aiming. The blue shot (+3) starts at x + 2, the
	 * unrotated purple one at x, and the violet one (-3) at x - 2.
	 */
	private static void fireFixedSpread(GameObject shooter, int chance) {
		if (rollChance(chance)) {
			SoundManager.playSound("enemyfire2", shotVolume, 1.0f);
			BulletAI ai = new BulletAI(270, 85.0f, 0,0);
			
			Sprite s1 = new Sprite(4, "EnemyBullet1Blue", 0.5f, 0.0f);
			SpriteAnimation a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			a1.setRotationIncrement(3.0f);
			
			GameObject go = new GameObject(shooter.m_x + 2.0f,
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5); 
			GameData.instance.gameObjectsToBeAdded.add(go);
			
			ai = new BulletAI(270, 90.0f, 0,0);
			
			s1 = new Sprite(4, "EnemyBullet1Purple", 0.5f, 0.0f);
			a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			
			go = new GameObject(shooter.m_x,
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5); 
			GameData.instance.gameObjectsToBeAdded.add(go);
			
			ai = new BulletAI(270, 95.0f, 0,0);
			
			s1 = new Sprite(4, "EnemyBullet6Violet", 0.5f, 0.0f);
			a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			a1.setRotationIncrement(-3.0f);
			
			go = new GameObject(shooter.m_x - 2.0f,
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5); 
			GameData.instance.gameObjectsToBeAdded.add(go);
		}
	}
	
	/**
	 * Three identical blue bullets 20 degrees apart, at 70, 90 and 110, all with rotation
	 * increment +2 and 240 as the first BulletAI argument.
	 */
	private static void fireBlueSpread(GameObject shooter, int chance) {
		if (rollChance(chance)) {
			SoundManager.playSound("enemyfire2", shotVolume, 1.0f);
			BulletAI ai = new BulletAI(240, 70.0f, 0,0);
			
			Sprite s1 = new Sprite(4, "EnemyBullet2Blue", 0.5f, 0.0f);
			SpriteAnimation a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			a1.setRotationIncrement(2.0f);
			
			GameObject go = new GameObject(shooter.m_x + 2.0f,
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5); 
			GameData.instance.gameObjectsToBeAdded.add(go);
			
			ai = new BulletAI(240, 90.0f, 0,0);
			
			s1 = new Sprite(4, "EnemyBullet2Blue", 0.5f, 0.0f);
			a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			a1.setRotationIncrement(2.0f);
			
			go = new GameObject(shooter.m_x,
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5); 
			GameData.instance.gameObjectsToBeAdded.add(go);
			
			ai = new BulletAI(240, 110.0f, 0,0);
			
			s1 = new Sprite(4, "EnemyBullet2Blue", 0.5f, 0.0f);
			a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			a1.setRotationIncrement(2.0f);
			
			go = new GameObject(shooter.m_x - 2.0f,
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5); 
			GameData.instance.gameObjectsToBeAdded.add(go);
		}
	}
	
	/**
	 * Fixed headings 88, 90 and 110 from x + 5, x and x - 5, in blue, red and yellow, all with
	 * rotation increment +2.
	 */
	private static void fireWideSpread(GameObject shooter, int chance) {
		if (rollChance(chance)) {
			SoundManager.playSound("enemyfire2", shotVolume, 1.0f);
			BulletAI ai = new BulletAI(240, 88.0f, 0,0);
			
			Sprite s1 = new Sprite(4, "EnemyBullet2Blue", 0.5f, 0.0f);
			SpriteAnimation a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			a1.setRotationIncrement(2.0f);
			
			GameObject go = new GameObject(shooter.m_x + 5.0f,
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5); 
			GameData.instance.gameObjectsToBeAdded.add(go);
			
			ai = new BulletAI(240, 90.0f, 0,0);
			
			s1 = new Sprite(4, "EnemyBullet2Red", 0.5f, 0.0f);
			a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			a1.setRotationIncrement(2.0f);
			
			go = new GameObject(shooter.m_x,
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5); 
			GameData.instance.gameObjectsToBeAdded.add(go);
			
			ai = new BulletAI(240, 110.0f, 0,0);
			
			s1 = new Sprite(4, "EnemyBullet2Yellow", 0.5f, 0.0f);
			a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			a1.setRotationIncrement(2.0f);
			
			go = new GameObject(shooter.m_x - 5.0f,
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5); 
			GameData.instance.gameObjectsToBeAdded.add(go);
		}
	}
	
	/**
	 * Aimed three-shot fan only 2 degrees apart: angle - 2, angle and angle + 2, from x + 5, x and
	 * x - 5.
	 */
	private static void fireAimedWideSpread(GameObject shooter, int chance) {
		if (rollChance(chance)) {
			SoundManager.playSound("enemyfire2", shotVolume, 1.0f);
			float angle = angleBetween(shooter, GameData.instance.playerObject);
			BulletAI ai = new BulletAI(240, angle - 2.0f, 0,0);
			
			Sprite s1 = new Sprite(4, "EnemyBullet2Blue", 0.5f, 0.0f);
			SpriteAnimation a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			a1.setRotationIncrement(2.0f);
			
			GameObject go = new GameObject(shooter.m_x + 5.0f,
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5); 
			GameData.instance.gameObjectsToBeAdded.add(go);
			
			ai = new BulletAI(240, angle, 0,0);
			
			s1 = new Sprite(4, "EnemyBullet2Red", 0.5f, 0.0f);
			a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			a1.setRotationIncrement(2.0f);
			
			go = new GameObject(shooter.m_x,
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5); 
			GameData.instance.gameObjectsToBeAdded.add(go);
			
			ai = new BulletAI(240, angle + 2.0f, 0,0);
			
			s1 = new Sprite(4, "EnemyBullet2Yellow", 0.5f, 0.0f);
			a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			a1.setRotationIncrement(2.0f);
			
			go = new GameObject(shooter.m_x - 5.0f,
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5); 
			GameData.instance.gameObjectsToBeAdded.add(go);
		}
	}
	
	/**
	 * Four aimed shots at angle - 15, - 5, + 5 and + 15, so none is on the exact heading to the
	 * player; for 270 that gives 255, 265, 275 and 285. The outer two start 3 units to either side
	 * and the middle two both start at x. The first two use +3 and the last two -3.
	 */
	private static void fireQuadShot(GameObject shooter, int chance) {
		if (rollChance(chance)) {
			SoundManager.playSound("enemyfire2", shotVolume, 1.0f);
			float angle = angleBetween(shooter, GameData.instance.playerObject);
			BulletAI ai = new BulletAI(270, angle - 15.0f, 0,0);
			
			Sprite s1 = new Sprite(4, "EnemyBullet1Red", 0.5f, 0.0f);
			SpriteAnimation a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			a1.setRotationIncrement(3.0f);
			
			GameObject go = new GameObject(shooter.m_x + 3.0f,
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5); 
			GameData.instance.gameObjectsToBeAdded.add(go);
			
			ai = new BulletAI(270, angle - 5.0f, 0,0);
			
			s1 = new Sprite(4, "EnemyBullet1a", 0.5f, 0.0f);
			a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			a1.setRotationIncrement(3.0f);
			
			go = new GameObject(shooter.m_x,
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5); 
			GameData.instance.gameObjectsToBeAdded.add(go);
			
			ai = new BulletAI(270, angle + 5.0f, 0,0);
			
			s1 = new Sprite(4, "EnemyBullet1Yellow", 0.5f, 0.0f);
			a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			a1.setRotationIncrement(-3.0f);
			
			go = new GameObject(shooter.m_x,
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5); 
			GameData.instance.gameObjectsToBeAdded.add(go);
			
			ai = new BulletAI(270, angle + 15.0f, 0,0);
			
			s1 = new Sprite(4, "EnemyBullet1Green", 0.5f, 0.0f);
			a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			a1.setRotationIncrement(-3.0f);
			
			go = new GameObject(shooter.m_x - 3.0f,
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5); 
			GameData.instance.gameObjectsToBeAdded.add(go);
		}
	}
	
	/**
	 * Launches a gray carrier driven by Shooting2AI instead of BulletAI. It passes 90 as the
	 * heading, eight angles and the sprite name EnemyMissile, and gives the carrier a scale
	 * animation.
	 */
	private static void fireMissile(GameObject shooter, int chance) {
		if (rollChance(chance)) {
			SoundManager.playSound("enemyfire2", shotVolume, 1.0f);
			Sprite s1 = new Sprite(4, "EnemyBullet1Gray", 0.75f, 0.0f);
			SpriteAnimation a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.02f);
			a1.setScaleAnimation(0.03f, 1.5f, 1.0f);
			// Eight angles in 15 degree steps: 145 - 7 × 15 = 40, centered on 92.5.
			int [] burstAngles = {145,130,115,100,85,70,55,40};
			Shooting2AI ai = new Shooting2AI(180, 90.0f, 175, 250, burstAngles, "EnemyMissile", 0.5f);
			
			GameObject go = new GameObject(shooter.m_x, 
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5);
			GameData.instance.gameObjectsToBeAdded.add(go);
		}
	}
	
	/**
	 * Two carriers aimed at a point 250 past the player toward greater y, each passed the measured
	 * distance and angles 60, 90 and 120.
	 */
	private static void fireTwinMissile(GameObject shooter, int chance) {
		if (rollChance(chance)) {
			SoundManager.playSound("enemyfire2", shotVolume, 1.0f);
			final GameObject player = GameData.instance.playerObject;
			// Measured from the shooter's center, not from the x ± 10 spawn points. Shooter
			// (640,100) and player (640,400) give the point (640,650), heading 270. The left
			// carrier then gets 280 and the right one 260.
			float angle = angleBetween(shooter.m_x, shooter.m_y, player.m_x, player.m_y + 250);
			// Coordinates are cast to int before LevelWaves.distance, so fractions are dropped.
			// The float result is cast to int again when passed to Shooting2AI.
			float distance = LevelWaves.distance((int)shooter.m_x, 
					(int)shooter.m_y, 
					(int)player.m_x, (int)player.m_y + 250);
			
			Sprite s1 = new Sprite(4, "EnemyBullet1Gray", 0.75f, 0.0f);
			SpriteAnimation a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.02f);
			a1.setScaleAnimation(0.03f, 1.5f, 1.0f);
			int [] burstAngles = {60,90,120};
			Shooting2AI ai = new Shooting2AI(350, 10 + angle, (int)distance, 250, burstAngles, "EnemyMissile", 0.5f);
			
			GameObject go = new GameObject(shooter.m_x - 10.0f, 
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5);
			GameData.instance.gameObjectsToBeAdded.add(go);

			s1 = new Sprite(4, "EnemyBullet1Gray", 0.75f, 0.0f);
			a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.02f);
			a1.setScaleAnimation(0.03f, 1.5f, 1.0f);
			// A second array rather than reusing burstAngles, so the two AIs never hold the same
			// mutable array.
			int [] burstAngles2 = {60,90,120};
			ai = new Shooting2AI(350, angle - 10.0f, (int)distance, 250, burstAngles2, "EnemyMissile", 0.5f);
			
			go = new GameObject(shooter.m_x + 10.0f, 
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5);
			GameData.instance.gameObjectsToBeAdded.add(go);
		}
	}
	
	/**
	 * One carrier like fireMissile, but given twelve angles 30 degrees apart and EnemyBullet1Red
	 * as the sprite name. It is the only pattern here that sets m_shields.
	 */
	private static void fireShieldedRing(GameObject shooter, int chance) {
		if (rollChance(chance)) {		
			SoundManager.playSound("enemyfire2", shotVolume, 1.0f);
			Sprite s1 = new Sprite(4, "EnemyBullet1Gray", 0.75f, 0.0f);
			SpriteAnimation a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.02f);
			a1.setScaleAnimation(0.03f, 1.5f, 1.0f);
			int [] burstAngles = {0,30,60, 90, 120, 150, 180, 210, 240, 270, 300, 330};
			Shooting2AI ai = new Shooting2AI(60, 90.0f, 200, 250, burstAngles, "EnemyBullet1Red", 0.5f);
			
			GameObject go = new GameObject(shooter.m_x, 
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5);
			go.m_shields = 10;
			GameData.instance.gameObjectsToBeAdded.add(go);
		}
	}
	
	/**
	 * One aimed shot with the pulse sound, 400 as the first BulletAI argument (the largest
	 * constant used in this class) and m_power 4.
	 */
	private static void firePulse(GameObject shooter, int chance) {
		if (rollChance(chance)) {
			SoundManager.playSound("pulse", shotVolume, 1.0f);
			float angle = angleBetween(shooter, GameData.instance.playerObject);
			
			// -angle + 90 fills the Sprite slot that other shots leave at 0: a heading of 90 gives
			// 0, 270 gives -180, and 0 gives 90.
			Sprite s1 = new Sprite(4, "EnemyBullet4Yellow", 0.5f, -angle + 90.0f);
			SpriteAnimation a1 = new SpriteAnimation();
			a1.addFrame(s1, 0.0f);
			
			BulletAI ai = new BulletAI(400, angle, 0, 0);
			
			GameObject go = new GameObject(shooter.m_x, 
					shooter.m_y - (shooter.getHeight()/2), 
					a1, 
					ai, 5);
			go.m_power = 4;
			GameData.instance.gameObjectsToBeAdded.add(go);
		}
	}
	
	/**
	 * Queues three aliens that start at the shooter and head for one random point. Each alien is
	 * released after its own delay.
	 */
	private static void spawnAliens(GameObject shooter, int chance) {
		if (rollChance(chance)) {
			SoundManager.playSound("special", shotVolume, 1.0f);
			int myX = (int)shooter.m_x;
			// Integer arithmetic: m_y is truncated before the height offset, which is itself
			// truncated.
			int myY = (int)shooter.m_y - (shooter.getHeight()/2);			
			
			float timeInterval = 0;
			// nextInt(1160) gives 0..1159, so targetX lies in 60..1219. It is drawn once, so all
			// three aliens share the same target, heading and distance.
			int targetX = random.nextInt(1280-120) + 60;
			// Values 51 to 99 (49 of 100) choose red sprites and pass true to CircleAI; 0 to 50
			// choose yellow.
			int colourRoll = random.nextInt(100);
			
			for (int ix = 0; ix < 3; ix++) {
				int targetY = 600;
				float pixels = LevelWaves.distance(targetX, targetY, myX, myY);
				// Shooter spawn (640,100) and target (900,600) give 360 - atan(500/260), about
				// 297.5.
				float angle = angleBetween(myX, myY, targetX, targetY);
				
				// The distance goes in twice, once cast to int as the first argument and once as a
				// float.
				BulletAI ai = new BulletAI((int)pixels,
									angle,
									pixels, 0, 0);
				Sprite s1 = new Sprite(4, (colourRoll > 50) ? "Alien2RedF1" : "Alien3YellowF1", 0.40f, 0.0f);
				Sprite s2 = new Sprite(4, (colourRoll > 50) ? "Alien2RedF2" : "Alien3YellowF2", 0.40f, 0.0f);
				CircleAI ca = new CircleAI(120, 20, 40, colourRoll > 50, 0, 0);
				SpriteAnimation sa = new SpriteAnimation();
				sa.addFrame(s1, 0.5f);
				sa.addFrame(s2, 0.5f);
				// Rolled for each alien, so the three can differ, using weights 50, 10, 5 and 35.
				int dropType = LevelWaves.pickWeightedIndex(50, 10, 5, 35);
				// This object is not put on gameObjectsToBeAdded. It is wrapped in an
				// UpcomingEvent with its delay and added to upcomingEvents instead.
				GameObject go = new GameObject(myX, myY, sa, ai, 4, 0, 0, 0, 10, dropType);
				// Each alien gets its own CircleAI, added after the BulletAI passed to the
				// constructor.
				go.addAI(ca);
				UpcomingEvent event = new UpcomingEvent(go, timeInterval, 0);
				GameData.instance.upcomingEvents.add(event);
				// Both counters rise here as each event is queued: by three for every successful
				// roll.
				GameData.instance.totalAlienCount++;
				GameData.instance.alienCount++;
				
				// Gives the three aliens delays of 0, 0.2 and 0.4.
				timeInterval += 0.20f;
			}
		}
	}
}
