package com.talvaza.android.spacecadetdefenderhd;

import java.util.ArrayList;
import java.util.Random;

// Wave builders that place aliens, bullets and animations into the upcoming event queue.
public final class LevelWaves {

	/**
	 * Float approximation used as a speed factor in the ring and crossfire waves. The circle wave
	 * uses Math.PI.
	 */
	public static float PI = 3.14159f;

	public static void spawnCircleWave() {
		// Twenty aliens in four rows of five, alternating purple and red rows, each following six
		// chained circle paths.
		LevelWaves.showWaveBanner(2f);
		
		//add upcoming alien events
		GameData.instance.alienCount = GameData.instance.totalAlienCount = 20;
		
		float elapsed = 5f;
		float elapsedIncr = 0.25f;
		int columns = 5;
		// Pause added after each row of five: 5 * 0.25 * 3.5 = 4.375 s, so rows start at 5,
		// 10.625, 16.25 and 21.875 s.
		float gap = columns * 0.25f * 3.5f;
		for (int i=0; i<4; i++) {
			for (int i2=0; i2<columns; i2++) {
				Sprite sprite1 = new Sprite(4, (i % 2 > 0) ? "Alien4RedF1" : "Alien4PurpleF1", 0.375f, 0);
				Sprite sprite2 = new Sprite(4, (i % 2 > 0) ? "Alien4RedF2" : "Alien4PurpleF2", 0.375f, 0);
				SpriteAnimation animation = new SpriteAnimation();
				animation.addFrame(sprite1, 0.175f);
				animation.addFrame(sprite2, 0.175f);
				int radius = 60;
				// Start point (120, 640), which matches ai1's initial position.
				int initialX = (int)(radius*2f);
				int initialY = (int)(700f - radius);
				// 2 * PI * 60 * 3.5 is about 1319.5, i.e. 3.5 times the circumference of a
				// radius-60 circle.
				float pathSpeed = (float)(2 * Math.PI * radius * 3.5f);
				CircleAI ai1 = new CircleAI(300, 0, radius, false, pathSpeed, 1, 30);
				ai1.setInitialQuadrant(1);
				ai1.m_initialX = initialX;
				ai1.m_initialY = initialY;
				CircleAI ai2 = new CircleAI(300, 0, radius, true, pathSpeed, 2, 30);
				ai2.setInitialQuadrant(3);
				ai2.m_initialX = 640;
				ai2.m_initialY = (int)(700f - radius*3f);
				CircleAI ai3 = new CircleAI(300, 0, radius, false, pathSpeed, 3, 30);
				ai3.setInitialQuadrant(3);
				ai3.m_initialX = (int)(1280f - radius*2f);
				ai3.m_initialY = (int)(700f - radius*3f);
				CircleAI ai4 = new CircleAI(300, 0, radius, true, pathSpeed, 1, 30);
				ai4.setInitialQuadrant(1);
				ai4.m_initialX = (int)(radius*2f);
				ai4.m_initialY = (int)(700f - radius*5f);
				CircleAI ai5 = new CircleAI(300, 0, radius, false, pathSpeed, 2, 30);
				ai5.setInitialQuadrant(1);
				ai5.m_initialX = 640;
				ai5.m_initialY = (int)(700f - radius*5f);
				CircleAI ai6 = new CircleAI(300, 0, radius, true, pathSpeed, 3, 30);
				ai6.setInitialQuadrant(1);
				ai6.m_initialX = (int)(1280f - radius*2f);
				ai6.m_initialY = (int)(700f - radius*5f);
				// Starts with ai1. The other five paths are attached in the order 5, 3, 4, 2, 6,
				// not by their numbers.
				GameObject obj = new GameObject(initialX, initialY,
												animation, ai1,
												4, 15, 0, 0, 25,
												pickWeightedIndex(60, 10, 5, 25));
				obj.addAI(ai5);
				obj.addAI(ai3);
				obj.addAI(ai4);
				obj.addAI(ai2);
				obj.addAI(ai6);
				
				UpcomingEvent event = new UpcomingEvent(obj, elapsed, 0);
				GameData.instance.upcomingEvents.add(event);
				elapsed += elapsedIncr;
			}
			elapsed += gap;
		}
		
	}
	
