package com.talvaza.android.spacecadetdefenderhd;

import java.util.ArrayList;
import java.util.Random;

// Wave scripts that schedule the enemy formations and events of the levels.
public final class LevelWaves {
	public static float PI = 3.14159f;

	/**
	 * Schedules the text banner and sound at time 3, the boss at 6 and power-ups from 13 onward;
	 * all times share one clock.
	 */
	public static void scheduleWarningWave()
	{
		// a special wave that warns the player that danger is incoming
		Random itemRandom = new Random();
		showWaveBanner(1.0f);

		// set up 2 items that will help show the warning
		// 1. item that shows up quickly and then disappears
		GameData.instance.totalAlienCount = 1;
		GameData.instance.alienCount = 1;

		RemovesItselfAI ri = new RemovesItselfAI(2.0f, 0);
		SpriteText dangerText = new SpriteText("Warning: Danger Detected!", 0.875f, 0.0f);
		dangerText.setColorFilter(0.8f, 0.1f, 0.1f, 1.0f);
		GameObject warningObject = new GameObject(335.0f, 450.0f, dangerText, ri);
		UpcomingEvent t = new UpcomingEvent(warningObject, 3.0f, 0);
		// The text and the sound get the same offset, so they stay in step; change both together.
		t.m_timePassedSoFar = -2;
		GameData.instance.upcomingEvents.add(t);

		// 2. sound to indicate there is danger		
		UpcomingEvent soundEvent = new UpcomingEvent("moment4", 3.0f, 1);
		soundEvent.m_timePassedSoFar = -2;
		GameData.instance.upcomingEvents.add(soundEvent);

		// The boss comes in 3 after the warning events scheduled at 3, which puts it at 6.
		float startTimeOfSection = 3 + 3;

		// boss formation
		{
			float movetiming[] = { 0.5f, 0.5f };			// used for flashing image
			String imagename[] = { "Alien4PurpleF1", "Alien4PurpleF2" };

			// set up the boss
			ArrayList<ObjectBehavior> bossAI = new ArrayList<ObjectBehavior>();
			{
				// move the boss down into place
				float gotothatplace = distance(640,800, 640,650);
				float angle = EnemyWeapons.angleBetween(640,800, 640,650);

				// The drop is from y 800 to 650, which is 150, and the first argument is (int)(150
				// / 2) = 75.
				BulletAI bai = new BulletAI((int)(gotothatplace / 2), angle, gotothatplace, 0, 0);
				bai.m_runOnce = true;
				bossAI.add(bai);

				// distance along half of a circle with a radius of 250
				float circlediameter = (float)(2 * PI * 250);
				float totaldistance = circlediameter * 0.5f;

				int shootdirection = 12;
				int shoottime = 125;

				// move out by the circle radius
				bossAI.add(new BulletAI(120, 0, 250, shootdirection, shoottime));

				// circular move that shoots
				CircleAI m1 = new CircleAI(120, 0, 250, true, totaldistance, shootdirection, shoottime);
				m1.setInitialQuadrant(0);
				bossAI.add(m1);

				// shoot straight for a while
				bossAI.add(new BulletAI(120,0,125,shootdirection,shoottime));

				// shoot to 1 sides for a while
				bossAI.add(new BulletAI(240,90, 450, shootdirection,shoottime)); 

				// shoot straight for a while
				bossAI.add(new BulletAI(240,0,125,shootdirection,shoottime));

				// shoot to the other side for a while
				bossAI.add(new BulletAI(240,270, 450, shootdirection,shoottime));

				int degreeoffsets[] = {-25, -20, -15, -10, -5, 0, 5, 10, 15, 20, 25};
				// spread of shots a little to the left and right
				Shooting1AI shoot = new Shooting1AI(1.0f, 0.1f, degreeoffsets, true, "EnemyBullet4Red", 0.375f, 240, 1, 0, -60, -999, -999, 7);
				bossAI.add(shoot);
			}

			// spawn a formation
			spawnFormation(imagename, movetiming, 2, 1.5f, 0.0f, 
					bossAI, 640 /* start x */, 800 /* start y */, 750,
					0, 0, 100, 3, startTimeOfSection, 0, false, true);
		}
		// Power-ups start at 6 + 7 = 13.
		startTimeOfSection += 7;

		// power-ups after a short time
		{
			// scatter power-ups around the map entering from the top
			for (int i=0;i<5;i++)
			{
				// nextInt's bound is exclusive, so x falls in 20..1259.
				int xrandom = itemRandom.nextInt(1240)+20; // random between 20 and 20+1240=1260
				// set up AI
				BulletAI cAI = new BulletAI(200, 90, 0, 0);

				SpriteAnimation spriteAnim = createPowerupAnimation(2);
				GameObject obj = new GameObject(xrandom, 775.0f, spriteAnim, cAI, 7, 0, 0, 0, 0, 2);
				UpcomingEvent t2 = new UpcomingEvent(obj, startTimeOfSection, 0);									
				GameData.instance.upcomingEvents.add(t2);
				// The five power-ups arrive at 13, 23, 33, 43 and 53.
				startTimeOfSection += 10;
			}

			// x falls in 100..1179; this last power-up uses a fixed time of 55, not
			// startTimeOfSection.
			int xrandom = itemRandom.nextInt(1080)+100; // random between 100 and 100+1080=1180
			// set up AI
			BulletAI cAI = new BulletAI(180, 90, 0, 0);

			SpriteAnimation spriteAnim = createPowerupAnimation(5);
			GameObject obj = new GameObject(xrandom, 778, spriteAnim, cAI, 7, 0, 0, 0, 100, 5);
			UpcomingEvent t2 = new UpcomingEvent(obj, 55.0f, 0);									
			GameData.instance.upcomingEvents.add(t2);
		}
	}

