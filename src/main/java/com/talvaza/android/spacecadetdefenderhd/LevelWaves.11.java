package com.talvaza.android.spacecadetdefenderhd;

import java.util.ArrayList;
import java.util.Random;

// Builds the alien waves for the levels.
public final class LevelWaves {

	/**
	 * A 4x8 grid of red aliens from (100, 900), two of them blue with score 100, then one tan
	 * alien much later.
	 */
	public static void spawnTopAlienWave() {
        float currentTime = 1;
        
        showWaveBanner(1.0f);
        
        int i = 0;
		int posy = 700;
        // 33 is the 32-alien grid plus the tan alien; change it together with the loop bounds.
        GameData.instance.totalAlienCount = 33;
        GameData.instance.alienCount = 33;
		// The outer loop steps y (700, 635, 570, 505) and the inner loop steps x from 724 down to
		// 269.
		for (int columns = 0; columns < 4; ++columns) {
			int posx = 724;
			currentTime = 3;
			for (int rows = 0; rows < 8; ++rows) {
				float distance = distance(100, 900, posx, posy);
				float angle = EnemyWeapons.angleBetween(100, 900, posx, posy);
				BulletAI bulletAI = new BulletAI((int)(distance / 3.0f), angle, distance, 0, 0);
				AlienHorizontalAI alienAI = new AlienHorizontalAI( 42, 1, 8, 3 );
				int numPointsToSpawn = 1;
				int killScore = 10;
				// With 8 per row, i 10 and 13 are the 3rd and 6th aliens of the second row.
				if ( i == 10 || i == 13 ) {
					numPointsToSpawn = 2;
					killScore = 100;
				}
				String[] aliens = new String[] { "Alien1RedF1", "Alien1RedF2" };
				String[] bluealiens = new String[] { "Alien1BlueF1", "Alien1BlueF2" };
				float[] probabilityTable = new float[] { 0.50f, 0.50f };
				if ( i == 10 || i == 13 ) {
					aliens = bluealiens;
				}
				spawnSpriteGroup( aliens, 
							  probabilityTable, 
							  2, 
							  1.0f, 
							  0.0f, 
							  bulletAI, 
							  alienAI, 
							  100, 
							  900, 
							  0,
							  0,
							  0,
							  killScore,
							  numPointsToSpawn, 
							  3, 
							  0.0f, 
							  false, 
							  false );
				++i;
				posx -= 65;
			}
			posy -= 65;
		}
		
		// After the grid currentTime is 3, so the tan alien and its "topalien" event both come at
		// 23.
		currentTime += 20.0;
		
		// Spawn the tan alien
		AlienHorizontalAI tanAlienAI = new AlienHorizontalAI( 120, 1, 1, 0, true );
		spawnSpriteGroup( new String[] { "Alien5TanF1", "Alien5TanF2" }, 
				  new float[] { 0.25f, 0.25f }, 
				  2, 
				  0.625f, 
				  0.0f, 
				  null, 
				  tanAlienAI, 
				  -3, 
				  675, 
				  0, 
				  0, 
				  0, 
				  100, 
				  2, 
				  currentTime, 
				  0.0f, 
				  false, 
				  false );
		UpcomingEvent event = new UpcomingEvent( "topalien", currentTime, 1 );
		GameData.instance.upcomingEvents.add(event);
	}