	/**
	 * Dive bombers at random x above the screen, alternating purple and green.
	 */
	public static void spawnDiveBombWave() {
		Random rand = new Random();

		showWaveBanner(1f);

		//add upcoming alien events
		GameData.instance.alienCount = GameData.instance.totalAlienCount = 25;

		// Twenty-five aliens 2.5 s apart, the first at 3 s and the last at 63 s.
		float elapsed = 3, elapsedIncr = 2.5f;
		for (int i=0; i<25; i++) {
			DiveBombAI ai1 = new DiveBombAI(250, 1, 20);
			AlienHorizontalAI ai2 = new AlienHorizontalAI(200, 1, 8, 20);
			
			//Format the animation
			Sprite sprite1 = new Sprite(4, (i % 2 > 0) ? "Alien4PurpleF1" : "Alien4GreenF1", 0.5f, 0);
			Sprite sprite2 = new Sprite(4, (i % 2 > 0) ? "Alien4PurpleF2" : "Alien4GreenF2", 0.5f, 0);
			SpriteAnimation animation = new SpriteAnimation();
			animation.addFrame(sprite1, 0.25f);
			animation.addFrame(sprite2, 0.25f);
			
			int enemyType = 4;
			int dropType = pickWeightedIndex(60, 10, 5, 25);
			// Random.nextInt needs a positive bound, so this throws if the sprite is 640 or more
			// wide. With the next line, x falls in [width, 1280 - width).
			int initialX = rand.nextInt(1280 - (sprite1.getWidth()*2));
			initialX += sprite1.getWidth();
			float initialY = 750f;
			GameObject obj = new GameObject(initialX, initialY,
											animation, ai1,
											enemyType, 10, 0, 0, 30,
											dropType);
			obj.addAI(ai2);
			UpcomingEvent event = new UpcomingEvent(obj, elapsed, 0);
			GameData.instance.upcomingEvents.add(event);
			elapsed += elapsedIncr;
		}
			
	}
	