	public static void scheduleSpiralWave()
	{
		// aliens that bounce around the screen with smaller aliens circling them
		Random itemRandom = new Random();
		showWaveBanner(1.0f);

		float timeToSpawn = 3.0f;

		final int spiralCount = 10;
		final int spiralItemCount = 4;
		// Each spiral is one bouncing alien plus the 3 that circle it, so 10 * 4 = 40; keep this
		// in step with both counts.
		GameData.instance.totalAlienCount = spiralCount*spiralItemCount;
		GameData.instance.alienCount = spiralCount*spiralItemCount;

		// size reference for the circling aliens
		Sprite bigAlienPic = new Sprite(4, "Alien4GreenF1", 0.5f, 0.0f);

		for (int i=0;i<spiralCount;i++)
		{
			Sprite alien1 = new Sprite(4, "Alien6YellowF1", 0.375f, 0.0f);
			Sprite alien2 = new Sprite(4, "Alien6YellowF2", 0.375f, 0.0f);
			Sprite alien3 = new Sprite(4, "Alien6YellowF3", 0.375f, 0.0f);
			Sprite alien4 = new Sprite(4, "Alien6YellowF2", 0.375f, 0.0f);

			// set up the animation for the alien to flap his wings
			SpriteAnimation alienAnim1 = new SpriteAnimation();
			alienAnim1.addFrame(alien1, 0.15f); 
			alienAnim1.addFrame(alien2, 0.15f); 
			alienAnim1.addFrame(alien3, 0.15f); 
			alienAnim1.addFrame(alien4, 0.15f); 

			// margin that keeps the alien and its circling aliens inside the screen
			int area = bigAlienPic.getWidth() + alien1.getHeight();

			boolean faceIn = false;
			// Even spirals turn at 120..149 and odd ones at 30..59.
			int rotationspeed = ((i%2 == 0) ? 120 : 30) + itemRandom.nextInt(30);
			GameObject shooter = null;
			ReflectiveAI shot = new ReflectiveAI(150, rotationspeed,
							768 - area, area + 250, area, 1280 - area, 
							faceIn, 0.0f, 16, 75);
			// Even spirals start in the right half and odd ones in the left. nextInt throws if 640
			// - area is not positive, so the sprites must stay smaller than that.
			int initialX = (i%2 == 0) ? 640 + itemRandom.nextInt(640-area) : 640 - itemRandom.nextInt(640-area); 
			GameObject alienObj = shooter = new GameObject(initialX, 700.0f, alienAnim1, 
						shot, 4, 5, 0, 0, 100, 1); 

			UpcomingEvent t = new UpcomingEvent(alienObj, timeToSpawn, 0);
			GameData.instance.upcomingEvents.add(t);

			// From here area is the circle radius base: the larger side of the bouncing alien,
			// plus 10 below.
			area = Math.max(alienObj.getWidth(), alienObj.getHeight());

			for (int j=0;j<3;j++)
			{
				// spread out over the circle
				// set up AI
				CircleAroundObjectAI cAI = new CircleAroundObjectAI(3.0f, area + 10, i%2 <= 0, shooter,0,0);
				// The start fractions are 1/3, 2/3 and 1, which spaces the three evenly round the
				// circle.
				cAI.setStartFraction((float)(j+1)/(float)3);

				Sprite bullet1 = new Sprite(4, "Alien4GreenF1", 0.5f, 0.0f); 
				Sprite bullet2 = new Sprite(4, "Alien4GreenF2", 0.5f, 0.0f);

				// set up the animation for the defender
				SpriteAnimation bossAlienAnim = new SpriteAnimation();
				bossAlienAnim.addFrame(bullet1, 0.5f);
				bossAlienAnim.addFrame(bullet2, 0.5f);

				GameObject obj = new GameObject(1.0f, 1.0f, bossAlienAnim, cAI, 4, 1000000, 0, 0, 0, 0);
				// each one leaves in its own direction
				int degrees;
				// The three circling aliens leave at 0, 180 and 270 degrees.
				if (j == 0) degrees = 0;
				else if (j == 1) degrees = 180;
				else degrees = 270;
				obj.addAI(new BulletAI(150, degrees, 2500,0,0));
				UpcomingEvent t2 = new UpcomingEvent(obj, timeToSpawn, 0);
				GameData.instance.upcomingEvents.add(t2);
			}

			timeToSpawn += 5;
		}
	}