	public static void spawnGreenAlienWave(int asteroid_weight) {
        float currentTime = 0;

        // Integer division truncates, so a weight of 7 adds 3.
        int asteroid_weight_add = (int)(asteroid_weight / 2);

		for (int i = 0; i < 20; ++i) {
			int startx = 0;
			if (i % 2 > 0)
				startx = 1280;
			// Odd i start at the right edge and aim at (i+1)*64; even i start at the left and aim
			// at the mirrored x. For example, i 0 goes from 0 toward 1216 and i 1 from 1280 toward
			// 128.
			float angle = EnemyWeapons.angleBetween( startx, 768, i % 2 > 0 ? (i+1)*64 : 1280 - ((i+1)*64), 300);
			ReflectiveAI reflective = new ReflectiveAI(150, angle, 768, 300, 50, 1230, false, 0, 8, asteroid_weight);
			String[] aliens = new String[] { "Alien3GreenF1", "Alien3GreenF2" };
			String[] yellowaliens = new String[] { "Alien3YellowF1", "Alien3YellowF2" };
			float[] probabilityTable = new float[] { 0.50f, 0.50f };
			int numPoints = pickWeightedIndex(60, 10, 5, 25);
			if ( i % 2 == 0 ) {
				aliens = yellowaliens;
			}
			spawnSpriteGroup( aliens, 
						  probabilityTable, 
						  2, 
						  0.6f, 
						  0.0f, 						  
						  null, 
						  reflective, 
						  startx, 
						  768, 
						  asteroid_weight_add, 
						  10,
						  0,
						  7,
						  numPoints,
						  currentTime, 
						  -1.0f, 
						  false, 
						  false );
			// Time advances only after odd i, so each even/odd pair (one from x 0, one from x
			// 1280) shares a start time. 20 aliens make 10 pairs 0.25 apart, the last at 2.25.
			if ( i % 2 > 0 ) {
				currentTime += 0.25;
			}
		}
	}

	public static void spawnSideAlienWaves() {
        int posx, posy;
        
        showWaveBanner(1.0f);

		AlienHorizontalAI alienAI1 = new AlienHorizontalAI( 240, 1, 8, 100, true );
		AlienHorizontalAI alienAI2 = new AlienHorizontalAI( 240, -1, 8, 100, true );
		String[] aliens = new String[] { "Alien7GreenF1", "Alien7GreenF2", "Alien7GreenF3", "Alien7GreenF2" };
		float[] probabilityTable = new float[] { 0.10f, 0.10f, 0.10f, 0.10f };
		spawnSpriteGroup( aliens, 
					  probabilityTable, 
					  4, 
					  0.75f, 
					  0.0f, 
					  null, 
					  alienAI1, 
					  -10,
					  440,
					  0,
					  0,
					  0,
					  100,
					  2,
					  3, 
					  0.0f, 
					  false, 
					  false );
		spawnSpriteGroup( aliens, 
				  probabilityTable, 
				  4, 
				  0.75f, 
				  0.0f, 
				  null, 
				  alienAI2, 
				  1290,
				  440,
				  0,
				  0,
				  0,
				  100,
				  2,
				  3, 
				  0.0f, 
				  false, 
				  false );
		
		UpcomingEvent event = new UpcomingEvent( "topalien", 3, 1 );
		GameData.instance.upcomingEvents.add(event);
		
        int i = 0;
		posy = 700;
		
        // 34 is the two green aliens plus two 16-alien grids.
        GameData.instance.totalAlienCount = 34;
        GameData.instance.alienCount = 34;
		String[] aliens1 = new String[] { "Alien1RedF1", "Alien1RedF2" };
		String[] bluealiens1 = new String[] { "Alien1BlueF1", "Alien1BlueF2" };
		float[] probabilityTable2 = new float[] { 0.50f, 0.50f };
		
		for (int columns = 0; columns < 4; ++columns) {
			posx = 1180;
			for (int rows = 0; rows < 4; ++rows) {
				float distance = distance(0, 800, posx, posy);
				float angle = EnemyWeapons.angleBetween(0, 800, posx, posy);
				BulletAI bulletAI = new BulletAI((int)(distance / 3.0f), angle, distance, 0, 0);
				AlienHorizontalAI alienAI = new AlienHorizontalAI( 80, -1, 8, 3 );
				int numPointsToSpawn = 1;
				int killScore = 7;
				if ( i == 10 || i == 13 ) {
					numPointsToSpawn = 2;
					killScore = 100;
				}
				String[] rowAliens = aliens1;
				// In the 4x4 grid, i 5, 6, 9 and 10 form the central 2x2 block; i 10 is also one
				// of the score-100 aliens.
				if ( i == 5 || i == 6 || i == 9 || i == 10 ) {
					rowAliens = bluealiens1;
				}
				spawnSpriteGroup( rowAliens, 
							  probabilityTable2, 
							  2, 
							  1.0f, 
							  0.0f, 
							  bulletAI, 
							  alienAI, 
							  0, 
							  800, 
							  0,
							  0,
							  0,
							  killScore,
							  numPointsToSpawn, 
							  9, 
							  0.0f, 
							  false, 
							  false );
				++i;
				posx -= 65;
			}
			posy -= 65;
		}
		
		// Start from right side
		i = 0;
		posy = 660;
		for (int columns = 0; columns < 4; ++columns) {
			posx = 100;
			for (int rows = 0; rows < 4; ++rows) {
				// Spawns from x 1280 and fills x 100 to 295, y 660 down to 465, mirroring the grid
				// above.
				float distance = distance(1280, 800, posx, posy);
				float angle = EnemyWeapons.angleBetween(1280, 800, posx, posy);
				BulletAI bulletAI = new BulletAI((int)(distance / 3.0f), angle, distance, 0, 0);
				
				AlienHorizontalAI alienAI = new AlienHorizontalAI( 80, 1, 8, 3 );
				int numPointsToSpawn = 1;
				int killScore = 7;
				if ( i == 10 || i == 13 ) {
					numPointsToSpawn = 2;
					killScore = 100;
				}
				String[] rowAliens = aliens1;
				if ( i == 5 || i == 6 || i == 9 || i == 10 ) {
					rowAliens = bluealiens1;
				}
				spawnSpriteGroup( rowAliens, 
							  probabilityTable2, 
							  2, 
							  1.0f, 
							  0.0f, 
							  bulletAI, 
							  alienAI, 
							  1280, 
							  800, 
							  0,
							  0,
							  0,
							  killScore,
							  numPointsToSpawn, 
							  9, 
							  0.0f, 
							  false, 
							  false );
				++i;
				posx += 65;
			}
			posy -= 65;
		}
	}