	/**
	 * One boss with circle and bullet paths, ringed by 24 smaller orbiting ships.
	 */
	public static void spawnRingWave() {
		showWaveBanner(1f);
		
		//add upcoming alien events
		GameData.instance.alienCount = GameData.instance.totalAlienCount = 25;

		float elapsed = 3f;
		Sprite sprite1 = new Sprite(4, "Alien7GreenF1", 1, 0);
		Sprite sprite2 = new Sprite(4, "Alien7GreenF2", 1, 0);
		Sprite sprite3 = new Sprite(4, "Alien7GreenF3", 1, 0);
		Sprite sprite4 = new Sprite(4, "Alien7GreenF2", 1, 0);
		SpriteAnimation anim = new SpriteAnimation();
		anim.addFrame(sprite1, 0.2f);
		anim.addFrame(sprite2, 0.2f);
		anim.addFrame(sprite3, 0.2f);
		anim.addFrame(sprite4, 0.2f);
		final int FIREINTERVAL = 125;
		final int DURATION = 175;
		final float BULLETVELOCITY = 40f*8f;
		BulletAI bullet1 = new BulletAI(FIREINTERVAL, 180f, BULLETVELOCITY, false, 0, 0);
		BulletAI bullet2 = new BulletAI(FIREINTERVAL, 90f, 96f, false, 0, 0);
		BulletAI bullet3 = new BulletAI(FIREINTERVAL, 0f, 640f, false, 0, 0);
		BulletAI bullet4 = new BulletAI(FIREINTERVAL, 270f, 96f, false, 0, 0);
		BulletAI bullet5 = new BulletAI(FIREINTERVAL, 180f, BULLETVELOCITY, false, 0, 0);
		BulletAI bullet6 = new BulletAI(FIREINTERVAL, 0f, BULLETVELOCITY, false, 0, 0);
		BulletAI bullet7 = new BulletAI(FIREINTERVAL, 90f, 96f, false, 0, 0);
		BulletAI bullet8 = new BulletAI(FIREINTERVAL, 180f, 640f, false, 0, 0);
		BulletAI bullet9 = new BulletAI(FIREINTERVAL, 270f, 96f, false, 0, 0);
		BulletAI bullet10 = new BulletAI(FIREINTERVAL, 0f, BULLETVELOCITY, false, 0, 0);
		
		// The speed argument is half of 2 * PI * r for a radius equal to the sprite width.
		CircleAI ai0 = new CircleAI(FIREINTERVAL, 0, sprite1.getWidth(), false, sprite1.getWidth()*PI, 0, 0);
		ai0.setInitialQuadrant(1);
		CircleAI ai1 = new CircleAI(FIREINTERVAL, 0, sprite1.getWidth(), true, sprite1.getWidth()*PI, 0, 0); 
		ai1.setInitialQuadrant(3);
		CircleAI ai2 = new CircleAI(FIREINTERVAL, 0, sprite1.getWidth(), true, sprite1.getWidth()*PI, 0, 0);
		ai2.setInitialQuadrant(1);
		CircleAI ai3 = new CircleAI(FIREINTERVAL, 0, sprite1.getWidth(), false, sprite1.getWidth()*PI, 0, 0);
		ai3.setInitialQuadrant(3);
		// The four lists are offset by 5, so together they cover 10, 15, 20, ..., 225 once each.
		int[] frameNums1 = {10,30,50,70,90,110,130,150,170,190,210};
		Shooting1AI ai4 = new Shooting1AI(0.5f, 0, frameNums1, false,
				"EnemyBullet3Purple", 0.375f,
				DURATION, 1, 0, -20, -999, -999, 1f);
		int[] frameNums2 = {15,35,55,75,95,115,135,155,175,195,215};
		Shooting1AI ai5 = new Shooting1AI(0.5f, 0, frameNums2, false,
				"EnemyBullet3Purple", 0.375f,
				DURATION, 1, 0, -20, -999, -999, 1f);
		int[] frameNums3 = {20,40,60,80,100,120,140,160,180,200,220};
		Shooting1AI ai6 = new Shooting1AI(0.5f, 0, frameNums3, false,
				"EnemyBullet3Purple", 0.375f,
				DURATION, 1, 0, -20, -999, -999, 1f);
		int[] frameNums4 = {25,45,65,85,105,125,145,165,185,205,225};
		Shooting1AI ai7 = new Shooting1AI(0.5f, 0, frameNums4, false,
				"EnemyBullet3Purple", 0.375f,
				DURATION, 1, 0, -20, -999, -999, 1f);
		
		GameObject obj = new GameObject(640f,
										575f,
										anim, ai4,
										4, 250, 0, 0, 100,
										3);
		obj.m_showHitPoints = true;
		obj.addAI(ai5);
		obj.addAI(ai6);
		obj.addAI(ai7);
		obj.addAI(ai0);
		obj.addAI(bullet6);
		obj.addAI(bullet7);
		obj.addAI(bullet8);
		obj.addAI(bullet9);
		obj.addAI(bullet10);
		obj.addAI(ai3);
		obj.addAI(ai4);
		obj.addAI(ai5);
		obj.addAI(ai6);
		obj.addAI(ai7);
		obj.addAI(ai2);
		obj.addAI(bullet1);
		obj.addAI(bullet2);
		obj.addAI(bullet3);
		obj.addAI(bullet4);
		obj.addAI(bullet5);
		obj.addAI(ai1);

		UpcomingEvent event = new UpcomingEvent(obj, elapsed, 0);
		GameData.instance.upcomingEvents.add(event);
		
		//Add sub ships
		int boundsP = Math.max(obj.getWidth(), obj.getHeight());
		for (int i=0; i<3; i++) {
			// 360/3 is integer division giving 120, so the three groups start at fractions 1/3,
			// 2/3 and 1.0 of the orbit around the boss.
			float offset = (float)((float)((i+1)*(360/3))/360.0f);
			float radOffset = 0f;
			for (int i2=0; i2<4; i2++) {
				//sprites
				float scale = (float) (0.375 - i2*0.03);
				Sprite sprite_0 = new Sprite(4, "Alien7GreenF1", scale, 0f);
				Sprite sprite_1 = new Sprite(4, "Alien7GreenF2", scale, 0f);
				Sprite sprite_2 = new Sprite(4, "Alien7GreenF3", scale, 0f);
				Sprite sprite_3 = new Sprite(4, "Alien7GreenF2", scale, 0f);
				SpriteAnimation anim_0 = new SpriteAnimation();
				anim_0.addFrame(sprite_0, 0.25f);
				anim_0.addFrame(sprite_1, 0.25f);
				anim_0.addFrame(sprite_2, 0.25f);
				anim_0.addFrame(sprite_3, 0.25f);
				int dropType = pickWeightedIndex(60, 10, 5, 25);
				// The first ship in a group orbits at boundsP - 25. Each later ship adds its own
				// sprite height, so the four ships stack outward.
				if (radOffset == 0f) radOffset = boundsP-25;
				else radOffset += sprite_0.getHeight();
				CircleAroundObjectAI ai = new CircleAroundObjectAI(5f, radOffset, false, obj, 1, 10);
				float calcedOffset = (float) (offset + (i2*0.03));
				// Wraps the start fraction back into (0, 1]. For i = 2 the base is 1.0, so the
				// four ships get 1.0, 0.03, 0.06 and 0.09.
				if (calcedOffset > 1f) calcedOffset -= 1f;
				ai.setStartFraction(calcedOffset);
				GameObject ca = new GameObject(1, 1, anim_0, ai,
											   4, 15, 0, 0, 20, dropType);
				ca.addAI(new BulletAI(150, (i2%2 == 0) ? 0 : 180, 2500, 0, 0));
				// Sub ships share the boss's start time of 3 s, so they appear together with it.
				event = new UpcomingEvent(ca, elapsed, 0);
				GameData.instance.upcomingEvents.add(event);
			}
		}
		for (int i=0; i<3; i++) {
			float offset = (float)((float)((i+1)*(360/3))/360.0f);
			float radOffset = 0f;
			for (int i2=0; i2<4; i2++) {
				//sprites
				float scale = (float) (0.375 - i2*0.03);
				Sprite sprite_0 = new Sprite(4, "Alien7RedF1", scale, 0f);
				Sprite sprite_1 = new Sprite(4, "Alien7RedF2", scale, 0f);
				Sprite sprite_2 = new Sprite(4, "Alien7RedF3", scale, 0f);
				Sprite sprite_3 = new Sprite(4, "Alien7RedF2", scale, 0f);
				SpriteAnimation anim_0 = new SpriteAnimation();
				anim_0.addFrame(sprite_0, 0.5f);
				anim_0.addFrame(sprite_1, 0.5f);
				anim_0.addFrame(sprite_2, 0.5f);
				anim_0.addFrame(sprite_3, 0.5f);
				int dropType = pickWeightedIndex(60, 10, 5, 25);
				if (radOffset == 0f) radOffset = boundsP-25;
				else radOffset += sprite_0.getHeight();
				CircleAroundObjectAI ai = new CircleAroundObjectAI(5f, radOffset, true, obj, 3, 10);
				// This ring trails the base instead of leading it. For i = 0 the fractions are
				// 0.333, 0.303, 0.273 and 0.243. The smallest value, 1/3 - 0.09, stays above 0.
				float calcedOffset = (float) (offset - (i2*0.03));
				if (calcedOffset > 1f) calcedOffset -= 1f;
				ai.setStartFraction(calcedOffset);
				GameObject ca = new GameObject(1, 1, anim_0, ai,
												   4, 15, 0, 0, 20, dropType);
				ca.addAI(new BulletAI(150, (i2%2 == 0) ? 0 : 180, 2500, 8, 50));
				event = new UpcomingEvent(ca, elapsed, 0);
				GameData.instance.upcomingEvents.add(event);
			}
		}
	}

