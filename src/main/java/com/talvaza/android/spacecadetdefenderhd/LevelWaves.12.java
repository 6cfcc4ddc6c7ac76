package com.talvaza.android.spacecadetdefenderhd;

import java.util.ArrayList;
import java.util.Random;

/**
 * Static builders that queue a wave's enemies, power-ups and banners into
 * GameData.instance.upcomingEvents as timed entries.
 */
public final class LevelWaves {

	/**
	 * Float approximation of pi, used for the final boss circle. The other computed circles use
	 * Math.PI.
	 */
	public static float PI = 3.14159f;
	
	public static void spawnAlienGrids(int levelNumber){
		// Integer division, so levels 4 and 5 both give 2.
		int explodingSoundTime = (int)(levelNumber/2);
		String[] framesA = {"Alien7RedF1", "Alien7RedF2", "Alien7RedF3", "Alien7RedF2"};
		String[] framesB = {"Alien7GreenF1", "Alien7GreenF2", "Alien7GreenF3", "Alien7GreenF2"};
		float[] durationsA = {.2f, .2f, .2f, .2f};

		int pointsNormalEnemy = 7;
		
		int spawnX = 1180;
		int spawnY = 700;
		int destX = 0;
		int destY = 800;
		
		// Right-hand grid, moving left
		int alienWaveCount = 0;
		for (int j=0; j<4; j++){
			spawnX = 1180;
			for (int i=0; i<4; i++){
	            // Speed is a third of the path length, so each alien covers its path in the same
	            // time whatever its slot.
	            float distance = distance(destX, destY, spawnX, spawnY);
	            float angle = EnemyWeapons.angleBetween(destX, destY, spawnX, spawnY);

				BulletAI entranceAIPew = new BulletAI((int)(distance / 3), angle, distance, 0, 0);
				boolean moveLeft = true;
	            AlienHorizontalAI alienAI = new AlienHorizontalAI(80, (moveLeft ? -1 : 1), 8, levelNumber);
	            
				int shots = 1;
				int pointsValue = pointsNormalEnemy;
            	// Counts 10 and 13 are row 2 column 2 and row 3 column 1. They fire twice and are
            	// worth 100 points.
            	if (alienWaveCount == 10 || alienWaveCount == 13){
            		shots = 2;
            		pointsValue = 100;
            	}
			            	
				String[] frames = framesA;
				// Counts 5, 6, 9 and 10 are the centre 2x2 block of the 4x4 grid (count = row * 4
				// + column), so the centre uses the green frames. Count 10 is also a double-shot
				// alien.
				if (alienWaveCount == 5 || alienWaveCount == 6  || alienWaveCount == 9  || alienWaveCount == 10 ){
					frames = framesB;
				}
				
				spawnSpriteGroup(frames, durationsA, 2, .6f, 0, entranceAIPew, alienAI, destX, destY, explodingSoundTime, 10, 0, pointsValue, shots, 0, -1.0f, false, false);
				
				spawnX -= 65;
				alienWaveCount++;
			}
			spawnY -= 65;
		}

		// Left-hand grid, moving right
		alienWaveCount = 0;
		// Starts 40 lower than the right grid, so rows sit at 660 to 465 against 700 to 505.
		spawnY = 660;
		// The aliens enter from this corner, and the path is measured between it and the grid
		// slot.
		destX = 1280;
		destY = 800;
		for (int j=0; j<4; j++){
			spawnX = 100;
			for (int i=0; i<4; i++){
	            float distance = distance(destX, destY, spawnX, spawnY);
	            float angle = EnemyWeapons.angleBetween(destX, destY, spawnX, spawnY);

				BulletAI entranceAIPew = new BulletAI((int)(distance / 3), angle, distance, 0, 0);
				boolean moveLeft = false;
	            AlienHorizontalAI alienAI = new AlienHorizontalAI(80, (moveLeft ? -1 : 1), 8, levelNumber);
	            
				int shots = 1;
				int pointsValue = pointsNormalEnemy;
            	if (alienWaveCount == 10 || alienWaveCount == 13){
            		shots = 2;
            		pointsValue = 100;
            	}
				
				String[] frames = framesA;
				if (alienWaveCount == 5 || alienWaveCount == 6  || alienWaveCount == 9  || alienWaveCount == 10 ){
					frames = framesB;
				}
				
				spawnSpriteGroup(frames, durationsA, 2, .6f, 0, entranceAIPew, alienAI, destX, destY, explodingSoundTime, 10, 0, pointsValue, shots, 0, -1.0f, false, false);
				
				spawnX += 65;
				alienWaveCount++;
			}
			spawnY -= 65;
		}

	}
	
