package com.talvaza.android.spacecadetdefenderhd;

import java.util.ArrayList;
import java.util.Random;

// Wave builders that lay out alien formations, bosses and warning banners for a level.
// Members used here and declared elsewhere in the class:
//   public static float distance(int i, int i1, int i2, int i3)
//   public static BulletAI createAimedBullet(int i, int i1, int i2, int i3, float f1)
//   public static SpriteAnimation createPowerupAnimation(int i)
//   public static void showWaveBanner(float f1)
//   public static int pickWeightedIndex(int i, int i1, int i2, int i3)
//   public static void spawnFormation(String[] strs, float[] fs, int i, float f1, float f2, ArrayList list, int i1, int i2, int i3, int i4, int i5, int i6, int i7, float f3, float f4, boolean z1, boolean z2)
//   public static void spawnSpriteGroup(String[] strs, float[] fs, int i, float f1, float f2, ObjectBehavior t1, ObjectBehavior t2, int i1, int i2, int i3, int i4, int i5, int i6, int i7, float f3, float f4, boolean z1, boolean z2)
public final class LevelWaves {

	/**
	 * Non-final and shared by every circular speed in this class, so changing it changes all of
	 * them.
	 */
	public static float PI = 3.14159f;

	/**
	 * Queues five powerups, then ten rounds of five green aliens from the left and ten of red from
	 * the right. Sets the alien counters to match.
	 */
	public static void addAlien4RedGreenWaves() {
		showWaveBanner(1.0f);
		
		//SPAWN FIVE POWERUPS------------------------------------------------------
		GameData.instance.totalAlienCount = 50+50;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;
		
		// The powerups drop at 3 through 7, one per time unit. The green waves continue from this
		// counter, so they begin at 8.
		float time = 3;
		
		Random rand = new Random();
		for( int i = 0; i < 5; i++ )
		{
			// nextInt(1255) yields 0..1254, so x falls in 5..1259.
			int x = rand.nextInt( 1255 )+5;

			BulletAI move1 = new BulletAI( 200, 90, 0, 0 );

			SpriteAnimation anim = createPowerupAnimation( 4 );	
			GameObject thePowerup = new GameObject( x, 778, anim, move1, 7, 0, 0, 0, 100, 4 );

			UpcomingEvent event = new UpcomingEvent( thePowerup, time, 0 );
			GameData.instance.upcomingEvents.add( event );
			time += 1;
		}

		
		//ADD THE GREEN WAVES W/ G1 and G2------------------------------------------------------
		for( int j = 0; j < 10; j++ )
		{
			for( int i = 0; i < 5; i++ )
			{
				BulletAI move1 = new BulletAI( 120, 0, 200, 0, 0 );
				move1.m_rotateWithPath = true;
				move1.m_runOnce = true;

				// A speed of 0.25*2*PI*25 ≈ 39.27 is a quarter of the radius-25 circumference. The
				// radius-50 turns below use half of theirs, ≈ 157.08.
				CircleAI move2 = new CircleAI( 120, 0, 25, false, 0.25f*2*PI*25, 0, 0 );
				move2.setInitialQuadrant( 3 );
				move2.m_runOnce = true;
				move2.m_rotateWithPath = true;

				BulletAI move3 = new BulletAI( 120, 270, 450, 0, 0 );
				move3.m_rotateWithPath = true;
				move3.m_runOnce = true;

				CircleAI move4 = new CircleAI( 120, 0, 25, true, 0.25f*2*PI*25, 0, 0 );
				move4.setInitialQuadrant( 2 );
				move4.m_runOnce = true;
				move4.m_rotateWithPath = true;

				BulletAI move5 = new BulletAI( 120, 0, 200, 0, 0 );
				move5.m_rotateWithPath = true;
				move5.m_runOnce = true;

				CircleAI move6 = new CircleAI( 120, 0, 50, true, 0.50f*2*PI*50, 0, 0 );
				move6.setInitialQuadrant( 1 );
				move6.m_rotateWithPath = true;

				CircleAI move7 = new CircleAI( 120, 0, 50, false, 0.50f*2*PI*50, 0, 0 );
				move7.setInitialQuadrant( 1 );
				move7.m_rotateWithPath = true;

				ArrayList<ObjectBehavior> movements = new ArrayList<ObjectBehavior>();
				movements.add( move1 );
				movements.add( move2 );
				movements.add( move3 );
				movements.add( move4 );
				movements.add( move5 );
				movements.add( move6 );
				movements.add( move7 );

				String[] textureNames = { "Alien4GreenF1", "Alien4GreenF2" };

				float[] timesOnEachFrame = { 0.25f, 0.25f };

				float hitboxRadScale = 0.45f;

				int startX = -10;
				int startY = 0 + 1*200;

				int minGo = 13;
				int maxGo = 0;
				int pps = 0;
				int numPivots = 15;

				int whichPowerup = pickWeightedIndex( 60, 10, 5, 25 );

				spawnFormation( textureNames, timesOnEachFrame, 2, hitboxRadScale, 0, movements, startX, startY, minGo, maxGo, pps, numPivots, whichPowerup, time, 0, false, false );
				time += .35;
			}
			time += 3;
		}		 	
		
		//ADD THE RED WAVES W/ R1 and R2------------------------------------------------------
		time = 13;
		for( int j = 0; j < 10; j++ )
		{
			for( int i = 0; i < 5; i++ )
			{
				// Mirrors the green path: it enters at x 1290 heading 180 instead of at -10
				// heading 0, and each turn's direction is flipped.
				BulletAI move1 = new BulletAI( 120, 180, 200, 0, 0 );
				move1.m_rotateWithPath = true;
				move1.m_runOnce = true;

				CircleAI move2 = new CircleAI( 120, 0, 25, true, 0.25f*2*PI*25, 0, 0 );
				move2.setInitialQuadrant( 3 );
				move2.m_runOnce = true;
				move2.m_rotateWithPath = true;

				BulletAI move3 = new BulletAI( 120, 270, 450, 0, 0 );
				move3.m_rotateWithPath = true;
				move3.m_runOnce = true;

				CircleAI move4 = new CircleAI( 120, 0, 25, false, 0.25f*2*PI*25, 0, 0 );
				move4.setInitialQuadrant( 0 );
				move4.m_runOnce = true;
				move4.m_rotateWithPath = true;

				BulletAI move5 = new BulletAI( 120, 180, 200, 0, 0 );
				move5.m_rotateWithPath = true;
				move5.m_runOnce = true;

				CircleAI move6 = new CircleAI( 120, 0, 50, false, 0.50f*2*PI*50, 0, 0 );
				move6.setInitialQuadrant( 1 );
				move6.m_rotateWithPath = true;

				CircleAI move7 = new CircleAI( 120, 0, 50, true, 0.50f*2*PI*50, 0, 0 );
				move7.setInitialQuadrant( 1 );
				move7.m_rotateWithPath = true;

				ArrayList<ObjectBehavior> movements = new ArrayList<ObjectBehavior>();
				movements.add( move1 );
				movements.add( move2 );
				movements.add( move3 );
				movements.add( move4 );
				movements.add( move5 );
				movements.add( move6 );
				movements.add( move7 );

				String[] textureNames = { "Alien4RedF1", "Alien4RedF2" };

				float[] timesOnEachFrame = { 0.25f, 0.25f };

				float hitboxRadScale = 0.45f;

				int startX = 1290;
				int startY = 0 + 1*200;

				int minGo = 13;
				int maxGo = 0;
				int pps = 0;
				int numPivots = 15;

				int whichPowerup = pickWeightedIndex( 60, 10, 5, 25 );

				spawnFormation( textureNames, timesOnEachFrame, 2, hitboxRadScale, 0, movements, startX, startY, minGo, maxGo, pps, numPivots, whichPowerup, time, 0, false, false );
				time += .35;
			}
			time += 3;
		}		 
	}
	