	/**
	 * Four formations per step over 10 steps, entering alternately from the left (-10) and right
	 * (1290), each row 50 px higher.
	 */
	public static void spawnReflectiveWave() {
		showWaveBanner(1f);
		
		//add upcoming alien events
		GameData.instance.alienCount = GameData.instance.totalAlienCount = 40;
		
		Random rand = new Random();
		// Never advanced, so every formation is queued at 3 s.
		float elapsed = 3f;
		BulletAI bullet;
		int targetX = 340;
		final int FLOORPOSITION = 650;
		final int BULLETVELOCITY = 2;
		for (int i=0; i<10; i++) {
			//Left Column
			int duration = 800 + rand.nextInt(7000);
			bullet = createAimedBullet(-10, FLOORPOSITION, targetX, FLOORPOSITION, BULLETVELOCITY);
			ReflectiveAI ai = new ReflectiveAI(100, 45f, 10, 10, 10, 10, true, duration, 8, 5);
			CircleAI ai1 = new CircleAI(160, 60, 40f, true, 0, 0); 
			ArrayList ais = new ArrayList<>();
			ais.add(bullet); ais.add(ai); ais.add(ai1);
			spawnFormation(new String[]{"Alien7RedF1", "Alien7RedF2", "Alien7RedF3", "Alien7RedF2"}, new float[]{0.2f, 0.2f, 0.2f, 0.2f}, 4, 0.5f, 0, ais, -10, FLOORPOSITION, 7, 0, 0, 10,
					pickWeightedIndex(60, 10, 5, 25), elapsed, 0, false, false);
			//Right Column
			duration = 800 + rand.nextInt(7000);
			bullet = createAimedBullet(1290, FLOORPOSITION - 50, targetX, FLOORPOSITION - 50, BULLETVELOCITY);
			ai = new ReflectiveAI(100, 45f, 10, 10, 10, 10, true, duration, 8, 5);
			ai1 = new CircleAI(160, 60, 40f, true, 0, 0);
			ais = new ArrayList<>();
			ais.add(bullet); ais.add(ai); ais.add(ai1);
			spawnFormation(new String[]{"Alien7RedF1", "Alien7RedF2", "Alien7RedF3", "Alien7RedF2"}, new float[]{0.2f, 0.2f, 0.2f, 0.2f}, 4, 0.5f, 0, ais, 1290, FLOORPOSITION - 50, 7, 0, 0, 10,
					pickWeightedIndex(60, 10, 5, 25), elapsed, 0, false, false);
			//Double Left Column
			duration = 800 + rand.nextInt(7000);
			bullet = createAimedBullet(-10, FLOORPOSITION - 100, targetX, FLOORPOSITION - 100, BULLETVELOCITY);
			ai = new ReflectiveAI(100, 45f, 10, 10, 10, 10, true, duration, 8, 5);
			ai1 = new CircleAI(160, 60, 40f, true, 0, 0);
			ais = new ArrayList<>();
			ais.add(bullet); ais.add(ai); ais.add(ai1);
			spawnFormation(new String[]{"Alien7RedF1", "Alien7RedF2", "Alien7RedF3", "Alien7RedF2"}, new float[]{0.2f, 0.2f, 0.2f, 0.2f}, 4, 0.5f, 0, ais, -10, FLOORPOSITION - 100, 7, 0, 0, 10,
					pickWeightedIndex(60, 10, 5, 25), elapsed, 0, false, false);
			//Double Right Column
			duration = 800 + rand.nextInt(7000);
			bullet = createAimedBullet(1290, FLOORPOSITION - 150, targetX, FLOORPOSITION - 150, BULLETVELOCITY);
			ai = new ReflectiveAI(100, 45f, 10, 10, 10, 10, true, duration, 8, 5);
			ai1 = new CircleAI(160, 60, 40f, true, 0, 0);
			ais = new ArrayList<>();
			ais.add(bullet); ais.add(ai); ais.add(ai1);
			spawnFormation(new String[]{"Alien7RedF1", "Alien7RedF2", "Alien7RedF3", "Alien7RedF2"}, new float[]{0.2f, 0.2f, 0.2f, 0.2f}, 4, 0.5f, 0, ais, 1290, FLOORPOSITION - 150, 7, 0, 0, 10,
					pickWeightedIndex(60, 10, 5, 25), elapsed, 0, false, false);
			
			// The aim point moves right each step: 340, 410, ..., 970.
			targetX += 70;
		}
		
	}