	public static void spawnParabolaAlienWave( int asteroid_weight ) {
        float currentTime = 0;
        
        int asteroid_weight_add = (int)(asteroid_weight / 2);
        
        // Picked once, so the whole wave shares one colour.
        int waveDir = new Random().nextInt(2);

        int posx = 300;
		for (int groupNumber = 0; groupNumber < 3; ++groupNumber) {
			for (int i = 0; i < 5; ++i) {
				// All five aliens of a group aim at the same x: 300, 500 or 700 by group.
				float distance = distance(640, 800, posx, 725);
				float angle = EnemyWeapons.angleBetween(640, 800, posx, 725);
				BulletAI bulletAI = new BulletAI((int)(distance / 1.0f), angle, distance, 0, 0);

				ParabolaAI parabola = new ParabolaAI(100, 200, 40, 0, 1, 10, asteroid_weight );
				String[] aliens1 = new String[] { "Alien4BlueF1", "Alien4BlueF2" };
				String[] reds = new String[] { "Alien4RedF1", "Alien4RedF2" };
				float[] probabilityTable1 = new float[] { 0.50f, 0.50f };
				String[] aliens = aliens1;
				int numPoints = pickWeightedIndex(60, 10, 5, 25);
				if ( waveDir != 0 ) {
					aliens = reds;
				}
								
				spawnSpriteGroup(aliens, 
								 probabilityTable1, 
								 2, 
								 0.45f, 
								 0.0f, 
								 bulletAI, 
								 parabola, 
								 640, 
								 800,
								 asteroid_weight_add,
								 10,
								 0,
								 7,
								 numPoints,
								 currentTime, 
								 -1.0f, 
								 false, 
								 false );
				currentTime += 0.25;
			}
			// On top of 0.25 per alien, each group adds 0.35. Groups start at 0, 1.6 and 3.2, and
			// the last alien comes at 4.2.
			currentTime += 0.35;
			posx += 200;
		}
	}