	/**
	 * Launches 24 Alien8 aliens from one point into a red and a yellow grid, each then zigzagging.
	 */
	public static void addAlien8Waves() {
		showWaveBanner(1.0f);
		// Two colours × two rows × six columns.
		GameData.instance.totalAlienCount = 24;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;
		
		//RED-----------------------------------
		//STARTING LOCATIONS IN TWO ROWS
		int startY = 675;
		for( int j = 0; j < 2; j++ )
		{	
			int startX = 375;
			for( int i = 0; i < 6; i++ )
			{
				int targetX = 640, targetY = 850;
				// Every alien spawns at (640,850), as startX2/startY2 show, and its first leg is
				// built from that point and its grid slot.
				BulletAI move1 = createAimedBullet( targetX, targetY, startX, startY, 2 );

				BulletAI move2 = new BulletAI( 85, 90, 150, 13, 35 );

				// Alternating 315 and 225 between odd and even columns sends neighbours zigzagging
				// in opposite directions. 212 ≈ 150·√2, so a 45° diagonal spans 150 on each axis,
				// matching the straight 150 legs.
				BulletAI newAngle3 = new BulletAI( 85, i%2 != 0 ? 315 : 225, 212, 13, 35 );

				BulletAI newAngle4 = new BulletAI( 85, 90, 150, 13, 35 );

				BulletAI newAngle5 = new BulletAI( 85, i%2 != 0 ? 225 : 315, 212, 13, 35 );

				ArrayList<ObjectBehavior> movements = new ArrayList<ObjectBehavior>();
				movements.add( move1 );
				movements.add( move2 );
				movements.add( newAngle3 );
				movements.add( newAngle4 );
				movements.add( newAngle5 );

				String[] textureNames = { "Alien8RedF1", "Alien8RedF2", "Alien8RedF3", "Alien8RedF2" };

				float[] timesOnEachFrame = { 0.25f, 0.25f, 0.25f, 0.25f };

				float hitboxRadScale = 0.50f;

				int startX2 = targetX;
				int startY2 = targetY;

				int minGo = 12;
				int numPivots = 20;

				int whichPowerup = pickWeightedIndex( 70, 10, 5, 15 );

				float activeTimeOffset = 3f;

				// All 24 aliens share activeTimeOffset 3, so the whole grid launches at once.
				spawnFormation( textureNames, timesOnEachFrame, 4, hitboxRadScale, 0, movements, startX2, startY2, minGo, 0, 0, numPivots, whichPowerup, activeTimeOffset, 0, false, false );

				startX += 100;
			}
			// Red rows sit at y 675 and 525, and yellow rows at 600 and 450, so the colours
			// interleave.
			startY -= 150;
		}
		
		//YELLOW-----------------------------------
		int startY2 = 600;
		for( int j = 0; j < 2; j++ )
		{	
			int startX2 = 375;
			for( int i = 0; i < 6; i++ )
			{
				int targetX = 640, targetY = 850;
				BulletAI move1 = createAimedBullet( targetX, targetY, startX2, startY2, 2 );

				// Yellow runs the same legs as red but with the diagonals first.
				BulletAI move2 = new BulletAI( 85, i%2 != 0 ? 315 : 225, 212, 13, 35 );

				BulletAI newAngle3 = new BulletAI( 85, 90, 150, 13, 35 );

				BulletAI newAngle4 = new BulletAI( 85, i%2 != 0 ? 225 : 315, 212, 13, 35 );

				BulletAI newAngle5 = new BulletAI( 85, 90, 150, 13, 35 );

				ArrayList<ObjectBehavior> movements = new ArrayList<ObjectBehavior>();
				movements.add( move1 );
				movements.add( move2 );
				movements.add( newAngle3 );
				movements.add( newAngle4 );
				movements.add( newAngle5 );

				String[] textureNames = { "Alien8YellowF1", "Alien8YellowF2", "Alien8YellowF3", "Alien8YellowF2" };

				float[] timesOnEachFrame = { 0.25f, 0.25f, 0.25f, 0.25f };

				float hitboxRadScale = 0.50f;

				// Here startX is the spawn X (640) and startX2 is the grid column, the reverse of
				// the red block's naming.
				int startX = targetX;
				int startY3 = targetY;

				int minGo = 12;
				int numPivots = 20;

				int whichPowerup = pickWeightedIndex( 70, 10, 5, 15 );

				float activeTimeOffset = 3f;
				spawnFormation( textureNames, timesOnEachFrame, 4, hitboxRadScale, 0, movements, startX, startY3, minGo, 0, 0, numPivots, whichPowerup, activeTimeOffset, 0, false, false );

				startX2 += 100;
			}
			startY2 -= 150;
		}		
	}
	