	public static void scheduleAsteroidWave()
	{
		Random itemRandom = new Random();
		showWaveBanner(1.0f);

		final int asteroidCount = 30;
		// the asteroids and the 10 shooters after them
		GameData.instance.totalAlienCount = 40;
		GameData.instance.alienCount = 40;

		int timeToSpawn = 3;
		for (int i=0;i<asteroidCount;i++)
		{
			// The asteroid images cycle through Asteroid1, Asteroid2 and Asteroid3.
			String asteroid = "Asteroid" + Integer.toString((i%3)+1);
			DebugLog.log("HI ALEX", asteroid);
			float sizes[] = {0.375f, 0.425f, 0.5f, 0.575f, 0.625f};			
			final float s = sizes[itemRandom.nextInt(5)];
			Sprite alien = new Sprite(4, asteroid, s, 0.0f);

			SpriteAnimation asteroidAnim = new SpriteAnimation();
			asteroidAnim.addFrame(alien, 0.05f);
			// Odd asteroids spin at +2 and even ones at -2.
			final float rotation = ((i%2) > 0) ? 2.0f : -2.0f;
			asteroidAnim.setRotationIncrement(rotation);

			BulletAI aAI = new BulletAI(88, 90, 575, 0, 0);
			// remove it after a while
			RemovesItselfAI killer = new RemovesItselfAI(15.0f, 0, true, true);
			// nextInt(1000) + 10 gives 10..1009.
			float asteroidX = itemRandom.nextInt(1000)+10;  // between 10 and 1010
			GameObject asteroid1Obj = new GameObject(asteroidX, 750, asteroidAnim, aAI, 4, 1, 0, 0, 0, 0);
			asteroid1Obj.addAI(killer);
			UpcomingEvent boss1 = new UpcomingEvent(asteroid1Obj, timeToSpawn, 0);									
			GameData.instance.upcomingEvents.add(boss1);

			// The asteroids arrive at 3, 5, ..., 61, which leaves timeToSpawn at 63 after the
			// loop.
			timeToSpawn += 2;
		}

		// spread the shooters over a tenth of the asteroid time
		timeToSpawn /= 10;

		int shooterCount = 10;
		final int xpos[] = {160,1120,320,960,640};

		// By integer division 63 / 10 = 6, so the shooters arrive at 5, 11, ..., 59 and overlap
		// the asteroids.
		int movetime = timeToSpawn;
		timeToSpawn = 5;
		for (int i=0;i<shooterCount;i++)
		{
			// set up AI
			boolean clockwise = (i%2) > 0;						
			CircleAI cAI = new CircleAI(88, 12, 20.0f, clockwise, 8, 10);

			String names[] = { "Alien4PurpleF1", "Alien4PurpleF2" };
			float times[] = { 0.5f, 0.5f };

			final int levelToSpawn = pickWeightedIndex(60, 10, 5, 25);
			spawnSpriteGroup(names, times, 2, 0.5f, 0.0f, 
					null, cAI, xpos[i % 5], 768, 5, 0, 0, 75, levelToSpawn, timeToSpawn, 0, false, false);

			timeToSpawn += movetime;
		}
	}