	public static void spawnGoldAlienWaves() {
        float currentTime;
        
        showWaveBanner(1.0f);

        // 36 is 4 green aliens, two 3x3 grids and two rows of 7.
        GameData.instance.totalAlienCount = 36;
        GameData.instance.alienCount = 36;
        currentTime = 3.0f;
        for ( int i = 0; i < 2; i++ ) {
        	AlienHorizontalAI alienAI1 = new AlienHorizontalAI( 300, 1, 8, 100, true );
    		AlienHorizontalAI alienAI2 = new AlienHorizontalAI( 300, -1, 8, 100, true );
    		String[] aliens = new String[] { "Alien7GreenF1", "Alien7GreenF2", "Alien7GreenF3", "Alien7GreenF2" };
    		float[] probabilityTable = new float[] { 0.10f, 0.10f, 0.10f, 0.10f };
    		spawnSpriteGroup( aliens, 
    					  probabilityTable, 
    					  4, 
    					  0.75f, 
    					  0.0f, 
    					  null, 
    					  alienAI1, 
    					  -10,
    					  440,
    					  0,
    					  0,
    					  0,
    					  50,
    					  2,
    					  currentTime, 
    					  0.0f, 
    					  false, 
    					  false );
    		spawnSpriteGroup( aliens, 
    				  probabilityTable, 
    				  4, 
    				  0.75f, 
    				  0.0f, 
    				  null, 
    				  alienAI2, 
    				  1290,
    				  440,
    				  0,
    				  0,
    				  0,
    				  50,
    				  2,
    				  currentTime, 
    				  0.0f, 
    				  false, 
    				  false );
    		
    		UpcomingEvent event = new UpcomingEvent( "topalien", currentTime, 1 );
    		// The event is built on both passes but only the first, at 3.0, is queued.
    		if ( i == 0 ) {
    			GameData.instance.upcomingEvents.add(event);
    		}
    		currentTime += 0.5;
        }
        String[] aliens1 = new String[] { "Alien1RedF1", "Alien1RedF2" };
		String[] aliens2 = new String[] { "Alien1BlueF1", "Alien1BlueF2" };
		String[] aliens3 = new String[] { "Alien1GoldF1", "Alien1GoldF2" };
		float[] probabilityTable2 = new float[] { 0.50f, 0.50f };
		// posx is never reset. It advances 25 per alien, reaching 450 after the 18 grid aliens and
		// 775 at the last final-row alien.
		int column_width = 25;
		// Start x of each alien; it keeps moving right across all the waves below
		int posx = 0;
		
		// Two waves of aliens, each aimed at its own block of columns
		for ( int waveDir = 0 ; waveDir < 2; waveDir++ ) {
	        int posy;

	        int i = 0;
			posy = 600;
			for (int columns = 0; columns < 3; ++columns) {
				// This also sets the start time of the two final rows below. Without it they would
				// use the 4.0 left by the green pairs.
				currentTime = 9;
				// Wave 0 aims at x 1140 to 1010 and wave 1 at 880 to 750, so the two blocks sit
				// side by side.
				int targetx = ( waveDir == 0 ? 1140 : 880 );
				for (int rows = 0; rows < 3; ++rows, i++ ) {

					// i resets per wave, so i 4 is the centre of each 3x3 block. Only that alien
					// gets the gold frames and the values 3 and 100 below.
					String[] actualAlienColor = ( i == 4 ? aliens3 : aliens2  );
				
					float distance = distance(posx, 800, targetx, posy);
					float angle = EnemyWeapons.angleBetween(posx, 800, targetx, posy);
					BulletAI bulletAI = new BulletAI((int)(distance / 3.0f), angle, distance, 0, 0);
					AlienHorizontalAI alienAI = new AlienHorizontalAI( 80, -1, 8, 3 );
					int numPointsToSpawn = pickWeightedIndex(70, 10, 5, 15);
					int howManyPointsToHaveInStack = 4;
					if ( i == 4 ) {
						numPointsToSpawn = 3;
						howManyPointsToHaveInStack = 100;
					}
					
					spawnSpriteGroup( actualAlienColor, 
								  probabilityTable2, 
								  2, 
								  1.0f, 
								  0.0f, 
								  bulletAI, 
								  alienAI, 
								  posx, 
								  800,
								  0,
								  0,
								  0,
								  howManyPointsToHaveInStack,
								  numPointsToSpawn, 
								  9, 
								  0.0f, 
								  false, 
								  false );
					posx += column_width;
					targetx -= 65;
				}
				posy -= 65;
			}
		}
		
		for (int i = 0; i < 2;i++ ) {
			// Each final row aims at x 1142 down to 752.
			int finalY = ( i == 0 ? 675 : 395 );
			int targetx = 1142;
			for ( int columns = 0; columns < 7; columns++ ) {
				float distance = distance(posx, 800, targetx, finalY);
				float angle = EnemyWeapons.angleBetween(posx, 800, targetx, finalY );
				BulletAI bulletAI = new BulletAI((int)(distance / 3.0f), angle, distance, 0, 0);
				
				spawnSpriteGroup( aliens1, 
					  probabilityTable2, 
					  2, 
					  1.0f, 
					  0.0f, 
					  bulletAI, 
					  new AlienHorizontalAI( 80, -1, 8, 3 ), 
					  posx, 
					  800,
					  0,
					  0,
					  0,
					  5,
					  pickWeightedIndex(70, 10, 5, 15),
					  currentTime, 
					  0.0f, 
					  false, 
					  false );
				posx += column_width;
				targetx -= 65;
			}
		}
		
	}