	/**
	 * Two columns of ten aliens fly a triangular loop from opposite sides.
	 */
	public static void addAlien9Waves() {
		showWaveBanner(1.0f);
		// Ten aliens per side, two sides.
		GameData.instance.totalAlienCount = 5*4;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;
		
		//WORMS OFF TO THE SIDES FLYING IN-----------------------------------
		float time = 3;
		for( int v = 0; v < 2; v++ )
		{
			// Each side flies a triangle: start → mid → midToRight → back to start. Side 1 mirrors
			// side 0 in X.
			int midX, midY, midToRightX, midToRightY, startX, startY;

			if( v == 0 ) 
			{
				startX = 125; startY = 728;
				midX = 1125; midY = 350;
				midToRightX = 125; midToRightY = 350;	
			}
			else 
			{
				startX = 1125; startY = 688;
				midX = 125; midY = 450;
				midToRightX = 1125; midToRightY = 450;	
			}

			for( int i = 0; i < 10; i++ )
			{
				// Speed is the leg length divided by 1.5, so each alien takes the same time on
				// this leg whatever its start X. For the first red alien, (125,728) to (1125,350)
				// is about 1069 long, giving a speed of 712 after the int cast.
				BulletAI move1 = new BulletAI( (int) (distance( startX, startY, midX, midY ) / 1.5f), GameMath.angleBetween( startX, startY, midX, midY ), distance( startX, startY, midX, midY ), 14, 100  );

				// The divisor of 4 makes the middle leg last longer and run slower than the two
				// 1.5 legs.
				BulletAI nothing2 = new BulletAI( (int) (distance( midX, midY, midToRightX, midToRightY ) / 4.0f), GameMath.angleBetween( midX, midY, midToRightX, midToRightY ), distance( midX, midY, midToRightX, midToRightY ), 0, 0  );

				BulletAI move3 = new BulletAI( (int) (distance( midToRightX, midToRightY, startX, startY ) / 1.5f), GameMath.angleBetween( midToRightX, midToRightY, startX, startY ), distance( midToRightX, midToRightY, startX, startY ), 14, 100  );

				ArrayList<ObjectBehavior> movements = new ArrayList<ObjectBehavior>();
				movements.add( move1 );
				movements.add( nothing2 );
				movements.add( move3 );

				String[] textureNamesRed = { "Alien9RedF1", "Alien9RedF2", "Alien9RedF3", "Alien9RedF2" };

				String[] textureNamesYellow = { "Alien9YellowF1", "Alien9YellowF2", "Alien9YellowF3", "Alien9YellowF2" };

				float[] timesOnEachFrame = { 0.20f, 0.20f, 0.20f, 0.20f };

				float hitboxRadScale = 0.60f;

				int numPivots = 15;

				int whichPowerup = pickWeightedIndex( 70, 10, 5, 15 );

				float activeTimeOffset = time;
				if( v == 0 )
					spawnFormation( textureNamesRed, timesOnEachFrame, 4, hitboxRadScale, 0, movements, startX, startY, 50, 0, 0, numPivots, whichPowerup, activeTimeOffset, 0, false, false );
				else
					spawnFormation( textureNamesYellow, timesOnEachFrame, 4, hitboxRadScale, 0, movements, startX, startY, 50, 0, 0, numPivots, whichPowerup, activeTimeOffset, 0, false, false );

				// Start X moves 60 inward per alien while the mid points stay fixed, so each alien
				// gets its own leg lengths and speeds.
				startX += v == 0 ? 60 : -60;
				time += .50f;
			}
			// Resetting the time makes the second side also start at 3, alongside the first.
			time = 3;
		}
	}