	/**
	 * Three passes of four circles with five aliens each give 60, the figure written to both
	 * counters. Change the loop bounds and MAX_ALIENS together.
	 */
	public static void spawnCircleAlienWave2(){
		showWaveBanner(1.0f);

		final int MAX_ALIENS = 60;
		final int MAX_CIRCLES = 5;
		final int MAX_ROWS_PER_CIRCLE = 4;
		GameData.instance.totalAlienCount = MAX_ALIENS;
		GameData.instance.alienCount = MAX_ALIENS;
		
		for (int j=0; j<3; j++){
		
			int circleX = 251;
			int circleY = 793;
			
		    boolean circleMoveLeft = true;
		    // Only the first pass waits 3 seconds. Within a position the five aliens follow 0.4
		    // apart (3.0 to 4.6 on the first pass). The reset after each position makes all four
		    // positions of a pass start together.
		    float delay = (j == 0 ? 3.0f : 0);
		    
		    for (int k=0; k<MAX_ROWS_PER_CIRCLE; k++){

		        // Spawn the line of aliens
		        for (int i=0; i<MAX_CIRCLES; i++){
		    		String[] framesA = {"Alien3YellowF1", "Alien3YellowF2"};
		    		float[] durationsA = {.5f, .5f};
		        	int alienType = pickWeightedIndex(60, 10, 5, 25);
				    
				    // The last float argument is -1, -2 and -3 for the three passes.
				    spawnSpriteGroup(framesA, durationsA, 2, .75f, 0, null, new CircleAI(120, 7, 70.0f, circleMoveLeft, 8, 10), circleX, circleY, 0, 0, 0, 10, alienType, delay, (j+1)*-1, false, false);
			        delay += 0.4;
		        }
		        // Positions sit at x 251, 512, 773 and 1034.
		        circleX += 261;
		        // Neighbouring circles turn opposite ways.
		        circleMoveLeft = !circleMoveLeft;
			    delay = (j == 0 ? 3.0f : 0);
		    }	
		}
	}
	
	
	public static void spawnAsteroidShower(int levelNumber){

		int maxRocks = 50;
		// Level 5 gives speed 30.
		int asteroidSpeed = levelNumber * 3 + 15;

		Random rand = new Random();

		float startTime = 0;
        // 50 rocks 0.5 apart, so the last is queued at 24.5. This wave does not set the alien
        // counters.
        for (int i=0; i<maxRocks; i++){
        	
    		int nameNumber = rand.nextInt(2);
	        // x ranges from 20 to 1259.
	        int  pathX = 20 + rand.nextInt(1240);
	        
	        BulletAI asteroidAI = new BulletAI(asteroidSpeed, 90.0f, 0, 0);
	        
	        Sprite rock = new Sprite(4, (nameNumber == 0 ? "Asteroid1" : "Asteroid3"), 0.5f, 0.0f);
	        SpriteAnimation anim = new SpriteAnimation();
	        anim.addFrame(rock, 0.0f);
	        anim.setRotationIncrement(-1.0f);

			int alienType = pickWeightedIndex(60, 10, 5, 25);
			GameObject asteroid = new GameObject(pathX, 778, anim, asteroidAI, 4, 0, 10, 0, 5, alienType);
			UpcomingEvent event = new UpcomingEvent(asteroid, startTime, 0);
			event.m_timePassedSoFar = -1.0f;
			GameData.instance.upcomingEvents.add(event);
			
        	startTime += 0.5;
        }
		
	}
	