	public static void spawnRandomAlienWave( int asteroid_weight ) {
        float currentTime = 0;
        int posx = 0;
        int posy = 700;
        int powerupWeight = 0;
        
        Random rand = new Random();
        // x falls in 100 to 1179; each power-up zigzags within 52 of it.
        posx = 100 + rand.nextInt(1080);
        // Picked once, so all five power-ups share one weight and animation.
        powerupWeight = pickWeightedIndex(50, 30, 5, 15);

        for ( int i = 0; i < 5; i++) {
        	ZigZagAI zigAI = new ZigZagAI( 200, 45, posx - 52, posx + 52, 0, 0 );
        	SpriteAnimation pwrUpAnim = createPowerupAnimation( powerupWeight );
        	GameObject powerup = new GameObject( posx, 768, pwrUpAnim, zigAI, 7, 0, 0, 0, 100, powerupWeight );
        	UpcomingEvent event = new UpcomingEvent( powerup, currentTime, 0 );
        	event.m_timePassedSoFar = -1;
        	GameData.instance.upcomingEvents.add(event);
        	currentTime += 0.4;
        }
        
        int asteroid_weight_add = (int)(asteroid_weight / 2);

        int waveDir = rand.nextInt(2);
        
		for (int rows = 0; rows < 4; ++rows) {
			int targetx = 880;
			for (int i = 0; i < 8; ++i) {
				// nextInt(100) gives 0 to 99: 67 to 99 enter from the top, 34 to 66 from the left,
				// and 0 to 33 from the right.
				int directionToCome = rand.nextInt(100);
				int x = 0;
				int y = 0;
				// from top
				if ( directionToCome > 66 ) {
					y = 800;
					x = rand.nextInt(1280);
				} else if ( directionToCome > 33 ) {
					// From left
					x = -10;
					// Side entries use y 250 to 749.
					y = 250 + rand.nextInt(500);
				} else {
					// from right
					x = 1290;
					y = 250 + rand.nextInt(500);
				}
				float distance = distance(x, y, targetx, posy);
				float angle = EnemyWeapons.angleBetween(x, y, targetx, posy);
				BulletAI bulletAI = new BulletAI((int)(distance / 2.0f), angle, distance, 0, 0);
				
				AlienHorizontalAI alienAI = new AlienHorizontalAI( 0, 1, 0, 0 );
				int numSecondsToStayOffScreen = rand.nextInt(12);
				// The off-screen delay and this duration always add up to 12. For example, a delay
				// of 4 starts the formation at 4 and gives alienAI 8.
				alienAI.setSecondsUntilFinished( 12 - numSecondsToStayOffScreen );
				
				AlienHorizontalAI alienAI2 = new AlienHorizontalAI( 67, 1, 8, asteroid_weight ); 
				
				ArrayList formation = new ArrayList();
				formation.add(bulletAI);
				formation.add(alienAI);
				formation.add(alienAI2);

				int numPoints = pickWeightedIndex(70, 10, 5, 15);
				String[] aliens = new String[] { "Alien2OrangeF1", "Alien2OrangeF2" };
				String[] greens = new String[] { "Alien2GreenF1", "Alien2GreenF2" };
				float[] probabilityTable1 = new float[] { 0.50f, 0.50f };
				if ( waveDir != 0 ) {
					aliens = greens;
				}
				
				spawnFormation(aliens, probabilityTable1, 2, 0.45f, 0.0f, formation, x, y, asteroid_weight_add, 10, 0, 7, numPoints, numSecondsToStayOffScreen + currentTime, -1.0f, false, false );
								
				targetx -= 65;
			}
			posy -= 65;
		}
	}

