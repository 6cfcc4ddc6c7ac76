package com.talvaza.android.spacecadetdefenderhd;

import java.util.ArrayList;
import java.util.Random;

public final class LevelBuilder
{
	/**
	 * Used only for circle lengths below, e.g. 2 × PI × 75 ≈ 471.2.
	 */
	public static float PI = 3.14159f;

	public static void buildWave1()
	{
		showWaveBanner(1.0f);
		
		float fTime = 3.0f;
		// Equals the spawnFormation calls below: 3 types × 4 rows × 8 columns = 96. Keep it in
		// step with the loop bounds.
		GameData.instance.totalAlienCount = GameData.instance.alienCount = 96;
		
		
		//-------------------------
		// POWERUP FALLING EVENTS
		//-------------------------
		
		Random rand = new Random();
		for (int i = 0; i < 5; i++) 
		{
			// x covers 10 to 1264, and powerups drop from y = 778.
			int nX = rand.nextInt(1255) + 10;
			int nY = 800-22;
			BulletAI dropAI = new BulletAI(200, 90.0f, 0, 0);			
			int nPowerupIndex = 4;
			SpriteAnimation power = createPowerupAnimation(nPowerupIndex);
			GameObject powerupObject = new GameObject(nX, nY, power, dropAI, 7, 0, 0, 0, 100, nPowerupIndex);
			UpcomingEvent powerupEvent = new UpcomingEvent(powerupObject, fTime, 0);
			GameData.instance.upcomingEvents.add(powerupEvent);
			// This loop advances fTime from 3.0 to 8.0. The line-up below therefore starts at 8.0,
			// then 28.0 and 48.0 after each 20 second step.
			fTime += 1.0;
		}

		
		//-------------------------
		// LINE UP
		//-------------------------
		for (int nTypeIndex=0; nTypeIndex<3; nTypeIndex++)
		{
			float destY = 700.0f;		
			for (int y = 0; y < 4; y++) 
			{
				float destX = 980.0f;
				for (int x = 0; x < 8; x++) 
				{
					//Pick a spawn point on the top, left or right edge
					int nSpawnX, nSpawnY;
					
					// rval is 0 to 99: 67–99 picks the top, 34–66 the left edge, and 0–33 the
					// right edge.
					int rval = rand.nextInt(100);
					if (rval > 66) //Go from a random place along the top
					{
						nSpawnX = rand.nextInt(1280);
						nSpawnY = 800;						
					}
					else if (rval > 33)
					{
						//Coming from off-screen left
						nSpawnY = rand.nextInt(500) + 250; 
						nSpawnX = -10;
					}
					else
					{
						// Same 250 to 749 height band as the left edge, entering just past the
						// right at x = 1290.
						nSpawnY = rand.nextInt(500) + 250; 
						nSpawnX = 1290;              					
					}
					
					//Motion
					float fDist = distance(nSpawnX, nSpawnY, (int)destX, (int)destY);
					float angle = EnemyWeapons.angleBetween(nSpawnX, nSpawnY, destX, destY);
					float fDesiredSpeed = (fDist / 2.0f); // go from start to dest in two seconds

					// The cast truncates the speed, e.g. 151.8 becomes 151.
					BulletAI motionAI = new BulletAI((int)fDesiredSpeed, angle, fDist, 0, 0);
								
					AlienHorizontalAI horizontalAI = new AlienHorizontalAI(0, 1, 0,0);
					int nSecBetweenShots = rand.nextInt(6) + 1;
					horizontalAI.setSecondsUntilFinished(nSecBetweenShots);

					int nZigZagAmt = 0;
					if (nTypeIndex == 1) nZigZagAmt = 10;
					if (nTypeIndex == 2) nZigZagAmt = 20;					
					// The zigzag stays within 75 of the slot: 905 to 1055 for the first column at
					// 980. Later columns step down to 280.
					ZigZagAI zigAI = new ZigZagAI(100, 15, (int)destX-75, (int)destX+75, 2, nZigZagAmt);				
					
					
					ArrayList aiList1 = new ArrayList(); 
					aiList1.add(motionAI);
					aiList1.add(horizontalAI);
					aiList1.add(zigAI);					
					
					int nChance = pickWeightedIndex(70,10,5,15);
					String[] sprites;
					String[] green1 = {"Alien5GreenF1", "Alien5GreenF2"};
					String[] green2 = {"Alien5TanF1", "Alien5TanF2"};
					float[] scales = {0.5f, 0.5f};
					// Type 1 uses the green2 frames and types 0 and 2 use green1. Only the zigzag
					// amount (0, 10, 20) separates types 0 and 2.
					if (nTypeIndex == 1)
						sprites = green2;
					else 
						sprites = green1;
					spawnFormation(sprites, scales, 2, 0.5f, 0.0f, aiList1, 
							nSpawnX, nSpawnY, 
							7, 0, 0,
							12, nChance, fTime,0.0f, false, false);
				
					//Set next destination
					destX -= 100.0;
				}
				// For each type, rows sit at 700, 625, 550 and 475.
				destY -= 75.0f; //lower formation level
			}
			fTime += 20.0f; //Wait 20 sec before the next row of enemies
		}		
	
	}
	
	
	public static void buildBossWave()
	{
		showWaveBanner(1.0f);
		float fBossPause = 3.0f;		
		GameData.instance.totalAlienCount = GameData.instance.alienCount = 1;
		
		//First Event: a warning!
		RemovesItselfAI rmai1 = new RemovesItselfAI(2.0f, 0);
		SpriteText dangerText = new SpriteText("Warning: Danger Detected!", 0.875f, 0.0f);
		dangerText.setColorFilter(0.8f, 0.1f, 0.1f, 1.0f);
		GameObject warnObj = new GameObject(335.0f, 450.0f, dangerText, rmai1);
		UpcomingEvent warnEvent = new UpcomingEvent(warnObj, fBossPause, 0);
		// Same -2.0 offset as the announcement event, so the two stay aligned.
		warnEvent.m_timePassedSoFar = -2.0f;
		GameData.instance.upcomingEvents.add(warnEvent);
		
		//Second Event: the "moment4" announcement
		UpcomingEvent bossAnnEvent = new UpcomingEvent("moment4", fBossPause, 1);
		bossAnnEvent.m_timePassedSoFar = -2.0f;
		GameData.instance.upcomingEvents.add(bossAnnEvent);
		
		//Boss-----------------			
		float fBossEntranceTime = fBossPause + 3.0f;
		BulletAI bossMoveAI = createAimedBullet(640, 850, 640, 625, 2.0f);
		BulletAI bossMoveAI2 = new BulletAI(100, 180.0f, 250.0f, 24, 100);		
		
		// Length 0.5 × 2 × PI × 37 ≈ 116.2, half the circumference of a radius-37 circle. bossAI4
		// uses the same half length.
		CircleAI bossAI1 = new CircleAI(100, 0,37.0f,false, 0.5f*(2.0f*PI*37.0f),18, 135);
		bossAI1.setInitialQuadrant(1);
		
		// Full circumference for radius 37, about 232.5; bossAI3 repeats it.
		CircleAI bossAI2 = new CircleAI(100, 0,37.0f,true, 2.0f*PI*37.0f,18, 125);		
		
	    // Twenty entries that sweep from -5 out to -25 and back, through 0 to +25 and back, and
	    // end on 0.
	    int[] aimRanges = {-5,-10,-15,-20,-25, -20,-15,-10,-5, 
	    					0, 
	    					5, 10, 15, 20, 25, 20, 15, 10, 5,
	    					0};
		Shooting1AI shootAI1 = new Shooting1AI(1.0f, 0.05f, aimRanges, true, "EnemyBullet5Blue", 0.5f * 0.75f, 
				300, 1, -25, -60, 25, -60, 5.0f);
		
		//Move down and pause
		BulletAI bossMoveAI3 = new BulletAI(100, 0.0f, 500.0f, 25, 80);


		CircleAI bossAI3 = new CircleAI(100, 0,37.0f,true, 2.0f*PI*37.0f,18, 125);		
		Shooting1AI shootAI2 = new Shooting1AI(1.0f, 0.05f, aimRanges, true, "EnemyBullet5Blue", 0.5f * 0.75f, 
				300, 1, -25, -60, 25, -60, 5.0f);
		
		CircleAI bossAI4 = new CircleAI(100, 0,37.0f,false, 2.0f*PI*37.0f*0.5f,18, 135);
		bossAI4.setInitialQuadrant(3);
		BulletAI bossMoveAI5 = new BulletAI(100, 180.0f, 250.0f, 24, 100);	
				
			
		ArrayList aiList = new ArrayList();									
		aiList.add(bossMoveAI);
		aiList.add(bossMoveAI2);
		aiList.add(bossAI1);
		aiList.add(bossAI2);
		aiList.add(shootAI1);
		aiList.add(bossMoveAI3);
		aiList.add(bossAI3);
		aiList.add(shootAI2);
		aiList.add(bossAI4);
		aiList.add(bossMoveAI5);
					
		
		// In every call here the array length matches the count argument: 4 frames here, 2 in wave
		// 1.
		String[] names = {"Boss2F1", "Boss2F2", "Boss2F3", "Boss2F2"};
		float[] scales = {0.20f, 0.20f, 0.20f, 0.20f};
		spawnFormation(names, scales, 4, 0.75f, 0.0f, aiList, 
				640, 850, 
				1000, 0, 0, 100,
				3, fBossEntranceTime, 0.0f, true, true);
		
		//Spawn some powerups for the boss level.		
		Random rand = new Random();
		// Boss powerups start at 6.0 + 7.0 = 13.0 and come every 10 seconds: 13, 23, 33, 43, 53.
		float fTime = fBossEntranceTime + 7.0f;
		for (int i = 0; i < 5; i++) 
		{
			// x covers 20 to 1259, dropped from y = 775.
			int nX = rand.nextInt(1240) + 20;
			int nY = 778-3;
			BulletAI dropAI = new BulletAI(200, 90.0f, 0, 0);			
			int nPowerupIndex = 2;
			SpriteAnimation power = createPowerupAnimation(nPowerupIndex);
			GameObject powerupObject = new GameObject(nX, nY, power, dropAI, 7, 0, 0, 0, 0, nPowerupIndex);
			UpcomingEvent powerupEvent = new UpcomingEvent(powerupObject, fTime, 0);
			GameData.instance.upcomingEvents.add(powerupEvent);
			fTime += 10.0;
		}
	}
	
	
	