	/**
	 * The 20 zig-zag aliens and 3 top-row aliens make the 23 in MAX_ALIENS. The five power-ups are
	 * not counted.
	 */
	public static void spawnMixedAlienWave(){
		
		final int MAX_POW_UPS = 5;

		showWaveBanner(1.0f);
		final int MAX_ALIENS = 23;
		GameData.instance.totalAlienCount = MAX_ALIENS;
		GameData.instance.alienCount = MAX_ALIENS;
		
		Random rand = new Random();
		
		// Power-ups falling from the top
		float startTime = 3.0f;
		// Five power-ups at 3 to 7, with x from 5 to 1259.
		for (int i=0; i<MAX_POW_UPS; i++){
			
            int  pathX = 5 + rand.nextInt(1255);
            int spawnY = 778;

            BulletAI powAutoShot = new BulletAI(200, 90.0f, 0, 0);
            
            int powType = 4;
            SpriteAnimation anim = createPowerupAnimation(powType);
            
            GameObject powerup = new GameObject(pathX, spawnY, anim, powAutoShot, 7, 0, 0, 0, 100, powType);

        	UpcomingEvent sprite = new UpcomingEvent(powerup, startTime, 0);
        	GameData.instance.upcomingEvents.add(sprite);
			
			startTime += 1.0;
		}
		
		// Zig-zagging aliens entering from alternating sides
        startTime = 10.0f;
		// Even i enters from the left (x -10) and odd i from the right (x 1290). Start times run
		// from 10 to 48.
		for (int i=0; i<20; i++){

			int  spawnX;
			if ((i%2) == 0){
				spawnX = -10;
			} else {
				spawnX = 1290;
			}
			int destinationX = 60 + rand.nextInt(1160);
			int spawnY = 500 + rand.nextInt(120);

            // Both points share spawnY, so the entry path is horizontal.
            float distance = distance(spawnX, spawnY, destinationX, spawnY);
            float angle = EnemyWeapons.angleBetween(spawnX, spawnY, destinationX, spawnY);

			BulletAI toSpawnPos = new BulletAI(180, angle, distance, 0, 0);
			
			// Each alien zig-zags within 40 either side of its destination.
			ZigZagAI zigzag = new ZigZagAI(180, 30, destinationX - 40, destinationX + 40, 0, 0);

			spawnSpriteGroup(new String[]{ "Alien4GreenF1", "Alien4GreenF2"}, new float[]{ 0.5f, 0.5f}, 2, .75f, 0, toSpawnPos, zigzag, spawnX, spawnY, 0, 0, 0, 10, pickWeightedIndex(60, 10, 5, 25), startTime,  0, false, false);
			startTime += 2.0;
		}
		
		// Aliens along the top row
		startTime = 7.0f;
		for (int i=0; i<3; i++){
			// Incremented before use, so the three top aliens come at 19, 31 and 43.
			startTime += 12.0f;
            AlienHorizontalAI alienAI = new AlienHorizontalAI(120, 1, 1, 0, true);
			spawnSpriteGroup(new String[]{ "Alien5TanF1", "Alien5TanF2"}, new float[]{ 0.25f, 0.25f}, 2, .625f, 0, null, alienAI, -3, 675, 0, 0, 0, 100, 2, startTime, 0,  false, false);
            UpcomingEvent event = new UpcomingEvent("topalien", startTime, 1);
            GameData.instance.upcomingEvents.add(event);
		}
	}