	public static void scheduleBossWave()
	{
		Random itemRandom = new Random();
		showWaveBanner(1.0f);

		// One boss, 5 inner aliens and 5 outer aliens around each inner one (25). The power-ups
		// are not counted.
		GameData.instance.alienCount = 1 + 5 + 25;
		GameData.instance.totalAlienCount = GameData.instance.alienCount;

		float timeToSpawn = 3.0f;

		final int statusCount = 5;
		for (int i=0;i<statusCount;i++)
		{
			// The range is 5..1259, since the nextInt bound is exclusive.
			int xrandom = itemRandom.nextInt(1255) + 5; // random between 5 and 5+1255=1260
			// set up AI
			BulletAI cAI = new BulletAI(200, 90, 0, 0);

			SpriteAnimation spriteAnim = createPowerupAnimation(4);
			GameObject obj = new GameObject(xrandom, 778, spriteAnim, cAI, 7, 0, 0, 0, 100, 4);
			UpcomingEvent t = new UpcomingEvent(obj, timeToSpawn, 0);									
			GameData.instance.upcomingEvents.add(t);
			timeToSpawn += 1;
		}		
		// The power-ups arrive at 3..7, so the boss group spawns at 8 + 2 = 10.
		timeToSpawn += 2;

		// create the boss with the little aliens following
		RectangleAI ai = new RectangleAI(50, 63, 500, true, 17, 150, false);

		// Define alien animation
		// Red alien flapping his wings
		Sprite alien1 = new Sprite(4, "Alien6RedF1", 0.625f, 0.0f);
		Sprite alien2 = new Sprite(4, "Alien6RedF2", 0.625f, 0.0f);
		Sprite alien3 = new Sprite(4, "Alien6RedF3", 0.625f, 0.0f);
		Sprite alien4 = new Sprite(4, "Alien6RedF2", 0.625f, 0.0f);

		// set up the animation for the alien to flap his wings
		SpriteAnimation alienAnim = new SpriteAnimation();
		alienAnim.addFrame(alien1, 0.15f); 
		alienAnim.addFrame(alien2, 0.15f); 
		alienAnim.addFrame(alien3, 0.15f); 
		alienAnim.addFrame(alien4, 0.15f); 

		final int alienLevelToSpawn = pickWeightedIndex(60, 10, 5, 25);
		GameObject alienObj = new GameObject(328, 500, alienAnim, 
				ai, 4, 50, 0, 0, 100, alienLevelToSpawn); // world coordinates

		UpcomingEvent t = new UpcomingEvent(alienObj, timeToSpawn, 0);									
		GameData.instance.upcomingEvents.add(t);

		final int innerAliens = 5;
		final int outerAliens = 5;
		for (int i=0;i<innerAliens;i++)
		{
			// spread out over the circle
			// set up AI
			CircleAroundObjectAI cAI = new CircleAroundObjectAI(8, (float)(alienObj.getWidth() * 2.5), true, alienObj, 8, 7);
			// The start fractions are 0.2, 0.4, ..., 1.0, spread evenly.
			cAI.setStartFraction((float)(i+1) / (float)innerAliens);

			ReflectiveAI refl = new ReflectiveAI(50, itemRandom.nextInt(360),
					20, 20, 25, 25,
					true, 0.0f,8,20);

			Sprite bullet1 = new Sprite(4, "Alien4PurpleF1", 0.5f, 0.0f);
			Sprite bullet2 = new Sprite(4, "Alien4PurpleF2", 0.5f, 0.0f);

			// set up the animation for the defender
			SpriteAnimation asteroidAnim = new SpriteAnimation();
			asteroidAnim.addFrame(bullet1, 0.5f);
			asteroidAnim.addFrame(bullet2, 0.5f);

			final int alienLevelToSpawn2 = pickWeightedIndex(60, 10, 5, 25);
			GameObject obj = new GameObject(1.0f, 1.0f, asteroidAnim, cAI, 4, 18, 0, 0, 55, alienLevelToSpawn2);
			obj.addAI(refl);
			UpcomingEvent t2 = new UpcomingEvent(obj, timeToSpawn, 0);
			GameData.instance.upcomingEvents.add(t2);

			// now around each of those, spawn 5 more
			for (int j=0;j<outerAliens;j++)
			{
				// spread out over the circle
				// set up AI
				float radiussize = (float)(1.5f * obj.getWidth());
				CircleAroundObjectAI cAIOut = new CircleAroundObjectAI(5, radiussize, true, obj, 8, 7);
				cAIOut.setStartFraction((float)(j+1) / (float)outerAliens);				

				ReflectiveAI refl2 = new ReflectiveAI( 50, itemRandom.nextInt(360),
						20, 20, 25, 25, 
						true, 
						0.0f, 8, 20);				

				Sprite bullet3 = new Sprite(4, "Alien4BlueF1", 0.5f, 0.0f);
				Sprite bullet4 = new Sprite(4, "Alien4BlueF2", 0.5f, 0.0f);

				// set up the animation for the defender
				SpriteAnimation astAnim2 = new SpriteAnimation();
				astAnim2.addFrame(bullet3, 0.5f);
				astAnim2.addFrame(bullet4, 0.5f);

				final int alienLevelToSpawn3 = pickWeightedIndex(60, 10, 5, 25);
				GameObject obj2 = new GameObject(1.0f, 1.0f, astAnim2, cAIOut, 4, 8, 0, 0, 55, alienLevelToSpawn3); // world coordinates
				obj2.addAI(refl2);
				UpcomingEvent t3 = new UpcomingEvent(obj2, timeToSpawn, 0);
				GameData.instance.upcomingEvents.add(t3);
			}
		}
	}