	public static void buildWave3()
	{
		showWaveBanner(1.0f);		
		float fTime = 3.0f;
		// 27 column spawns (3 × 9) plus 6 angle spawns (7 slots, one skipped) make 33.
		GameData.instance.totalAlienCount = GameData.instance.alienCount = 33;
		
		//-------------------------
		// Column
		//-------------------------
		int destY = 450;
		{
			for (int x = 0; x < 3; x++) {
				int destX2 = 375;
				// Columns run from 375 to 375 + 8 × 66 = 903, in rows at destY 450, 512 and 574.
				for (int y = 0; y < 9; y++) {
				
					float fDist = distance(destX2, 850, destX2, destY);
					float angle = EnemyWeapons.angleBetween(destX2, 850, destX2, destY);
					float fDesiredSpeed = (fDist / 2.0f); // go from start to dest in two seconds
	
					BulletAI motionAI = new BulletAI((int)fDesiredSpeed, angle, fDist, 0, 0);
					
					AlienHorizontalAI horizontalAI = new AlienHorizontalAI(0, 1, 4, 15);
									
					int nChance = pickWeightedIndex(70,10,5,15);
					String[] names = {"Alien8YellowF1", "Alien8YellowF2", "Alien8YellowF3", "Alien8YellowF2"};
					float[] scales = {0.20f, 0.20f, 0.20f, 0.20f};
					spawnFormationWithTwoAIs(names, scales, 4, 0.5f, 0.0f, motionAI, horizontalAI, 
							destX2, 850, 
							7, 0, 0,
							25, nChance, fTime,0.0f, false, false);
					destX2 += 66;
				}
				destY += 62; //lower formation level					
			}
		}
		fTime += 2.0f;
			
		//-------------------------
		// ANGLE
		//-------------------------
		{
			int destX = 441;
			int destY2 = 850;
			Random rand = new Random();
			for (int z = 0; z < 7; z++)
			{		
				// This leaves x = 639 empty. Spawns land at 441, 507, 573, 705, 771 and 837, six
				// in all.
				if (z == 3)
				{
					destX += 66;//move over when middle enemy jumps down
				}
				else
				{				
					float fFirstShotDelay = 2.0f;					
					// The column loop leaves destY at 450 + 3 × 62 = 636, one step past its last
					// row at 574, so this row drops from 850 to 636.
					BulletAI initialDropAI = createAimedBullet(destX, destY2, destX, destY, fFirstShotDelay);
					
					AlienHorizontalAI horizontalAI = new AlienHorizontalAI(0, 1, 4, 50);
					int nSecBetweenShots = rand.nextInt(15) + 5;
					horizontalAI.setSecondsUntilFinished(nSecBetweenShots);
					
					BulletAI bulletAI = new BulletAI(200, 90.0f, 200.0f,  19, 75);
					// Full circumference for radius 75, about 471.2, the same value used in waves
					// 4 and 5.
					CircleAI circleAI2 = new CircleAI(200, 0,75.0f,true, 2.0f * PI*75.0f, 19, 75);
					BulletAI bulletAI3 = new BulletAI(200, 270.0f, 200.0f,  19, 75);
										
					ArrayList aiList = new ArrayList();													
					aiList.add(initialDropAI);
					aiList.add(horizontalAI);						
					aiList.add(bulletAI);
					aiList.add(circleAI2);
					aiList.add(bulletAI3);
										
					int nChance = pickWeightedIndex(70,10,5,15);
					String[] names = {"Alien8RedF1", "Alien8RedF2", "Alien8RedF3", "Alien8RedF2"};
					float[] scales = {0.20f, 0.20f, 0.20f, 0.20f};
					spawnFormation(names, scales, 4, 0.625f, 0.0f, aiList, 
									destX, destY2, 
									15, 0, 0,
									25, nChance, fTime,0.0f, false, false);
				
					
					destX += 66;
				}			
			}
		}
		

	}
	
	
	public static void buildWave4()
	{
		showWaveBanner(1.0f);
		
		float fTime = 3.0f;
		// One spawn per loop pass, 27 in all.
		GameData.instance.totalAlienCount = GameData.instance.alienCount = 27;	
		
		
		
		int destX = 250;
		int destY2 = 650;
		// Nine per row: destX resets after z = 8 and 17, giving x from 250 to 778 and rows at 650,
		// 588 and 526.
		for (int z = 0; z < 27; z++)
		{
			
			BulletAI initialDropAI = new BulletAI(200, 0.0f, 640.0f, 0, 0);
			CircleAI circleAI = new CircleAI(200, 0,75.0f,true, 2.0f*PI*75.0f, 0, 0);	
			BulletAI bulletAI = new BulletAI(200, 0.0f, 250.0f, 0, 0);
			
			
			int nXTarget = 752;
			int nYTarget = 450;
			// The path is measured from (752, 450) to the slot, not from the spawn point at (-10,
			// 450).
			float fDist = distance(nXTarget, nYTarget, (int)destX, (int)destY2);
			float angle = EnemyWeapons.angleBetween(nXTarget, nYTarget, destX, destY2);
			double fDesiredSpeed = fDist / 1.0; // go from start to dest in one second

			BulletAI bullet2AI = new BulletAI((int)fDesiredSpeed, angle, fDist, 0, 0);
			
			
			//Target
			AlienHorizontalAI horizontalAI = new AlienHorizontalAI(0, 1, 0,0);
			// Spawn time plus this delay is 11.0 for every alien. The first, at 3.0, gets 8.0; the
			// last, at 3.0 + 26 × 0.3 = 10.8, gets 0.2. The delay stays positive only while spawn
			// times stay below 11.0.
			horizontalAI.setSecondsUntilFinished(10.0f-fTime + 1.0f);
			
			AlienHorizontalAI movingAI = new AlienHorizontalAI(50, 1, 4, 30);
				
			ArrayList aiList1 = new ArrayList(); 
			aiList1.add(initialDropAI);
			aiList1.add(circleAI);
			aiList1.add(bulletAI);
			aiList1.add(bullet2AI);
			aiList1.add(horizontalAI);
			aiList1.add(movingAI);
			
			
			int nChance = pickWeightedIndex(70,10,5,15);
			String[] names = {"Alien8YellowF1", "Alien8YellowF2", "Alien8YellowF3", "Alien8YellowF2"};
			float[] scales = {0.20f, 0.20f, 0.20f, 0.20f};
			spawnFormation(names, scales, 4, 0.5f, 0.0f, aiList1, 
					-10, 450, 
					20, 0, 0,
					25, nChance, fTime,0.0f, false, false);
								
			destX += 66;
			if (z == 8 || z == 17)
			{
				destX = 250;
				destY2 -= 62;
			}
			fTime += 0.3;
		}
	
	}
	
	
	