	/**
	 * Shows a warning, fills a 5×10 grid of invisible aliens, and adds three Alien7Green groups
	 * later.
	 */
	public static void addInvisibleAlienWave() {
		showWaveBanner(1.0f);
		// Fifty invisible aliens in a 5×10 grid, plus three.
		GameData.instance.totalAlienCount = 5*10 + 3;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;
		
		//ALIEN MESSAGE (ISH)---------------------------------------------
		RemovesItselfAI move5 = new RemovesItselfAI( 2.0f, 0 );
		SpriteText message1 = new SpriteText( "Invisible Aliens Detected!", 0.90f, 0 );

		message1.setColorFilter( 0.10f, 0.80f, 0.10f, 1.0f );
		GameObject aMessage1 = new GameObject( 375, 450, message1, move5 );
		UpcomingEvent event3 = new UpcomingEvent( aMessage1, 3, 0 );
		GameData.instance.upcomingEvents.add( event3 );
		
		float activeStart = 3 + 3; // hard coded 3 is the time when the sprite message is added
		
		//invisible tiles
		int startX = 312, startY = 675;
		for( int i = 0; i < 5; i++ )
		{
			for( int j = 0; j < 10; j++ )
			{
				String[] textureNames3 = { "AlienInvisible" };

				float[] timesOnEachFrame3 = { 0.0f };

				float hitboxRadScale3 = 0.75f;

				ObjectBehavior move5b = null;
				AlienHorizontalAI move6bbb = new AlienHorizontalAI( 43, 1, 6, 30 );

				int startX3 = startX, startY3 = startY, minGo = 30, maxGo = 0, pps = 0, numPivots = 15;

				int whichPowerup = pickWeightedIndex( 70, 10, 5, 15 );

				float activeTimeOffset = activeStart;
				spawnSpriteGroup( textureNames3, timesOnEachFrame3, 1, hitboxRadScale3, 0, move5b, move6bbb, startX3, startY3, minGo, maxGo, pps, numPivots, whichPowerup, activeTimeOffset, 0, false, false );

				// The compound assignment casts the float sum back to int, so 312 + 62.5 becomes
				// 374 and every step adds 62, ending the row at 870 rather than 874.5.
				startX += 62.5f;
			}
			startX = 312;
			// Rows run from y 675 down to 475, 50 apart.
			startY -= 50;
		}
		
		//AND 3 WAVE1S----------------------------------------------
		float time = activeStart;
		for( int i = 0; i < 3; i++ )
		{
			// The time is incremented before use, so the three groups arrive at 16, 26 and 36, not
			// at 6.
			time += 10;
			AlienHorizontalAI move1 = new AlienHorizontalAI( 180, 1, 8, 100, true );
			String[] textureNamesRed = { "Alien7GreenF1", "Alien7GreenF2", "Alien7GreenF3", "Alien7GreenF2" };

			float[] timesOnEachFrame = { 0.10f, 0.10f, 0.10f, 0.10f };

			float hitboxRadScale = 0.75f;

			ObjectBehavior move2 = null;

			int startX2 = -10, startY2 = 700, minGo = 5, maxGo = 0, pps = 0, numPivots = 100;

			int whichPowerup = 3;

			float activeTimeOffset = time;	
			spawnSpriteGroup( textureNamesRed, timesOnEachFrame, 4, hitboxRadScale, 0, move2, move1, startX2, startY2, minGo, maxGo, pps, numPivots, whichPowerup, activeTimeOffset, 0, false, false );		

			// Queued at the same time as each group.
			UpcomingEvent event2b = new UpcomingEvent( "topalien", time, 1 );
			GameData.instance.upcomingEvents.add( event2b );
		}
	}