	/**
	 * Nothing is queued unless hard mode is on, and this wave never touches the alien counters.
	 */
	public static void spawnSpiralAlienWave(int levelNumber){
			
			if (!GameData.hardMode){
				return;
			}
	
			final int MAX_ROWS = 20;

			Random rand = new Random();
			
			int  powX = 100 + rand.nextInt(1080);
			BulletAI powAutoShot = new BulletAI(180, 90.0f, 0, 0);
			int powType = 5;
            SpriteAnimation anim = createPowerupAnimation(powType);
            GameObject powerup = new GameObject(powX, 778, anim, powAutoShot, 7, 0, 0, 0, 100, powType);
        	UpcomingEvent sprite = new UpcomingEvent(powerup, 0, 0);
        	GameData.instance.upcomingEvents.add(sprite);
			
			// Aliens start 0.25 apart from 3.0, so the fortieth starts at 12.75.
			float startTime = 0 + 3.0f;
			final int EXP_TYPE = (int)(levelNumber/2);
            int direction = rand.nextInt(2);
			int leftMargin = 250;
			int rightMargin = 850;
			int destinationY = 700;
			for (int k=0; k<MAX_ROWS; k++){
				
				for (int i=0; i<2; i++){
			        BulletAI toAlienPew = new BulletAI(180, 90.0f, 350.0f, 0, 0);
			        toAlienPew.m_rotateWithPath = true; 
			        // The length is half the circumference of radius 175 (about 549.8), so this
			        // leg covers a half circle. The two aliens of a pair start in opposite
			        // quadrants and turn opposite ways.
			        CircleAI circlePathC = new CircleAI(180, 0, 175, (i%2) > 0, (float)(Math.PI * 2 * 175 * 0.5), 0, 0);
			        circlePathC.setInitialQuadrant(((i%2) > 0) ? 0 : 2);
			        circlePathC.m_rotateWithPath = true; 
			        
			        BulletAI toAlienPew2 = new BulletAI(180, 270.0f, 150.0f, 0, 0);
			        toAlienPew2.m_rotateWithPath = true; 
			        // Half the circumference of radius 75, about 235.6. Start quadrants are
			        // swapped against circlePathC.
			        CircleAI circlePathB = new CircleAI(180, 0, 75, (i%2) > 0, (float)(Math.PI * 2 * 75 * 0.5), 0, 0);
			        circlePathB.setInitialQuadrant(((i%2) > 0) ? 2 : 0);
			        circlePathB.m_rotateWithPath = true; 
			        
		        	AlienHorizontalAI alienPath1 = new AlienHorizontalAI(0, -1, 0, 0);
		        	// Equals 13 minus startTime: 10.0 for the first alien and 0.25 for the
		        	// fortieth (startTime 12.75).
		        	alienPath1.setSecondsUntilFinished(12.0f - startTime + 1.0f);
		        	
			        BulletAI toAlienPew3 = createAimedBullet((i%2) > 0 ? 312 : 712, 600, (i%2) > 0 ? leftMargin : rightMargin, destinationY, 1.0f);

		        	AlienHorizontalAI alienPath2 = new AlienHorizontalAI(60, -1, 5, levelNumber);

			        ArrayList enemyAIObjects = new ArrayList();
			        enemyAIObjects.add(toAlienPew);
			        enemyAIObjects.add(circlePathC);
			        enemyAIObjects.add(toAlienPew2);
			        enemyAIObjects.add(circlePathB);
			        enemyAIObjects.add(alienPath1);
			        enemyAIObjects.add(toAlienPew3);
			        enemyAIObjects.add(alienPath2);
			        
		        	String[] framesA2 = { "Alien10GreenF1", "Alien10GreenF2", "Alien10GreenF3", "Alien10GreenF2"};
		        	String[] framesB2 = { "Alien10RedF1", "Alien10RedF2", "Alien10RedF3", "Alien10RedF2"};
		        	float[] durationsA2 = { 0.2f, 0.2f, 0.2f, 0.2f};
		        	
		        	int alienType = pickWeightedIndex(60, 10, 5, 25);
		        	
		        	String[] framesA_actual = framesA2;
		        	// direction is 0 or 1 and is drawn once, so the whole wave is either red (0)
		        	// or green (1).
		        	if ((direction % 2) <= 0){
		        		framesA_actual = framesB2;
		        	}
		        	
		        	spawnFormation(framesA_actual, durationsA2, 4, .55f, 0, enemyAIObjects, 640, 800, EXP_TYPE, 10, 0, 15, alienType, startTime,  -1, false, false);

		        	// adjust spawn points for next batch
		        	if ((i%2) > 0){
		        		leftMargin += 62;
		        	} else {
		        		rightMargin -= 62;
		        	}
			        startTime += 0.25;
				}

				// After every fifth row the slots reset and drop 62, giving rows at 700, 638, 576
				// and 514.
				if (k == 4 || k == 9 || k == 14){
					destinationY -= 62;
					leftMargin = 250;
		        	rightMargin = 850;
				}
			}
		}