	public static void buildWave5()
	{
		showWaveBanner(1.0f);
			
		float fTime = 3.0f;
		// 20 + 20 angle spawns plus 3 column spawns make 43.
		GameData.instance.totalAlienCount = GameData.instance.alienCount = 43;
		

		//---------------------------------
		// ANGLE
		//---------------------------------
		{						
			int nSpawnX = 1290;
			int nSpawnY = 300;
			int destX2 = 46;
			int destY2 = 350;
			for (int z = 0; z < 20; z++)
			{	
				float fDist = distance(nSpawnX, nSpawnY, (int)destX2, (int)destY2);
				float angle = EnemyWeapons.angleBetween(nSpawnX, nSpawnY, destX2, destY2);
				float fDesiredSpeed = fDist / 2.0f; // go from start to dest in two seconds
				
				BulletAI motionAI = new BulletAI((int)fDesiredSpeed, angle, fDist, 0, 0);
				
				AlienHorizontalAI horizontalAI = new AlienHorizontalAI(0, 1, 4, 15);				
								
				int nChance = pickWeightedIndex(70,10,5,15);
				String[] names = {"Alien8YellowF1", "Alien8YellowF2", "Alien8YellowF3", "Alien8YellowF2"};
				float[] scales = {0.20f, 0.20f, 0.20f, 0.20f};
				spawnFormationWithTwoAIs(names, scales, 4, 0.5f, 0.0f, motionAI, horizontalAI, 
						1290, 300, 
						8, 0, 0,
						15, nChance, fTime,0.0f, false, false);
				
				fTime += 0.3;			
				// destX2 is an int, so the compound add truncates: 46 + 62.5 = 108.5 becomes 108.
				// Each column really moves 62, and the last of 20 lands at 46 + 19 × 62 = 1224.
				destX2 += 62.5; //next column
			}
		}
		
		//---------------------------------
		// ANGLE 2
		//---------------------------------
		fTime = 3.0f;
		{						
			// fTime was reset to 3.0, so this row spawns at the same times as the first one, with
			// destY2 at 412 instead of 350.
			int nSpawnX = 1290;
			int nSpawnY = 300;
			int destX2 = 46;
			int destY2 = 412;
			for (int z = 0; z < 20; z++)
			{	
				float fDist = distance(nSpawnX, nSpawnY, (int)destX2, (int)destY2);
				float angle = EnemyWeapons.angleBetween(nSpawnX, nSpawnY, destX2, destY2);
				float fDesiredSpeed = fDist / 2.0f; // go from start to dest in two seconds
				
				BulletAI motionAI = new BulletAI((int)fDesiredSpeed, angle, fDist, 0, 0);
				
				AlienHorizontalAI horizontalAI = new AlienHorizontalAI(0, 1, 4, 15);				
								
				int nChance = pickWeightedIndex(70,10,5,15);
				String[] names = {"Alien8YellowF1", "Alien8YellowF2", "Alien8YellowF3", "Alien8YellowF2"};
				float[] scales = {0.20f, 0.20f, 0.20f, 0.20f};
				spawnFormationWithTwoAIs(names, scales, 4, 0.5f, 0.0f, motionAI, horizontalAI, 
						1290, 300, 
						8, 0, 0,
						15, nChance, fTime,0.0f, false, false);
				
				fTime += 0.3;			
				// Same int truncation as the first row: columns step by 62, not 62.5, from 46 to
				// 1224.
				destX2 += 62.5; //next column
			}
		}
			
		
		
		
		
		//-------------------------
		// Column Down
		//-------------------------
		
		int destX = 340;
		int destY = 450;
		int nXTarget = 312;
		
		// fTime carries over from ANGLE 2 as 3.0 + 20 × 0.3 = 9.0, so these three spawn at about
		// 9.0, 9.5 and 10.0.
		for (int x = 0; x < 3; x++) {
		
			BulletAI initialDropAI = new BulletAI(200, 180.0f, 640.0f, 0, 0);
			CircleAI circleAI = new CircleAI(200, 0,75.0f,true, 2.0f*PI * 75.0f, 0, 0);	
			
			circleAI.setInitialQuadrant(3);
			
			BulletAI bulletAI = new BulletAI(200, 180.0f, 250.0f, 0, 0);
			
			
			int nYTarget = 625;
			float fDist = distance(destX, destY, nXTarget, nYTarget);
			float angle = EnemyWeapons.angleBetween(destX, destY, nXTarget, nYTarget);
			double fDesiredSpeed = (fDist / 1.0); // go from start to dest in one second

			BulletAI bullet2AI = new BulletAI((int)fDesiredSpeed, angle, fDist, 0, 0);
			
			
			//Target
			AlienHorizontalAI horizontalAI = new AlienHorizontalAI(0, 1, 0, 0);
			horizontalAI.setSecondsUntilFinished( (5.0f-fTime) + 1.0f);
			
			ZigZagAI zigAI = new ZigZagAI(30, 0,nXTarget-50,nXTarget+50, 19, 100);
				
			ArrayList aiList1 = new ArrayList(); 
			aiList1.add(initialDropAI);
			aiList1.add(circleAI);
			aiList1.add(bulletAI);
			aiList1.add(bullet2AI);
			aiList1.add(horizontalAI);
			aiList1.add(zigAI);
			
			
			int nChance = pickWeightedIndex(70,10,5,15);
			String[] names = {"Alien8RedF1", "Alien8RedF2", "Alien8RedF3", "Alien8RedF2"};
			float[] scales = {0.20f, 0.20f, 0.20f, 0.20f};
			spawnFormation(names, scales, 4, 0.625f, 0.0f, aiList1, 
									1290, 450, 
									50, 0, 0,
									15, nChance, fTime,0.0f, false, false);
								
			fTime += 0.5f;
			// nXTarget is an int, so the targets are 312, 624 and 936 rather than multiples of
			// 312.5.
			nXTarget += 312.5;
			
		}
	
		
		
	}
	
	
	
	
	public static void buildWave6()
	{
		showWaveBanner(1.0f);
		
		float fTime = 3.0f;
		// Two spawns per pass of the 12-pass loop.
		GameData.instance.totalAlienCount = GameData.instance.alienCount = 24;
		
		int destY = 650;
		int destX2 = 187;
		int x2Goal = 1062;
		int xCurrent = destX2;
		for (int x = 0; x < 12; x++)
		{	
			
			
			BulletAI initialDropAI = new BulletAI(200, 90.0f, 450.0f, 0, 0);

			
			// The 450 drop from the spawn y of 800 ends at y = 350, the point this path is
			// measured from.
			float fDist = distance(531, 350, (int)xCurrent, (int)destY);
			float angle = EnemyWeapons.angleBetween(531, 350, xCurrent, destY);
			float fDesiredSpeed = fDist / 1.0f; // go from start to dest in one second
			BulletAI circAI2 = new BulletAI((int)fDesiredSpeed, angle, fDist, 0, 0);
			
			AlienHorizontalAI horizontalAI = new AlienHorizontalAI(0, 1, 0, 0); 
			// Spawn time plus delay is 6.5 for each pair. A spawn at 3.0 gets 3.5; the last, at
			// 3.0 + 11 × 0.3 = 6.3, gets 0.2.
			horizontalAI.setSecondsUntilFinished( (5.0f-fTime) + 1.5);
			
			
			AlienHorizontalAI movingAI = new AlienHorizontalAI(120, 1, 4, 30);
			
			ArrayList aiList1 = new ArrayList(); 
			aiList1.add(initialDropAI);
			aiList1.add(circAI2);
			aiList1.add(horizontalAI);
			aiList1.add(movingAI);
			
			
			int nChance = pickWeightedIndex(70,10,5,15);
			String[] names = {"Alien8YellowF1", "Alien8YellowF2", "Alien8YellowF3", "Alien8YellowF2"};
			float[] scales = {0.20f, 0.20f, 0.20f, 0.20f};
			spawnFormation(names, scales, 4, 0.5f, 0.0f, aiList1, 
					531, 800,
					20, 0, 0,
					15, nChance, fTime,0.0f, false, false);
		
			// xCurrent is an int, so the 78.125 step truncates to 78: 187, 265, 343, 421 across
			// each row of four.
			xCurrent += 78.125f;
			
			
			//-------------
			// Reverse side
			//-------------
			
			
			BulletAI initialDropAI2 = new BulletAI(200, 90.0f, 450.0f, 0, 0);


			float fDist2 = distance(718, 350, x2Goal, (int)destY);
			float angle2 = EnemyWeapons.angleBetween(718, 350, x2Goal, destY);
			float fDesiredSpeed2 = fDist2 / 1.0f; // go from start to dest in one second
			BulletAI circAI3 = new BulletAI((int)fDesiredSpeed2, angle2, fDist2, 0, 0);
			
			AlienHorizontalAI horizontalAI2 = new AlienHorizontalAI(0, 1, 0, 0); 
			// The mirrored alien gets the same delay as its partner, so both sides share the 6.5
			// total.
			horizontalAI2.setSecondsUntilFinished( (5.0f-fTime) + 1.5);
			
			
			AlienHorizontalAI movingAI2 = new AlienHorizontalAI(120, -1, 4, 30);
			
			ArrayList aiList2 = new ArrayList(); 
			aiList2.add(initialDropAI2);
			aiList2.add(circAI3);
			aiList2.add(horizontalAI2);
			aiList2.add(movingAI2);
			
			
			int nChance2 = pickWeightedIndex(70,10,5,15);
			spawnFormation(names, scales, 4, 0.5f, 0.0f, aiList2, 
					718, 800,
					20, 0, 0,
					15, nChance2, fTime,0.0f, false, false);
			
			// Truncating the int x2Goal makes this step 79: 1062 - 78.125 = 983.875 becomes 983,
			// then 904, then 825.
			x2Goal -= 78.125;
			
			
			// Rows of four: destY goes 650, 588, 526, and both x counters restart.
			if (x == 3 || x == 7)
			{
				destY -= 62;	
				destX2 = 187;
				xCurrent = destX2;
				
				x2Goal = 1062;
			}
			fTime += 0.3;		
		}
	}
	
	
	
	
	
	
	
	
	public static void buildWave7()
	{
		showWaveBanner(1.0f);
		
		// 3 groups × 4 make 12, all spawned at time 3.0.
		GameData.instance.totalAlienCount = GameData.instance.alienCount = 12;
		
		int destX = 325;
		int destY = 575;
		
		for (int x = 0; x < 3; x++)
		{
			//Move the groups
			if (x == 1) { destX = 625; destY = 575;}
			if (x == 2) { destX = 925; destY = 575;}
			for (int z = 0; z < 4; z++)
			{	
				// The 225 distance matches the 225 offset between spawn y and slot y.
				BulletAI motionAI = new BulletAI(120, 90.0f, 225.0f, 0, 0);
				motionAI.m_runOnce = true;
				BulletAI circAI2 = new BulletAI(60, 0.0f, 100.0f, 0, 0);
				BulletAI circAI3 = new BulletAI(60, 180.0f, 100.0f, 0, 0);
				
				
				ArrayList aiList = new ArrayList();									
				aiList.add(motionAI);
				aiList.add(circAI2);
				aiList.add(circAI3);
				
				String[] names1 = {"Alien8YellowF1", "Alien8YellowF2", "Alien8YellowF3", "Alien8YellowF2"};
				String[] names2 = {"Alien8RedF1", "Alien8RedF2", "Alien8RedF3", "Alien8RedF2"};
				String[] names3 = {"Boss2F1", "Boss2F2", "Boss2F3", "Boss2F2"};
				float[] scales = {0.20f, 0.20f, 0.20f, 0.20f};
				
				
				
				//First formation
				int nChance = pickWeightedIndex(70,10,5,15);
				if (x == 0)
				{
					int[] aimRanges = {90};
					Shooting1AI shootAI = new Shooting1AI(0.5f, 0.05f, aimRanges, false, "EnemyBullet6Blue", 0.5f, 
							300, 1, 0, -25, -999, -999, 3.0f);
					aiList.add(shootAI);
					
					spawnFormation(names1, scales, 4, 0.6f, 0.0f, aiList, 
							destX, destY+225, 
							60, 0, 0,
							15, nChance, 3.0f,0.0f, false, false);
				}
				if (x == 1)
				{
					// Twelve directions, 30 degrees apart.
					int[] aimRanges = {0,30,60,90,120,150,180,
							210,240,270,300,330};
					Shooting1AI shootAI = new Shooting1AI(0.75f, 0.0f, aimRanges, false, "EnemyBullet1Blue", 0.625f, 
							300, 1, 0, 0, -999, -999, 3.0f);
					aiList.add(shootAI);
					
					spawnFormation(names2, scales, 4, 0.6f, 0.0f, aiList, 
							destX, destY+225, 
							60, 0, 0,
							15, nChance, 3.0f,0.0f, false, false);
				}
				if (x == 2)
				{
					// Eight angles from 145 down to 40 in steps of 15.
					int[] aimRanges = {
                            145,
							130,
							115,
							100,
							85,
							70,
							55,
							40};
					Shooting1AI shootAI = new Shooting1AI(1.0f, 0.05f, aimRanges, false, "EnemyBullet1Yellow", 0.625f, 
							300, 1, 0, -25, -999, -999, 3.0f);
					aiList.add(shootAI);
					
					spawnFormation(names3, scales, 4, 0.23f, 0.0f, aiList, 
							destX, destY+225, 
							60, 0, 0,
							15, nChance, 3.0f,0.0f, true, false);
				}
				
				// Each group forms a 2 × 2 block. z 0–1 sit at destX and destX + 50 on y 575, z
				// 2–3 on y 650, and each spawns at its y + 225.
				destX += 50;
				if (z == 1) //reset
				{
					destX -= 100;	
					destY = 650;
				}
				
			}
		}
	}

}