	public static void scheduleGreenGridWave()
	{
		Random itemRandom = new Random();
		showWaveBanner(2.0f);

		float deltaY = 4.0f; 
		// Four groups of 10 crossing aliens plus 8 asteroids.
		GameData.instance.totalAlienCount = 48;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;

		// sets of 10 flying across horizontally from alternating sides
		for (int i=0;i<4;i++)
		{
			for (int j=0;j<10;j++)
			{
				AlienHorizontalAI ai;
				int initialX;
				int initialY = 735;
				// Odd j enters from the left at y 735 and even j from the right at 690.
				if (j % 2 > 0) 
				{
					ai = new AlienHorizontalAI(200, 1, 9, 7);
					initialX = 0;
				}
				else 
				{
					ai = new AlienHorizontalAI(200, -1, 9, 7);
					initialX = 1280; // slide from right to left	
					initialY = 690;
				}

				// pick random level for this wave based on the ship's current level
				final int levelToSpawn = pickWeightedIndex(60, 10, 5, 25);
				String names[] = { "Alien4GreenF1", "Alien4GreenF2" };
				float times[] = { 0.5f, 0.5f };
				spawnSpriteGroup(names, times, 2, 0.5f, 0.0f, null, ai, initialX, initialY, 7, 0, 0, 25, levelToSpawn, deltaY, 0, false, false);
				// deltaY is used as a spawn time. Each left/right pair shares a time, then the
				// next pair comes 0.5 later.
				if (j % 2 > 0) 
					deltaY += 0.5f;
			}

			// now space out the next one from the next
			deltaY += 15;
		}

		// Each group adds 2.5 + 15 = 17.5, so deltaY ends at 4 + 4 * 17.5 = 74. Then 74 - 11 = 63,
		// and (int)63 / 8 = 7.
		deltaY = (deltaY - 11);
		int deltaTime = (int)deltaY / 8;
		deltaY = 4;		

		// straight towards the player
		for (int i=0;i<8;i++)
		{
			BulletAI myAI = new BulletAI(50, 90, 0, 0); // straight down AI
			final int levelToSpawn = pickWeightedIndex(60, 10, 5, 25);

			// Define alien animation
			Sprite alien1 = new Sprite(4, "Asteroid1", 0.5f, 0.0f);
			SpriteAnimation alienAnim = new SpriteAnimation();
			alienAnim.addFrame(alien1, 0); 
			final float rotation = ((i % 2) > 0) ? 1.0f : -1.0f;
			alienAnim.setRotationIncrement(rotation); 

			// nextInt(500) gives 0..499. Negating on even i puts even asteroids at x 141..640 and
			// odd ones at 640..1139.
			int side = itemRandom.nextInt(500); // between 0 and 500
			if ((i % 2) == 0) side *= -1;	
			GameObject alienObj = new GameObject(640 + side, 768.0f, alienAnim, 
					myAI, 4, 10, 0, 0, 25, levelToSpawn); // world coordinates

			// The asteroids arrive at 4, 11, ..., 53.
			UpcomingEvent t2 = new UpcomingEvent(alienObj, deltaY, 0);
			GameData.instance.upcomingEvents.add(t2);
			deltaY += deltaTime;
		}
	}