	/**
	 * Ten alternating purple and blue columns of seven.
	 */
	public static void addAlien4BluePurpleWaves() {
		showWaveBanner(1.0f);
		// Ten columns of seven.
		GameData.instance.totalAlienCount = 100-30;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;
		
		//MAKE A DOUBLE COLUMN AND HAVE THEM ROCK BACK AND FORTH-----------------------------------
		float time = 3;
		// 2·PI·40·0.75 ≈ 188.5, three quarters of the circumference of the radius-40 circles
		// below.
		float velocity = 2.0f*PI*40*0.75f;
		for( int j = 0; j < 10; j++ )
		{
			for( int i = 0; i < 7; i++ )
			{
				int midX = 100, midY = 675;
				int xx = 100, yy = 850;
				// The alien spawns at (150,850), but this first leg is built from (100,850) and
				// (100,675).
				BulletAI move1b = createAimedBullet( xx, yy, midX, midY, 1 );
				move1b.m_rotateWithPath = true;

				CircleAI move2 = new CircleAI( 240, 0, 40, false, velocity, 0, 0 );
				move2.m_rotateWithPath = true;

				BulletAI dontMove = new BulletAI( 300, 0, 900, 23, 75 );
				dontMove.m_rotateWithPath = true;

				CircleAI move3 = new CircleAI( 240, 0, 40, true, velocity, 0, 0 );
				move3.m_rotateWithPath = true;

				BulletAI dontMove3 = new BulletAI( 300, 180, 900, 23, 75 );
				dontMove3.m_rotateWithPath = true;

				ArrayList<ObjectBehavior> movements = new ArrayList<ObjectBehavior>();
				movements.add( move1b );
				movements.add( move2 );
				movements.add( dontMove );
				movements.add( move3 );
				movements.add( dontMove3 );

				String[] textureNamesBlue = { "Alien4BlueF1", "Alien4BlueF2" };
				String[] textureNamesPurple = { "Alien4PurpleF1", "Alien4PurpleF2" };

				float[] timesOnEachFrame = { 0.20f, 0.20f };

				float hitboxRadScale = 0.50f;

				int startX2 = 150, startY2 = 850;

				int pps = 20;
				int numPivots = 20;

				int whichPowerup = pickWeightedIndex( 60, 10, 5, 25 );

				float activeTimeOffset = time;
				// Even columns are purple and odd columns blue.
				if( j%2 == 0 )
					spawnFormation( textureNamesPurple, timesOnEachFrame, 2, hitboxRadScale, 0, movements, startX2, startY2, pps, 0, 0, numPivots, whichPowerup, activeTimeOffset, 0, false, false );
				else
					spawnFormation( textureNamesBlue, timesOnEachFrame, 2, hitboxRadScale, 0, movements, startX2, startY2, pps, 0, 0, numPivots, whichPowerup, activeTimeOffset, 0, false, false );

				time += .20;
			}
			// Each column takes 7 × 0.20 = 1.4, so column starts are 11.4 apart: 3, 14.4, 25.8,
			// and so on.
			time += 10;
		}	
	}
	