	public static void spawnWarningWave() {
        float currentTime = 0;

        showWaveBanner(1.0f);

        // 44 is 40 purple circling aliens (2 passes x 2 sides x 10) plus 4 green parabola aliens.
        GameData.instance.totalAlienCount = 44;
        GameData.instance.alienCount = 44;
        
		String[] aliens = new String[] { "Alien1PurpleF1", "Alien1PurpleF2" };
		float[] probabilityTable = new float[] { 0.50f, 0.50f };
		for ( int i = 0; i < 2; i++ ) {
			int dist = 421;
			boolean right = true;
			for ( int j = 0 ; j < 2; j++, right = !right ) {
				// Reset per side so both sides' ten aliens spawn on the same 0 to 3.6 schedule.
				currentTime = 0.0f;
				for ( int yo = 0; yo < 10; yo++ ) {
					spawnSpriteGroup( aliens, 
							probabilityTable, 
							2, 
							1.0f, 
							0.0f, 
							null, 
							new CircleAI( 120, 10, 100.0f, right, 8, 5),
							dist,
							808,
							0, 0, 0,
							10,
							pickWeightedIndex(70, 10, 5, 15),
							currentTime, 
							( i + 1 ) * -1, 
							false, 
							false );
					currentTime += 0.4;
				}
				// Doubles dist and adds 65, so the second side of each pass spawns at x 907 after
				// 421. dist goes back to 421 for each i.
				dist += dist + 65;
			}
		}
		
		RemovesItselfAI removesMySelfAI = new RemovesItselfAI( 2.0f, 0 );
		SpriteText danger = new SpriteText( "Warning: Danger Detected!", 0.875f, 0.0f );
		danger.setColorFilter(0.80f, 0.10f, 0.10f, 1.0f );
		GameObject warningObject = new GameObject( 335.0f, 450.0f, danger, removesMySelfAI );
		
		UpcomingEvent event = new UpcomingEvent( warningObject, 1.0f, 0 );
		event.m_timePassedSoFar = -3.0f;
		GameData.instance.upcomingEvents.add(event);
		
		UpcomingEvent event2 = new UpcomingEvent( "moment4", 1.0f, 1 );
		event2.m_timePassedSoFar = -3.0f;
		GameData.instance.upcomingEvents.add(event2);
		
		currentTime = 1.0f;
		// The green wave starts 4 seconds after the time-1 warning events, at 5.0, then every
		// 0.35.
		currentTime += 4.0f;
		
		int waveDir = 1;
		aliens = new String[] { "Alien7GreenF1", "Alien7GreenF2", "Alien7GreenF3", "Alien7GreenF2" };
		probabilityTable = new float[] { 0.10f, 0.10f, 0.10f, 0.10f };
        int posx = 300;
		for (int i = 0; i < 4; ++i) {
			float distance = distance(640, 800, posx, 700);
			float angle = EnemyWeapons.angleBetween(640, 800, posx, 700);
			BulletAI bulletAI = new BulletAI((int)(distance / 1.0f), angle, distance, 0, 0);

			spawnSpriteGroup( aliens, 
						 probabilityTable, 
						 4, 
						 1.0f, 
						 0.0f, 
						 bulletAI, 
						 new ParabolaAI(100, 200, 40, 6, waveDir, 9, 20 ),
						 640, 
						 800,
						 6,
						 0,
						 0,
						 25,
						 3,
						 currentTime, 
						 -3.0f, 
						 false, 
						 true );
			currentTime += 0.35;
			posx += 200;
			// The direction passed to ParabolaAI alternates 1, -1, 1, -1 across x 300 to 900.
			waveDir *= -1;
		}
	}