	public static void spawnCrossfireWave() {
		showWaveBanner(1f);
		
		GameData.instance.alienCount = GameData.instance.totalAlienCount = 28;
		
		float elapsedIncr = 3.5f;
		
		final int FLOORPOSITION = 650;
		final int RADIUS = 40;
		final int PATH_DURATION = 160;
		final int FIRING_INTERVAL = 400;
		final int FIRING_DURATION = 20;
		// 2 * 3.14159 * 40 * 0.75 is about 188.5.
		final float divisor = 2f * PI * RADIUS * 0.75f;
		final int EXTRAHOMINGINTERVAL = 5;
		CircleAI circleAI; BulletAI bulletAI;
		for (int i=0; i<4; i++) {
			// Only the first row is delayed by 3.5 s. Rows get group values -1 to -4 from (i + 1)
			// * -1.
			float elapsedOffset = i == 0 ? elapsedIncr : 0;
			for (int i2=0; i2<7; i2++) {
				circleAI = new CircleAI(PATH_DURATION, 0, RADIUS, false, divisor, 8, EXTRAHOMINGINTERVAL); 
				bulletAI = new BulletAI(FIRING_INTERVAL, 0, 1050, 8, EXTRAHOMINGINTERVAL);
				CircleAI circleAI2 = new CircleAI(PATH_DURATION, 0, RADIUS, true, divisor, 8, EXTRAHOMINGINTERVAL);
				BulletAI bulletAI2 = new BulletAI(FIRING_INTERVAL, 180, 1050, 8, EXTRAHOMINGINTERVAL);
				ArrayList ais = new ArrayList<>();
				ais.add(circleAI); ais.add(bulletAI); ais.add(circleAI2); ais.add(bulletAI2);
				spawnFormation(new String[]{"Alien7RedF1", "Alien7RedF2", "Alien7RedF3", "Alien7RedF2"}, new float[]{0.2f, 0.2f, 0.2f, 0.2f}, 4, 0.5f, 0, ais, 80, FLOORPOSITION+25, 15, 0, 0, FIRING_DURATION,
						pickWeightedIndex(60, 10, 5, 25), elapsedOffset, (i+1)*-1, false, false);
				// Within a row, formations start 0.3 s apart; seven of them span 1.8 s.
				elapsedOffset += 0.3;
			}
		}
		
	}