	/**
	 * Shows a warning message, brings in the boss at 6, then nine clones with a smaller hitbox on
	 * the same path.
	 */
	public static void addBoss5Wave() {
		showWaveBanner(1.0f);
		// The boss plus nine clones.
		GameData.instance.totalAlienCount = 9 + 1;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;
		
		//ALIEN MESSAGE---------------------------------------------
		RemovesItselfAI move5 = new RemovesItselfAI( 2.0f, 0 );
		SpriteText message1 = new SpriteText( "Warning: Danger Detected!", 0.875f, 0 );

		message1.setColorFilter( 0.80f, 0.10f, 0.10f, 1.0f );
		GameObject aMessage1 = new GameObject( 335, 450, message1, move5 );
		UpcomingEvent event3 = new UpcomingEvent( aMessage1, 3, 0 );
		event3.m_timePassedSoFar = -2;//Start bit of time before
		GameData.instance.upcomingEvents.add( event3 );
		
		// Shares the message's time and starting counter so both fire together. Change them as a
		// pair.
		UpcomingEvent dummy1 = new UpcomingEvent( "moment4", 3, 1 );
		dummy1.m_timePassedSoFar = -2;
		GameData.instance.upcomingEvents.add( dummy1 );
		
		// The message is queued at 3, and the boss becomes active 3 later, at 6.
		float time = 3 + 3;
		
		//Add in the boss 5 stuff!----------------------------------------

		BulletAI move1 = new BulletAI( 120, 180, 715, 0, 0  );
		move1.m_runOnce = true;
		move1.m_rotateWithPath = true;

		BulletAI move2 = new BulletAI( 120, 180, 250, 0, 0 );
		move2.m_rotateWithPath = true;

		CircleAI move3 = new CircleAI( 120, 0, 50, true, 0.50f*2*PI*50, 0, 0 );
		move3.setInitialQuadrant( 3 );
		move3.m_rotateWithPath = true;

		BulletAI move4 = new BulletAI( 120, 0, 600, 23, 100 );
		move4.m_rotateWithPath = true;

		CircleAI move5s = new CircleAI( 120, 0, 50, false, 0.50f*2*PI*50, 0, 0 );
		move5s.setInitialQuadrant( 3 );
		move5s.m_rotateWithPath = true;

		BulletAI move6 = new BulletAI( 120, 180, 600, 23, 100 );
		move6.m_rotateWithPath = true;

		CircleAI move7 = new CircleAI( 120, 0, 50, true, 0.50f*2*PI*50, 0, 0 );
		move7.setInitialQuadrant( 3 );
		move7.m_rotateWithPath = true;

		BulletAI move8 = new BulletAI( 120, 0, 600, 23, 100 );
		move8.m_rotateWithPath = true;

		CircleAI move9 = new CircleAI( 120, 0, 50, false, 0.50f*2*PI*50, 0, 0 );
		move9.setInitialQuadrant( 3 );
		move9.m_rotateWithPath = true;

		BulletAI move10 = new BulletAI( 120, 180, 250, 23, 100 );
		move10.m_rotateWithPath = true;

		// These are quarter turns (≈78.54 at radius 50), while the earlier radius-50 turns use
		// half the circumference.
		CircleAI move11 = new CircleAI( 120, 0, 50, false, 0.25f*2*PI*50, 0, 0 );
		move11.setInitialQuadrant( 1 );
		move11.m_rotateWithPath = true;

		Shooting1AI move12 = new Shooting1AI( 0, 0.10f, new int[] { -30, -20, -10, 0, 10, 20, 30 }, true, "EnemyBullet4Yellow", 0.40f, 250, 2, -13, -50, 13, -50, 0 );
		move12.m_pps = 120;	
		move12.m_angle = 90;
		move12.m_totalDistance = 300;
		move12.m_rotateWithPath = true;
		// Runs after m_pps, m_angle and m_totalDistance are set, so anything it derives reflects
		// these values.
		move12.updateDirection();

		CircleAI move13 = new CircleAI( 120, 0, 50, true, 0.25f*2*PI*50, 0, 0 );
		move13.setInitialQuadrant( 0 );
		move13.m_rotateWithPath = true;

		ArrayList<ObjectBehavior> movements = new ArrayList<ObjectBehavior>();

		String[] textureNamesRed = { "Boss5F1", "Boss5F2", "Boss5F3", "Boss5F2" }; 

		float[] timesOnEachFrame = { 0.25f, 0.25f, 0.25f, 0.25f };

		float hitboxRadScale = 0.75f;

		int startX2 = 1290, startY2 = 250;

		int numPivots = 100;

		movements.add( move1 );
		movements.add( move2 );
		movements.add( move3 );
		movements.add( move4 );
		movements.add( move5s );
		movements.add( move6 );
		movements.add( move7 );
		movements.add( move8 );
		movements.add( move9 );
		movements.add( move10 );
		movements.add( move11 );
		movements.add( move12 );
		movements.add( move13 );

		int whichPowerup = 3;

		float activeTimeOffset = time;
		spawnFormation( textureNamesRed, timesOnEachFrame, 4, hitboxRadScale, 0, movements, startX2, startY2, 2000, 0, 0, numPivots, whichPowerup, activeTimeOffset, 0, true, true );
		
		// The first clone follows 0.75 behind the boss, then one every 0.40, from 6.75 up to 9.95.
		time += .75f;
		
		//9 WAVES OF ... ------------------------------------------------------------------------
		int numWaves = 9;
		double toDelay = .40;
		for( int j = 0; j < numWaves; j++ )
		{
			// Reassigning these locals leaves the boss untouched, because its list still holds the
			// objects built above. Every clone gets fresh instances.
			move1 = new BulletAI( 120, 180, 715, 0, 0  );
			move1.m_runOnce = true;
			move1.m_rotateWithPath = true;

			move2 = new BulletAI( 120, 180, 250, 0, 0 );
			move2.m_rotateWithPath = true;

			move3 = new CircleAI( 120, 0, 50, true, 0.50f*2*PI*50, 0, 0 );
			move3.setInitialQuadrant( 3 );
			move3.m_rotateWithPath = true;

			move4 = new BulletAI( 120, 0, 600, 23, 10 );
			move4.m_rotateWithPath = true;

			move5s = new CircleAI( 120, 0, 50, false, 0.50f*2*PI*50, 0, 0 );
			move5s.setInitialQuadrant( 3 );
			move5s.m_rotateWithPath = true;

			move6 = new BulletAI( 120, 180, 600, 23, 10 );
			move6.m_rotateWithPath = true;

			move7 = new CircleAI( 120, 0, 50, true, 0.50f*2*PI*50, 0, 0 );
			move7.setInitialQuadrant( 3 );
			move7.m_rotateWithPath = true;

			move8 = new BulletAI( 120, 0, 600, 23, 10 );
			move8.m_rotateWithPath = true;

			move9 = new CircleAI( 120, 0, 50, false, 0.50f*2*PI*50, 0, 0 );
			move9.setInitialQuadrant( 3 );
			move9.m_rotateWithPath = true;

			move10 = new BulletAI( 120, 180, 250, 23, 10 );
			move10.m_rotateWithPath = true;

			move11 = new CircleAI( 120, 0, 50, false, 0.25f*2*PI*50, 0, 0 );
			move11.setInitialQuadrant( 1 );
			move11.m_rotateWithPath = true;

			// Takes the place of the boss's Shooting1AI leg, with the same speed, angle and
			// distance, so the clones keep the boss's path.
			BulletAI move12b = new BulletAI( 120, 90, 300, 0, 0 );
			move12b.m_rotateWithPath = true;

			CircleAI move13b = new CircleAI( 120, 0, 50, true, 0.25f*2*PI*50, 0, 0 );
			move13b.setInitialQuadrant( 0 );
			move13b.m_rotateWithPath = true;

			ArrayList<ObjectBehavior> movements2 = new ArrayList<ObjectBehavior>();

			String[] textureNamesRed2 = { "Boss5F1", "Boss5F2", "Boss5F3", "Boss5F2" }; 

			float[] timesOnEachFrame2 = { 0.25f, 0.25f, 0.25f, 0.25f };

			// Clones use a third of the boss's hitbox scale, and 250 instead of 2000 in the same
			// argument slot.
			float hitboxRadScale2 = 0.25f;

			int startX3 = 1290, startY3 = 250;

			int numPivots2 = 100;

			movements2.add( move1 );
			movements2.add( move2 );
			movements2.add( move3 );
			movements2.add( move4 );
			movements2.add( move5s );
			movements2.add( move6 );
			movements2.add( move7 );
			movements2.add( move8 );
			movements2.add( move9 );
			movements2.add( move10 );
			movements2.add( move11 );
			movements2.add( move12b );
			movements2.add( move13b );

			int whichPowerup2 = 3;

			float activeTimeOffset2 = time;

			spawnFormation( textureNamesRed2, timesOnEachFrame2, 4, hitboxRadScale2, 0, movements2, startX3, startY3, 250, 0, 0, numPivots2, whichPowerup2, activeTimeOffset2, 0, true, false );
			time += toDelay;
		}
	}
}