	public static void spawnTanAlienWave( int asteroid_weight ) {
		Random rand = new Random();
        float currentTime = 0;
        int posx = 100 + rand.nextInt(1080);
        BulletAI bulletAI = new BulletAI( 180, 90.0f, 0, 0);
    	SpriteAnimation pwrUpAnim = createPowerupAnimation( 5 );
    	GameObject tanAlienPowerup = new GameObject( posx, 778, pwrUpAnim, bulletAI, 7, 0, 0, 0, 100, 5 );
    	
    	UpcomingEvent event = new UpcomingEvent( tanAlienPowerup, currentTime, 0 );
        GameData.instance.upcomingEvents.add(event);
        
        currentTime += 2.0f;
		
		int asteroid_weight_add = (int)(asteroid_weight / 2);

		// nextInt() % 2 can be -1, 0 or 1 because the remainder keeps the sign. Only 0 keeps the
		// yellow aliens; both -1 and 1 pick red.
		int waveDir = rand.nextInt() % 2;
		for ( int i = 0; i < 15; i ++ ) {
			// spawn single alien from left side or right side
			int beginAlienStart = 0;
			// Even i enter from the left and odd i from the right. The first comes at 2 seconds,
			// then one every 2 up to 30.
			if ( i % 2 == 0 ) {
				beginAlienStart = -10;
			} else {
				beginAlienStart = 1290;
			}
			int x = 60 + rand.nextInt(1160);
			int y = 500 + rand.nextInt(120);
			// Start and target share y, so each bullet path is horizontal.
			float distance = distance(beginAlienStart, y, x, y);
			float angle = EnemyWeapons.angleBetween(beginAlienStart, y, x, y);
			BulletAI bulletAI2 = new BulletAI(180, angle, distance, 0, 0);
			ZigZagAI zigAI = new ZigZagAI(180, 20, x - 60, x + 60, 0, 0 );
			
			String[] aliens = new String[] { "Alien6YellowF1", "Alien6YellowF2", "Alien6YellowF3", "Alien6YellowF2" };
			String[] reds = new String[] { "Alien6RedF1", "Alien6RedF2", "Alien6RedF3", "Alien6RedF2" };
			float[] probabilityTable1 = new float[] { 0.20f, 0.20f, 0.20f, 0.20f };
			String[] faceDirection = aliens;
			int numPoints = pickWeightedIndex(60, 10, 5, 25);
			if ( waveDir != 0 ) {
				faceDirection = reds;
			}

			spawnSpriteGroup(faceDirection, 
							 probabilityTable1, 
							 2, 
							 0.625f, 
							 0.0f, 
							 bulletAI2, 
							 zigAI, 
							 beginAlienStart, 
							 y,
							 asteroid_weight_add,
							 10,
							 0,
							 7,
							 numPoints,
							 currentTime, 
							 -1.0f, 
							 false, 
							 false );
			
			currentTime += 2.0;
		}
        
        // Reset so the tan aliens come at 15 and 25, whatever time the side aliens left.
        currentTime = 5.0f;
        
        // Spawn the tan alien twice
        for ( int i = 0; i < 2; i++ ) {
        	currentTime += 10;
	        AlienHorizontalAI tanAlienAI = new AlienHorizontalAI( 120, 1, 1, 0, true );
			spawnSpriteGroup( new String[] { "Alien5TanF1", "Alien5TanF2" }, 
					  new float[] { 0.25f, 0.25f }, 
					  2, 
					  0.625f, 
					  0.00f, 
					  null, 
					  tanAlienAI, 
					  -3, 
					  675, 
					  0, 
					  50, 
					  0, 
					  100, 
					  2, 
					  currentTime, 
					  -1.0f, 
					  false, 
					  false );
			UpcomingEvent eventAlienKill = new UpcomingEvent( "topalien", currentTime, 1 );
			eventAlienKill.m_timePassedSoFar = -1.0f;
			GameData.instance.upcomingEvents.add(eventAlienKill);
        }
	}