	/**
	 * Fifteen columns of five rows give 75 aliens, the value written to both counters. Adding a
	 * row or a column means changing MAX_ALIENS too.
	 */
	public static void spawnAlienColumnsWave(){
		
		showWaveBanner(1.0f);
		final int MAX_ALIENS = 75;
		GameData.instance.totalAlienCount = MAX_ALIENS;
		GameData.instance.alienCount = MAX_ALIENS;
		
		// Five rows entering from alternating sides
		int targetX = 120;
		// Targets run from 120 to 960 in steps of 60, and all 75 aliens share the 3.0 delay. Rows
		// at 650, 570 and 490 come from the left, and rows at 610 and 530 from the right.
		for (int d=0; d<15; d++){
			BulletAI toAlienPew1 = createAimedBullet(-10, 650, targetX, 650, 2);
			AlienHorizontalAI alienAI1 = new AlienHorizontalAI(60, 1, 1, 10);
			spawnSpriteGroup(new String[]{ "Alien1GreenF1", "Alien1GreenF2"}, new float[]{ 0.5f, 0.5f}, 2, 0.675f, 0, toAlienPew1, alienAI1, -10, 650, 0, 0, 0, 10, pickWeightedIndex(60, 10, 5, 25), 3.0f, 0,  false, false);
			
			BulletAI toAlienPew2 = createAimedBullet(1290, 610, targetX, 610, 2);
			AlienHorizontalAI alienAI2 = new AlienHorizontalAI(60, 1, 1, 10);
			spawnSpriteGroup(new String[]{ "Alien1PurpleF1", "Alien1PurpleF2"}, new float[]{ 0.5f, 0.5f}, 2, 0.675f, 0, toAlienPew2, alienAI2, 1290, 610, 0, 0, 0, 10, pickWeightedIndex(60, 10, 5, 25), 3.0f, 0,  false, false);
			
			BulletAI toAlienPew3 = createAimedBullet(-10, 570, targetX, 570, 2);
			AlienHorizontalAI alienAI3 = new AlienHorizontalAI(60, 1, 1, 10);
			spawnSpriteGroup(new String[]{ "Alien1GoldF1", "Alien1GoldF2"}, new float[]{ 0.5f, 0.5f}, 2, 0.675f, 0, toAlienPew3, alienAI3, -10, 570, 0, 0, 0, 10, pickWeightedIndex(60, 10, 5, 25), 3.0f, 0,  false, false);
			
			BulletAI toAlienPew4 = createAimedBullet(1290, 530, targetX, 530, 2);
			AlienHorizontalAI alienAI4 = new AlienHorizontalAI(60, 1, 1, 10);
			spawnSpriteGroup(new String[]{ "Alien1BlueF1", "Alien1BlueF2"}, new float[]{ 0.5f, 0.5f}, 2, 0.675f, 0, toAlienPew4, alienAI4, 1290, 530, 0, 0, 0, 10, pickWeightedIndex(60, 10, 5, 25), 3.0f, 0,  false, false);
			
			BulletAI toAlienPew5 = createAimedBullet(-10, 490, targetX, 490, 2);
			AlienHorizontalAI alienAI5 = new AlienHorizontalAI(60, 1, 1, 10);
			spawnSpriteGroup(new String[]{ "Alien1RedF1", "Alien1RedF2"}, new float[]{ 0.5f, 0.5f}, 2, 0.675f, 0, toAlienPew5, alienAI5, -10, 490, 0, 0, 0, 10, pickWeightedIndex(60, 10, 5, 25), 3.0f, 0,  false, false);
			
			targetX += 60;
		}
	}
	