    public static void spawnParabolaWave() {
    	showWaveBanner(1f);
    	
    	GameData.instance.alienCount = GameData.instance.totalAlienCount = 15;

    	float elapsed = 3f;
    	BulletAI bullet;
        
    	//spawn the aliens
    	int positionX = 390;
    	// Three columns at x = 390, 610 and 830, with five aliens 0.25 s apart each and 0.35 s
    	// extra between columns.
    	for (int i=0; i<3; i++) {
    		for (int i2=0; i2<5; i2++) {
    			bullet = createAimedBullet(640, 800, positionX, 725, 1);
        		ParabolaAI al1 = new ParabolaAI(100, 200, 40, 0, 1, 10, 50);
        		spawnSpriteGroup(new String[]{"Alien7GreenF1", "Alien7GreenF2", "Alien7GreenF3", "Alien7GreenF2"},
        						 new float[]{0.2f, 0.2f, 0.2f, 0.2f},
        					 4, 0.5f, 0f, bullet, al1, positionX, 725, 40,
        					 0, 0, 50,
        					 pickWeightedIndex(25, 25, 25, 25), elapsed, 0, false, false);
        		elapsed += 0.25f;
    		}
    		positionX += 220;
    		elapsed += 0.35;
    	}
    	
    	//add a power-up
    	int position = (new Random()).nextInt(980) + 150;
    	bullet = new BulletAI(180, 90f, 0, 0);
		SpriteAnimation anim = createPowerupAnimation(5);
		GameObject obj = new GameObject(position, 778,
										anim, bullet, 
										7, 0, 0, 0, 100, 5);
		// Fixed at 30 s, independent of when the aliens were scheduled.
		UpcomingEvent event = new UpcomingEvent(obj, 30, 0);
		GameData.instance.upcomingEvents.add(event);
    }