	public static void scheduleHexWave()
	{	
		// groups of circling aliens coming down from the top
		showWaveBanner(2.0f);

		// Six groups of 5 aliens each.
		GameData.instance.totalAlienCount = 30;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;

		// the last 3 come in together, late
		float hexX[] = new float[6];
		float hexY[] = new float[6];
		float hexT[] = new float[6];
		for (int i=3;i<6;i++)
		{
			// This gives x = 168, 594 and 1020 for indexes 3..5; these must be set before indexes
			// 0..2, which are derived from them.
			hexX[i] = 426 * (i - 3) + (426/2) - 45;
			hexY[i] = 768;
			hexT[i] = 31;
		}

		// now these 2 on the top are the hexagon points
		hexX[2] = hexX[3] + (426/2);
		hexY[2] = 768;
		hexT[2] = 18;

		hexX[1] = hexX[4] + (426/2);
		hexY[1] = 768;
		hexT[1] = 18;


		// now this last one half way between
		hexX[0] = hexX[4];
		hexY[0] = 768;
		// Groups arrive at 5 (index 0), 18 (indexes 1 and 2) and 31 (indexes 3 to 5).
		hexT[0] = 5;

		float radius = 45;
		for (int j=0;j<6;j++)
		{
			// The angle is always 0 here, so every group starts 45 to the right of its point at
			// the same height.
			float xpos = (float)(hexX[j] + radius * Math.cos((0 * j * PI) / 180));
			float ypos = (float)(hexY[j] + radius * Math.sin((0 * j * PI) / 180));
			float timing = hexT[j];
			for (int g=0;g<5;g++)
			{		
				// set up AI
				CircleAI cAI = new CircleAI(100, 10,  (float)radius, true, 12, 15);

				Sprite alien1 = new Sprite(4, "Alien4RedF1", 0.5f, 0.0f); 
				Sprite alien2 = new Sprite(4, "Alien4RedF2", 0.5f, 0.0f);

				// set up the animation for the defender
				SpriteAnimation bossAlienAnim = new SpriteAnimation();
				bossAlienAnim.addFrame(alien1, 0.5f);
				bossAlienAnim.addFrame(alien2, 0.5f);

				final int levelToSpawn = pickWeightedIndex(60, 10, 5, 25);
				GameObject obj = new GameObject(xpos, ypos, bossAlienAnim, cAI, 4, 15, 0, 0, 25, levelToSpawn);
				UpcomingEvent t2 = new UpcomingEvent(obj, timing, 0);
				GameData.instance.upcomingEvents.add(t2);
				// Aliens in a group enter 0.5 apart.
				timing += 0.5f;
			}
		}		
	}