	public static void spawnBossWave(int levelNumber){
		Random rand = new Random();
        
		RemovesItselfAI enemyAI = new RemovesItselfAI(2.0f, 0);
			
		// Draw the DANGER label
        SpriteText sprite4 = new SpriteText("Warning: Danger Detected!", 0.875f, 0);
        sprite4.setColorFilter(0.8f, 0.1f, 0.1f, 1.0f);
        GameObject objectB = new GameObject(335.0f, 450.0f, sprite4, enemyAI);
        UpcomingEvent obj = new UpcomingEvent(objectB, 1.0f, 0);
        obj.m_timePassedSoFar = -1.0f;
        GameData.instance.upcomingEvents.add(obj);
        UpcomingEvent corridorMoment = new UpcomingEvent("moment4", 1.0f, 1);
        corridorMoment.m_timePassedSoFar = -1.0f;
        GameData.instance.upcomingEvents.add(corridorMoment);
		
        // The path is 225 long, straight down. Speed is 112 after integer division.
        float distance = distance(640, 850, 640, 625);
        float angle = EnemyWeapons.angleBetween(640, 850, 640, 625);

        BulletAI bossAI = new BulletAI((int)(distance / 2), angle, distance, 0, 0);
        bossAI.m_runOnce = true;
        
        int bossType = rand.nextInt(3);
        
        if (bossType == 0){
        	// Level 3 gives weapons slot 103 and destinationY 530.
        	int weaponsSlot = levelNumber + 100;
        	int destinationY = levelNumber * 10 + 500;
        	// Side distance is 100 to 349. Left s, right 2s and left s cancel, and each up 400 is
        	// matched by a down 400, so the loop ends where it began.
        	int sideDistance = rand.nextInt(250) + 100;
        	BulletAI moveLeft1 = new BulletAI(150, 180.0f, sideDistance, 9, weaponsSlot);
        	BulletAI moveUp1 = new BulletAI(300, 90.0f, 400.0f, 9, weaponsSlot);
        	BulletAI moveDown1 = new BulletAI(150, 270.0f, 400.0f, 9, weaponsSlot);
        	BulletAI moveRight = new BulletAI(150, 0.0f, sideDistance * 2, 9, weaponsSlot);
        	BulletAI moveUp2 = new BulletAI(300, 90.0f, 400.0f, 9, weaponsSlot);
        	BulletAI moveDown2 = new BulletAI(150, 270.0f, 400.0f, 9, weaponsSlot);
        	BulletAI moveLeft2 = new BulletAI(150, 180.0f, sideDistance, 9, weaponsSlot);
			ArrayList enemyAIObjects = new ArrayList();
			enemyAIObjects.add(bossAI);
			enemyAIObjects.add(moveLeft1);
			enemyAIObjects.add(moveUp1);
			enemyAIObjects.add(moveDown1);
			enemyAIObjects.add(moveRight);
			enemyAIObjects.add(moveUp2);
			enemyAIObjects.add(moveDown2);
			enemyAIObjects.add(moveLeft2);
			spawnFormation(new String[]{ "Boss2F1", "Boss2F2", "Boss2F3", "Boss2F2"}, new float[]{ 0.2f, 0.2f, 0.2f, 0.2f}, 4, .75f, 0, enemyAIObjects, 640, 850, destinationY, 100, 0, 100, 3, 5.0f, -1.0f, true, true);
        }
        
        else if (bossType == 1){
        	int weaponsSlot = levelNumber + 100;
        	int destinationY = levelNumber * 10 + 500;
        	BulletAI moveLeft1 = new BulletAI(150, 180.0f, 250.0f, 8, weaponsSlot);
	        // Seven angles from -30 to 30 in steps of 10.
	        int[] firingTable = {-30, -20, -10, 0, 10, 20, 30};
			Shooting1AI enemyWeapons1 = new Shooting1AI(1.0f, 0.1f, firingTable, true, "EnemyBullet4Red", 0.375f, 240, 1, 0, -60, -999, -999, 7.0f);
	        // 785.3982 is half the circumference of radius 250, a half circle.
	        CircleAI pathCircle1 = new CircleAI(200, 0, 250.0f, false, 785.3982f, 12, weaponsSlot);
	        pathCircle1.setInitialQuadrant(2);
			Shooting1AI enemyWeapons2 = new Shooting1AI(1.0f, 0.1f, firingTable, true, "EnemyBullet4Red", 0.375f, 240, 1, 0, -60, -999, -999, 7.0f);
        	BulletAI moveLeft2 = new BulletAI(150, 180.0f, 250.0f, 8, weaponsSlot);
			ArrayList enemyAIObjects = new ArrayList();
			enemyAIObjects.add(bossAI);
			enemyAIObjects.add(moveLeft1);
			enemyAIObjects.add(enemyWeapons1);
			enemyAIObjects.add(pathCircle1);
			enemyAIObjects.add(enemyWeapons2);
			enemyAIObjects.add(moveLeft2);
			spawnFormation(new String[]{ "Alien5GreenF1", "Alien5GreenF2"}, new float[]{ 0.2f, 0.2f}, 2, 1.0f, 0, enemyAIObjects, 640, 850, destinationY, 100, 0, 100, 3, 5.0f, -1.0f, false, true);
        }
        
        else {
	        // Full circumference of radius 150, about 942.5.
	        CircleAI pathCircle = new CircleAI(160, 0, 150, true, (float)(Math.PI * 2 * 150), 8, levelNumber + 100);
	        // Eight angles from 145 down to 40 in steps of 15.
	        int[] firingTable = {145, 130, 115, 100, 85, 70, 55, 40};
			Shooting1AI enemyWeapons = new Shooting1AI(0.75f, 0.2f, firingTable, false, "EnemyBullet4Blue", 0.375f, 240, 1, 0, -75, -999, -999, 3.0f);
			ArrayList enemyAIObjects = new ArrayList();
			enemyAIObjects.add(bossAI);
			enemyAIObjects.add(pathCircle);
			enemyAIObjects.add(enemyWeapons);
			spawnFormation(new String[]{ "Boss1F1", "Boss1F2", "Boss1F3", "Boss1F2"}, new float[]{ 0.25f, 0.25f, 0.25f, 0.25f}, 4, 0.625f, 0, enemyAIObjects, 640, 850, levelNumber * 10 + 500, 100, 0, 100, 3, 5.0f, -1.0f, true, true);
        }
	}