    public static void spawnMixedWave() {
    	LevelWaves.showWaveBanner(1f);
    	
    	GameData.instance.alienCount = GameData.instance.totalAlienCount = 48;
    	
    	//add a few powerups
    	final int COLLISION_DAMAGE = 100;
    	Random rand = new Random();
    	float elapsed = 3f;
    	for (int i=0; i<7; i++) {
    		// x in [5, 1259].
    		int position = 5 + rand.nextInt(1255);
    		BulletAI bullet = new BulletAI(200, 90f, 0, 0);
    		SpriteAnimation anim = createPowerupAnimation(4);
    		GameObject obj = new GameObject(position, 778,
    										anim, bullet, 
    										7, 0, 0, 0, COLLISION_DAMAGE, 4);
    		UpcomingEvent event = new UpcomingEvent(obj, elapsed, 0);
    		GameData.instance.upcomingEvents.add(event);
    		elapsed += 1f;
    	}
    	
    	//add alien columns, alternating between the left and right edge
    	elapsed = 12f;
    	for (int i=0; i<15; i++) {
    		// Even columns enter just off the left edge, odd ones just off the right.
    		int positionX = (i % 2 == 0) ? -10 : 1290;
    		int positionX2 = 60 + rand.nextInt(1160);
    		int yPosition = 550 + rand.nextInt(150);
    		// Start and target share y, so the distance is |positionX - positionX2| and the path
    		// is horizontal.
    		float bulletDistance = distance(positionX, yPosition, positionX2, yPosition);
            float bulletAngle = EnemyWeapons.angleBetween(positionX, yPosition, positionX2, yPosition);
            
    		for (int i2=0; i2<3; i2++) {
    			BulletAI ai2 = new BulletAI(140, bulletAngle, bulletDistance, 0, 0);
    			CircleAI ai1 = new CircleAI(100, 80, 15f, true, 0, 0);
    			spawnSpriteGroup(new String[]{"Alien5TanF1", "Alien5TanF2"},
    							 new float[]{0.5f, 0.5f},
    						 2, 0.5f, 0f, ai2, ai1, positionX, yPosition, 15,
    						 0, 0, 20,
    						 pickWeightedIndex(60, 10, 5, 25), elapsed, 0, false, false);
    			elapsed += 0.5f;
    		}
    		// Three groups 0.5 s apart plus 3.5 s gives 5 s per column: 12, 17, ..., 82 s.
    		elapsed += 3.5f;
    	}
    	
    	//continual ships
    	elapsed = 10f; float elapsedIncr = 12f;
    	for (int i=0; i<3; i++) {
    		// Incremented before use, so the ships arrive at 22, 34 and 46 s, not at 10.
    		elapsed += elapsedIncr;
    		AlienHorizontalAI ai = new AlienHorizontalAI(120, 1, 0, 0, true);
    		spawnSpriteGroup(new String[]{"Alien5GreenF1", "Alien5GreenF2"},
    						 new float[]{0.5f, 0.5f},
    						 2, 0.625f, 0f, null, ai, -10, 675, 2, 0, 0, 100,
    						 2, elapsed, 0, false, false);
    		// Queued at the same time as the ship above, as event type 1.
    		UpcomingEvent event = new UpcomingEvent("topalien", elapsed, 1);
    		GameData.instance.upcomingEvents.add(event);
    	}
    }
    
}