	public static void scheduleRingWave()
	{
		// a red alien with rings of smaller aliens circling it
		showWaveBanner(1.0f);
		// The red alien plus 3 rings of 8.
		GameData.instance.totalAlienCount = 25;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;

		final Sprite red1 = new Sprite(4, "Alien6RedF1", 0.5f, 0.0f);
		final Sprite red2 = new Sprite(4, "Alien6RedF2", 0.5f, 0.0f);
		final Sprite red3 = new Sprite(4, "Alien6RedF3", 0.5f, 0.0f);
		final Sprite red4 = new Sprite(4, "Alien6RedF2", 0.5f, 0.0f);

		// set up the animation to flap his wings
		SpriteAnimation redAlienAnim = new SpriteAnimation();
		redAlienAnim.addFrame(red1, 0.15f);
		redAlienAnim.addFrame(red2, 0.15f);
		redAlienAnim.addFrame(red3, 0.15f);
		redAlienAnim.addFrame(red4, 0.15f);

		ReflectiveAI ai = new ReflectiveAI(125, 160, 550, 450, 235, 1045, false /* face in */, 0, 17, 100);

		GameObject alienObj = new GameObject(640.0f, 555.0f, redAlienAnim, 
				ai, 4, 50, 0, 0, 100, 3); // world coordinates
		UpcomingEvent t = new UpcomingEvent(alienObj, 3.0f, 0);									
		GameData.instance.upcomingEvents.add(t);

		// set up the big ones on the circle
		int alienSize = Math.max(alienObj.getWidth(), alienObj.getHeight());

		// start position of each ring on the circle
		float timings[] = new float[3];
		for (int i=0;i<timings.length;i++)
		{
			// The three starts are 1/3, 2/3 and 1.0.
			timings[i] = (float)((i+1) * 120 / 360.0);
		}

		// now spawn shooting aliens around it, each one a ring further out
		int aliensOnEach = 8;
		int shootDirection = 1;

		for (int i=0;i<timings.length;i++)
		{
			// radius and timingoff restart for every ring.
			float radius = 0;
			float timingoff = 0.0f;;
			float timing = timings[i];
			for (int j=0;j<aliensOnEach;j++)
			{
				// each ring further out uses a smaller alien
				float timingShoot = (float)(0.35 - j * 0.03);
				Sprite shootAlien1 = new Sprite(4, "Alien4RedF1", timingShoot, 0.0f);
				Sprite shootAlien2 = new Sprite(4, "Alien4RedF2", timingShoot, 0.0f);
				SpriteAnimation shootAlienAnim = new SpriteAnimation();
				shootAlienAnim.addFrame(shootAlien1, 0.5f);
				shootAlienAnim.addFrame(shootAlien2, 0.5f);

				// get size of the larger alien
				if (radius == 0)
				{
					// larger than the largest ship
					radius = alienSize + 2.5f;
				}
				else
				{
					// go out a little more than the last one
					radius = (float)(shootAlien1.getWidth() + 2.5 + radius);
				}				
				CircleAroundObjectAI cAIAroundBig1 = new CircleAroundObjectAI(3, radius, true, alienObj, shootDirection, 15);
				timingoff = (float)(timing + j * 0.03);
				// Wraps back into 0..1, so the third ring's 1.03 becomes 0.03; exactly 1.0 is
				// kept.
				if (timingoff > 1.0) timingoff -= 1.0;
				cAIAroundBig1.setStartFraction(timingoff);

				// set up the object
				final int alienLevelToSpawn = pickWeightedIndex(60, 10, 5, 25);
				GameObject obj = new GameObject(1.0f, 1.0f, shootAlienAnim, cAIAroundBig1, 4, 15, 0, 0, 25, alienLevelToSpawn);
				// in straight lines, up or down
				BulletAI bullet = new BulletAI(150, (j % 2 == 0) ? 0 : 180, 2500, 8, 50); // fire in that direction
				obj.addAI(bullet);

				// spawn together with the alien in the center
				UpcomingEvent t2 = new UpcomingEvent(obj, 3.0f, 0);
				GameData.instance.upcomingEvents.add(t2);
			}
		}
	}