	public static void spawnGoldAlienRows() {
        showWaveBanner(1.0f);

        // 25 is the orange alien plus rows of 3, 5, 7 and 9.
        GameData.instance.totalAlienCount = 25;
        GameData.instance.alienCount = 25;
        
		BulletAI bulletAI = createAimedBullet(640, 800, 640, 675, 3.0f);
		ZigZagAI zigAI = new ZigZagAI( 60, 5, 0, 1280, 9, 20 );
		spawnSpriteGroup( new String[] { "Alien2OrangeF1", "Alien2OrangeF2" }, 
		  new float[] { 0.50f, 0.50f }, 
		  2, 
		  1.0f, 
		  0.0f, 
		  bulletAI, 
		  zigAI, 
		  640, 
		  800,
		  10,
		  0,
		  0,
		  100,
		  3,
		  3, 
		  0.0f, 
		  false, 
		  false );
		
		// First row
		int x = 580;
		// Rows are centred on x 640, each starting 60 further left with two more aliens: 580-700,
		// 520-760, 460-820 and 400-880, at y 595 down to 415.
		for ( int i = 0; i < 3; i++ ) {
			bulletAI = createAimedBullet(640, 800, x, 595, 3.0f);
			zigAI = new ZigZagAI( 60, 5, 43, 1237, 8, 5 );
			spawnSpriteGroup( new String[] { "Alien1GoldF1", "Alien1GoldF2" }, 
					  new float[] { 0.50f, 0.50f }, 
					  2, 
					  1.0f, 
					  0.0f, 
					  bulletAI, 
					  zigAI, 
					  640, 
					  800,
					  0,
					  0,
					  0,
					  10,
					  pickWeightedIndex(60, 10, 5, 25),
					  3, 
					  0.0f, 
					  false, 
					  false );
			x += 60;
		}
		
		x = 520;
		for ( int i = 0; i < 5; i++ ) {
			bulletAI = createAimedBullet(640, 800, x, 535, 3.0f);
			zigAI = new ZigZagAI( 60, 5, 43, 1237, 8, 5 );
			spawnSpriteGroup( new String[] { "Alien1GoldF1", "Alien1GoldF2" }, 
					  new float[] { 0.50f, 0.50f }, 
					  2, 
					  1.0f, 
					  0.0f, 
					  bulletAI, 
					  zigAI, 
					  640, 
					  800,
					  0,
					  0,
					  0,
					  10,
					  pickWeightedIndex(60, 10, 5, 25),
					  3, 
					  0.0f, 
					  false, 
					  false );
			x += 60;
		}
		
		x = 460;
		for ( int i = 0; i < 7 ; i++ ) {
			bulletAI = createAimedBullet(640, 800, x, 475, 3.0f);
			zigAI = new ZigZagAI( 60, 5, 43, 1237, 8, 5 );
			spawnSpriteGroup( new String[] { "Alien1GoldF1", "Alien1GoldF2" }, 
					  new float[] { 0.50f, 0.50f }, 
					  2, 
					  1.0f, 
					  0.0f, 
					  bulletAI, 
					  zigAI, 
					  640, 
					  800,
					  0,
					  0,
					  0,
					  10,
					  pickWeightedIndex(60, 10, 5, 25),
					  3, 
					  0.0f, 
					  false, 
					  false );
			x += 60;
		}
		
		x = 400;
		for ( int i = 0; i < 9 ; i++ ) {
			bulletAI = createAimedBullet(640, 800, x, 415, 3.0f);
			zigAI = new ZigZagAI( 60, 5, 43, 1237, 8, 5 );
			spawnSpriteGroup( new String[] { "Alien1GoldF1", "Alien1GoldF2" }, 
					  new float[] { 0.50f, 0.50f }, 
					  2, 
					  1.0f, 
					  0.0f, 
					  bulletAI, 
					  zigAI, 
					  640, 
					  800,
					  0,
					  0,
					  0,
					  10,
					  pickWeightedIndex(60, 10, 5, 25),
					  3, 
					  0.0f, 
					  false, 
					  false );
			x += 60;
		}
	}
}