	/**
	 * 3 waves of 8 entrants, one boss and 12 escorts make 37. This must match MAX_ALIENS, because
	 * both counters are set from it before anything spawns.
	 */
	public static void spawnFinalWave(){
		showWaveBanner(1.0f);
		final int MAX_ALIENS = 37;
		GameData.instance.totalAlienCount = MAX_ALIENS;
		GameData.instance.alienCount = MAX_ALIENS;

		float secondsInFuture = 3.0f;
		final int NUM_WAVES = 3;
		for (int i=0; i<NUM_WAVES; i++){
			// n 0 to 3 form a 2x2 block at x 300/360, y 600/540 moving right. n 4 to 7 form a
			// block at x 840/900 moving left.
			for (int n=0; n<8; n++){
				int spawnX = 0;
				int spawnY = 0;
				int direction = 0;
				
				if (n==0){
					direction = 1;
					spawnY = 600;
					spawnX = 300;
				}
				if (n==1){
					spawnY = 600 - 60;
					direction = 1;
					spawnX = 300;
				}
				if (n==2){
					spawnX = 300 + 60;
					direction = 1;
					spawnY = 600;
				}
				if (n==3){
					spawnX = 300 + 60;
					spawnY = 600 - 60;
					direction = 1;
				}
				if (n==4){
					spawnX = 300 + 540;
					direction = -1;
					spawnY = 600;
				}
				if (n==5){
					spawnX = 300 + 540;
					spawnY = 600 - 60;
					direction = -1;
				}
				if (n==6){
					spawnX = 300 + 540 + 60;
					direction = -1;
					spawnY = 600;
				}
				if (n==7){
					spawnX = 300 + 540 + 60;
					direction = -1;
					spawnY = 600 - 60;
				}
	    		
	            float distance = distance(0, 800, spawnX, spawnY);
	            float angle = EnemyWeapons.angleBetween(0, 800, spawnX, spawnY);

				BulletAI entranceAIPew = new BulletAI((int)(distance / 2), angle, distance, 0, 0);
				
	            AlienHorizontalAI alienAI = new AlienHorizontalAI(160, direction, 8, 20);
				
	    		spawnSpriteGroup(new String[]{ "Alien1GreenF1", "Alien1GreenF2"}, new float[]{.5f, .5f}, 2, 1.0f, 0, entranceAIPew, alienAI, 0, 800, 0, 0, 0, 30, pickWeightedIndex(60, 10, 5, 25), secondsInFuture, -1.0f,  false, false);
			}
			// Waves start at 3, 12 and 21.
			secondsInFuture += 9.0;
		}
    	
        RemovesItselfAI enemyAI2 = new RemovesItselfAI(2.0f, 0);
        SpriteText sprite4 = new SpriteText("Warning: Danger Detected!", 0.875f, 0);
        sprite4.setColorFilter(0.8f, 0.1f, 0.1f, 1.0f);
        GameObject object1 = new GameObject(335.0f, 450.0f, sprite4, enemyAI2);
        UpcomingEvent event = new UpcomingEvent(object1, 1.0f, 0);
        // The offset is -2.0 here against -1.0 in spawnBossWave.
        event.m_timePassedSoFar = -2.0f;
        GameData.instance.upcomingEvents.add(event);
	    UpcomingEvent corridorMoment = new UpcomingEvent("moment4", 1.0f, 1);
	    corridorMoment.m_timePassedSoFar = -2.0f;
	    GameData.instance.upcomingEvents.add(corridorMoment);

	    // Circumference of the boss circle path
	    float circumference = 2.0f * PI * 150;
	    float secondsUntilBossStart = (float)(1.0f + 3.0);

        float distance = distance(640, 900, 640, 688);
        float angle = EnemyWeapons.angleBetween(640, 900, 640, 688);
        // The path length is 212, and speed equals it.
        BulletAI bossAI = new BulletAI((int)(distance / 1.0f), angle, distance, true, 0, 0);
        CircleAI circlePath1 = new CircleAI(160, 0, 150, true, circumference, 0, 0);
        int[] firingTable = {145, 130, 115, 100, 85, 70, 55, 40};
        Shooting1AI enemyWeapons = new Shooting1AI(0.75f, 0.2f, firingTable, false, "EnemyBullet4Blue", 0.375f, 240, 1, 0, -75, -999, -999, 3.0f);
        ArrayList enemyAIObjects = new ArrayList();
        enemyAIObjects.add(bossAI);
        enemyAIObjects.add(circlePath1);
        enemyAIObjects.add(enemyWeapons);
        spawnFormation(new String[]{ "Boss1F1", "Boss1F2", "Boss1F3", "Boss1F2"}, new float[]{ 0.25f, 0.25f, 0.25f, 0.25f}, 4, 0.625f, 0, enemyAIObjects, 640, 900, 25, 0, 0, 100, 3, secondsUntilBossStart, -2.0f, true, true);

        // Escorts that follow the boss onto the circle
        float secondsUntilCircle = (float)(secondsUntilBossStart + 0.7);
        for (int i=0; i<12; i++){
            float escortDistance = distance(640, 900, 640, 688);
            float escortAngle = EnemyWeapons.angleBetween(640, 900, 640, 688);
            BulletAI toCircleAI = new BulletAI((int)(escortDistance / 1.0f), escortAngle, escortDistance, true, 0, 0);
            CircleAI circlePathC = new CircleAI(160, 0, 150, true, circumference, 8, 10);
            AlienHorizontalAI alienAI = new AlienHorizontalAI(0, 1, 0, 0);
            alienAI.setDelaySeconds(3.0);
            ArrayList escortAIObjects = new ArrayList();
            escortAIObjects.add(toCircleAI);
            escortAIObjects.add(circlePathC);
            escortAIObjects.add(alienAI);
            spawnFormation(new String[]{ "Alien1PurpleF1", "Alien1PurpleF2"}, new float[]{ 0.5f, 0.5f}, 2, 1.0f, 0, escortAIObjects, 640, 900, 3, 0, 0, 25, pickWeightedIndex(60, 10, 5, 25), secondsUntilCircle, -2.0f, false, false);
            secondsUntilCircle += 0.4;
        }
	}

}