	public static void scheduleParabolaWave()
	{
		// aliens that move along parabolas from one side to the other and back
		showWaveBanner(1.0f);
		// 3 groups of 7.
		GameData.instance.totalAlienCount = 21;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;

		float timeStart = 3;
		for (int i=0;i<3;i++)
		{
			for (int j=0;j<7;j++)
			{
				boolean side = (j % 2) == 0;
				Sprite alien1 = null, alien2 = null, alien3 = null, alien4 = null;
				if (side)
				{
					alien1 = new Sprite(4, "Alien6RedF1", 0.5f, 0.0f);
					alien2 = new Sprite(4, "Alien6RedF2", 0.5f, 0.0f);
					alien3 = new Sprite(4, "Alien6RedF3", 0.5f, 0.0f);
					alien4 = new Sprite(4, "Alien6RedF2", 0.5f, 0.0f);
				}
				else
				{
					alien1 = new Sprite(4, "Alien6YellowF1", 0.5f, 0.0f);
					alien2 = new Sprite(4, "Alien6YellowF2", 0.5f, 0.0f);
					alien3 = new Sprite(4, "Alien6YellowF3", 0.5f, 0.0f);
					alien4 = new Sprite(4, "Alien6YellowF2", 0.5f, 0.0f);
				}

				// set up the animation to flap his wings
				SpriteAnimation alienAnim = new SpriteAnimation();
				alienAnim.addFrame(alien1, 0.15f);
				alienAnim.addFrame(alien2, 0.15f);
				alienAnim.addFrame(alien3, 0.15f);
				alienAnim.addFrame(alien4, 0.15f);

				// the screen width is split into 4 parabolas for one side and 3 for the other
				int bullets = (side) ? 4 : 3;
				// Each arc spans the screen width less one alien width, split evenly; for a width
				// of 64 and 4 arcs that is 1216 / 4 = 304.
				int add = (int)((1280 - alien1.getWidth()) / bullets);
				int direction = (side) ? 1 : -1;
				// start at the left or the right edge
				int xpos = (int)((side) ? (alien1.getWidth() / 2.0) : 1280.0 - (alien1.getWidth() / 2.0)); 
				int ypos = (side) ? 575 : 475;
				int speed = (side) ? 100 : 150;

				// first set up the parabolas
				ArrayList<ObjectBehavior> straightParabolas = new ArrayList<ObjectBehavior>(bullets);								
				for (int k=0;k<bullets;k++)
				{		
					// The outgoing arcs use 250 and the return arcs use ypos, which is 575 or 475.
					ParabolaAI pAI = new ParabolaAI(add, 250, speed, 0, direction, 1, 8, 5);
					straightParabolas.add(pAI);
				}

				// set up the parabolas that go back the other way
				ArrayList<ObjectBehavior> centralParabolas = new ArrayList<ObjectBehavior>(bullets);								
				for (int k=0;k<bullets;k++)
				{		
					ParabolaAI pAI2 = new ParabolaAI(add, ypos, speed, 0, direction*-1, 1, 8, 5);
					centralParabolas.add(pAI2);
				}

				// The constructor takes the first outgoing arc. The rest are added after it, and
				// the return arcs come last, so all outgoing arcs come before any return arc.
				GameObject alienObj = new GameObject(xpos, 731.0f, alienAnim, 
						straightParabolas.get(0), 4, 20, 0, 0, 50, 2); // world coordinates
				// add the rest
				for (int k=1;k<bullets;k++)
				{
					alienObj.addAI(straightParabolas.get(k));
				}
				for (int k=0;k<bullets;k++)
				{
					alienObj.addAI(centralParabolas.get(k));
				}

				UpcomingEvent t = new UpcomingEvent(alienObj, timeStart, 0);									
				GameData.instance.upcomingEvents.add(t);

				// Aliens in a group are 0.15 apart, and groups are 2 further apart.
				timeStart += 0.15;
			}
			timeStart += 2;
		}
	}
}
