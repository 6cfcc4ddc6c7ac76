package com.talvaza.android.spacecadetdefenderhd;

import java.util.ArrayList;
import java.util.Random;

public final class LevelWaves
{
	public static float PI = 3.14159f;
	
	public static void spawnBossWave2()
	{
		showWaveBanner( 1.0f );
		
		GameData gd = GameData.instance;
		gd.totalAlienCount = 40;
		gd.alienCount = 40;
		float time = 3.0f;
		
		// Aimed-bullet target columns: odd columns use ixStart and step right by 62 (312, 374,
		// 436, 498, 560); even columns use ixEnd and step left (1062 down to 814). Both reset
		// every five rows.
		int ixStart = 312;
		int ixEnd = 1062;
		int py=700;
		
		// 20 rows of 2 spawns, each 0.25 apart, must match the 40 set in the alien counts above.
		for (int y=0; y<20; ++y)
		{
			for (int x=0; x<2; ++x)
			{
				BulletAI bullet1 = new BulletAI( 180, 90, 350f, 0,0 );
				bullet1.m_rotateWithPath = true;
				
				// The fifth argument is half the circumference for radius 175 (about 550). The
				// starting quadrants of the two circles are mirrored between odd and even columns.
				CircleAI circle1 = new CircleAI( 180, 0, 175, x%2 != 0, PI*2*175*0.5f, 0,0 );
				circle1.setInitialQuadrant(x%2 != 0?0:2);
				circle1.m_rotateWithPath = true;
				
				BulletAI bullet2 = new BulletAI( 180, 270, 150f, 0,0 );
				bullet2.m_rotateWithPath = true;
				
				CircleAI circle2 = new CircleAI( 180, 0, 75, x%2 != 0, PI*2*75*0.5f, 0,0 );
				circle2.setInitialQuadrant(x%2 != 0?2:0);
				circle2.m_rotateWithPath = true;
				
				AlienHorizontalAI ai = new AlienHorizontalAI( 0, -1, 0, 0);
				// This is 13 minus the spawn time, so it shortens for later spawns: 10 for the
				// first (time 3.0) down to 0.25 for the last (time 12.75). The spawn times never
				// pass 13, so it never goes negative.
				ai.setSecondsUntilFinished( 12-time+1.0f );
				
				BulletAI bullet3 = createAimedBullet( x%2 != 0?312:712, 600, x%2 != 0?ixStart:ixEnd, py, 1.0f );
				
				AlienHorizontalAI ai2 = new AlienHorizontalAI( 120, -1, 5, 50);
				
	
				ArrayList path = new ArrayList();
				path.add( bullet1 );
				path.add( circle1 );
				path.add( bullet2 );
				path.add( circle2 );
				path.add( ai );
				path.add( bullet3 );
				path.add( ai2 );
						
				String[] frames = {"Boss3F1","Boss3F2","Boss3F3","Boss3F2"};
				float[] speeds = {0.15f	,0.15f,0.15f,0.15f};
				spawnPathFormation( frames, speeds, 4, 0.25f,0.0f, path, 640, 800, 30, 0,0,20,pickWeightedIndex(60,10,5,25),time ,0.0f, true,false);
				
				if ( x%2 != 0 )
				{
					ixStart += 62;
				}
				else
				{
					ixEnd -= 62;
				}
				
				time += 0.25f;
			}
			
			// After rows 4, 9 and 14 the target row drops 62, giving four bands of five rows at py
			// 700, 638, 576 and 514.
			if ( y==4 || y==9 || y==14)
			{
				py -= 62;
				ixStart = 312;
				ixEnd = 1062;
			}
		}
	}
	

	// Returns 1 to 4, picked by the given percentage weights, or 0 when none is hit.
	public static int pickWeightedIndex(int w1, int w2, int w3, int w4)
	{
		int index = 0;
		Random r = new Random();
		
		// p is 0 to 99. With weights 60,10,5,25: p < 60 gives 1, < 70 gives 2, < 75 gives 3, < 100
		// gives 4. If the weights sum below 100, the remainder returns 0.
		int p = r.nextInt(100);
		
		if (p < w1)
		{
			index = 1;
		}
		else if (p < w1+w2 )
		{
			index = 2;
		}
		else if (p < w1+w2+w3 )
		{
			index = 3;
		}
		else if (p < w1+w2+w3+w4 )
		{
			index = 4;
		}
		
		return index;
	}
	
	public static void spawnPlayer()
	{
		GameData gd = GameData.instance;
		
		gd.playerAI = new PlayerAI( gd.playerPPS, 0 );
			
		// Smaller ship and lower start height when screenSize is 1.
		float scale = (GameData.screenSize==1)?0.5f:0.6f;
		Sprite sprite1 = new Sprite( 7, "PlayerShip", scale, 0.0f );
		Sprite sprite2 = new Sprite( 7, "PlayerShipRight", scale, 0.0f );
		Sprite sprite3 = new Sprite( 7, "PlayerShipLeft", scale, 0.0f );
		SpriteAnimation anim = new SpriteAnimation();
		anim.setFrameSwitching( false );
		anim.addFrame( sprite1, 0.0f );
		anim.addFrame( sprite2, 0.0f );
		anim.addFrame( sprite3, 0.0f );
		
		float py = 187;
		if ( GameData.screenSize == 1 )
		{
			py = 175;
		}
		
		gd.playerObject = new GameObject( 640,py,anim, gd.playerAI, 1, gd.playerShieldsMax,0,0,0,0 );
		gd.gameObjects.add( gd.playerObject );
	}
	
	
	public static void startWave(int waveNumber)
	{
		GameData gd = GameData.instance;

		gd.playerCollectedMoney = 0;
		gd.playerObject.m_shields = gd.playerShieldsMax;
		
		// Type 3 objects are the hover shields made in spawnHoverShields. They are gathered first
		// and only queued for removal, so gameObjects is not changed while it is being iterated.
		ArrayList<GameObject> removeList = new ArrayList<GameObject>();
		
		for ( GameObject obj : (ArrayList<GameObject>) gd.gameObjects)
		{
			if ( obj.m_type == 3 )
			{
				removeList.add( obj );
			}
		}
		
		for ( GameObject obj : removeList )
		{
			gd.gameObjectsToBeRemoved.add( obj );
		}
		
		// The new shields go through upcomingEvents, so they are not yet in gameObjects when the
		// old ones are queued for removal.
		spawnHoverShields();
		
		// Award is 25 per wave below 40 (wave 39 gives 975), then a flat 1000.
		gd.waveCompleteAward = (waveNumber< 40)?(25*waveNumber):1000;
		
		// Endless mode skips the fixed list. Wave numbers above 100 match no case and spawn
		// nothing here.
		if ( gd.endlessStarted ) {
			startEndlessWaves();
		} else {
		switch(waveNumber)
		{
			case 1: 	runTutorial();			break;
			case 2:		spawnTopAlienWave();	break;
			case 3:		spawnSideAlienWaves();	break;
			case 4:		spawnGoldAlienWaves();	break;
			case 5:		spawnWarningWave();		break;
			case 6:		spawnGoldAlienRows();	break;
			case 7:		spawnCircleAlienWave2();break;
			case 8:		spawnMixedAlienWave();	break;
			case 9:		spawnAlienColumnsWave();break;
			case 10:	spawnFinalWave();		break;
	
		case 11:	addGreenOrangeZigZagWaves();	break;
		case 12:	addTopAlienPassWaves();		break;
		case 13:	addOrangeTanWaves();		break;
		case 14:	addRandomGreenDrops();		break;
		case 15:	addPurpleCircleWaves();		break;
		case 16:	addRedSwoopWaves();			break;
		case 17:	addBossWave();				break;
		case 18:	addRedParabolaWaves();		break;
		case 19:	addOrangeRandomWaves();		break;
		case 20:	addYellowWarningWave();		break;
		case 21:	addBlueRandomDrops();		break;
		case 22:	addYellowSpiralWaves();		break;
		case 23:	buildAlienGridWave();		break;
		case 24:	buildZigZagWaves();			break;
		case 25:	buildBulletStreamWave();	break;
		case 26:	buildRingBulletWave();		break;
		case 27:	buildQuadAlienWave();		break;
		case 28:	buildZigZagFormationWave(); break;
		case 29:	buildHorizontalRowWave();	break;
		case 30:	scheduleWarningWave();		break;
		case 31:	scheduleSpiralWave();		break;
		case 32:	scheduleAsteroidWave();		break;
		case 33:	scheduleBossWave();			break;
		case 34:	scheduleGreenGridWave();	break;
		case 35:	scheduleHexWave();			break;
		case 36:	scheduleRingWave();			break;
		case 37:	scheduleParabolaWave();		break;
		case 38:	spawnCircleWave();			break;
		case 39:	spawnDiveBombWave(); 		break;
		case 40:	spawnWave40();				break;
		case 41:	spawnReflectiveWave();		break;
		case 42:	spawnCrossfireWave();		break;
		case 43:	spawnParabolaWave();		break;
		case 44:	spawnMixedWave();			break;
		case 45:	spawnRingWave();			break;
		case 46:	spawnRandomWave();			break;
		case 47:	spawnHorizontalRows();		break;
		case 48:	spawnCircleWave2();			break;
		case 49:	buildWave1();				break;
		case 50:	buildBossWave();			break;
		case 51:	buildWave3();				break;
		case 52:	buildWave4();				break;
		case 53:	buildWave5();				break;
		case 54:	buildWave6();				break;
		case 55:	buildWave7();				break;
		case 56:	buildBoss2Wave();			break;
		case 57:	buildParabolaWave();		break;
		case 58:	buildRedAlienWave();		break;
		case 59:	buildHorizontalAlienWave();	break;
		case 60:	buildBoss3Wave();			break;
		case 61:	buildGreenCircleWave();		break;
		case 62:	buildZigZagWave();			break;
		case 63:	buildAsteroidField();		break;
		case 64:	scheduleGreenAlienWave();	break;
		case 65:	scheduleRedAlienWaves();	break;
		case 66:	scheduleZigZagGreenWave();	break;
		case 67:	scheduleBoss3Waves();		break;
		case 68:	scheduleRedCircleWaves();	break;
		case 69:	scheduleReflectiveWaves();	break;
		case 70:	scheduleBossIntro();		break;
		case 71:	scheduleBoss4Pairs();		break;
		case 72:	scheduleBoss4CircleWaves(); break;
		case 73:	scheduleHoverShieldWaves(); break;
		case 74:	spawnBossWave2();			break;
		case 75:	spawnZigZagWave();			break;
		case 76:	spawnBossWave();			break;
		case 77:	spawnBossLines();			break;
		case 78:	spawnAlienGridRed();		break;
		case 79:	spawnBoss4Wave();			break;
		case 80:	spawnWarningBossWave();		break;
		case 81:	spawnAlien9Grid();			break;
		case 82:	spawnCircleWaves();			break;
		case 83:	spawnPowerupDropWave();		break;
		case 84:	spawnDiveBombWave2();		break;
		case 85:	spawnCircleAroundBossWave(); break;
		case 86:	spawnBoss1CircleWave();		break;
		case 87:	spawnBoss2Wave();			break;
		case 88:	spawnZigZagAlienWave();		break;
		case 89:	spawnRandomAlienWave();		break;
		case 90:	spawnBossWarningWave();		break;
		case 91:	spawnAlienRowsWave();		break;
		case 92:	spawnCircleAlienWave();		break;
		case 93:	spawnCircleAlienSwarmWave(); break;
		case 94:	spawnHorizontalAlienWave();	break;
		case 95:	addAlien4RedGreenWaves(); 	break;
		case 96:	addAlien8Waves();			break;
		case 97:	addAlien9Waves();			break;
		case 98:	addInvisibleAlienWave();	break;
		case 99:	addAlien4BluePurpleWaves(); break;
		case 100:	addBoss5Wave();				break;
		}
		}

		
		// Every tenth wave gets the boss track.
		if ( ( waveNumber % 10 ) == 0 ) {
			MusicPlayer.play( R.raw.boss, 0.6f, true );
		} else {
			MusicPlayer.play( R.raw.wave, 0.4f, true );
		}
		
		// Wave 1 skips this sound; its tutorial queues its own "newgame" event.
		if ( waveNumber != 1 ) {
			SoundManager.playSound( "newgame", 0.8f, 1.0f );
		}
	}

	public static void spawnHoverShields() {
		GameData gd = GameData.instance;
		
		// Start value is playerHoverReflect plus 1 for one or two bases, otherwise bases minus 1
		// (three bases gives reflect + 2). With zero bases nothing is spawned below.
		int shieldStart = gd.playerHoverReflect + ( ( gd.playerHoverBases==1 || gd.playerHoverBases==2)?1:(gd.playerHoverBases-1));
		
		// Each block is 3 rows of 5 shields, 20 apart, at y 300, 280 and 260. One base puts a
		// block at x 600 to 680. Two or more bases put blocks at 376 to 456 and 802 to 882; extra
		// bases only raise the start value.
		if ( gd.playerHoverBases == 1 ) {
			float y = 300;
			for (int a=0; a < 3; ++a) {
				float x = 600;
				
				for (int b=0; b < 5; ++b) {
					
					Sprite shieldSprite = new Sprite( 7, "HoverShield", 0.5f, 0 );
					AlienHorizontalAI hAI = new AlienHorizontalAI( 0, 1, 0, 0 );
					SpriteAnimation anim = new SpriteAnimation();
					anim.addFrame( shieldSprite, 0.0f );
					float spc = 20;
					
					GameObject obj = new GameObject( x, y, anim, hAI, 3, shieldStart, 0,0,0,0 );
					obj.m_neverShowShields = true;
					UpcomingEvent event = new UpcomingEvent( obj, 0, 0);
					gd.upcomingEvents.add( event );
										
					x += spc;
				}
				y -= 20;
			}
		} else if ( gd.playerHoverBases >= 2 ) {
			float y = 300;
			for (int a=0; a < 3; ++a) {
				float x = 376;
				
				for (int b=0; b < 5; ++b) {
					
					Sprite shieldSprite = new Sprite( 7, "HoverShield", 0.5f, 0 );
					AlienHorizontalAI hAI = new AlienHorizontalAI( 0, 1, 0, 0 );
					SpriteAnimation anim = new SpriteAnimation();
					anim.addFrame( shieldSprite, 0.0f );
					float spc = 20;
					
					GameObject obj = new GameObject( x, y, anim, hAI, 3, shieldStart, 0,0,0,0 );
					obj.m_neverShowShields = true;
					UpcomingEvent event = new UpcomingEvent( obj, 0, 0);
					gd.upcomingEvents.add( event );
										
					x += spc;
				}
				y -= 20;
			}
	
			y = 300;
			for (int a=0; a < 3; ++a) {
				float x = 802;
				
				for (int b=0; b < 5; ++b) {
					
					Sprite shieldSprite = new Sprite( 7, "HoverShield", 0.5f, 0 );
					AlienHorizontalAI hAI = new AlienHorizontalAI( 0, 1, 0, 0 );
					SpriteAnimation anim = new SpriteAnimation();
					anim.addFrame( shieldSprite, 0.0f );
					float spc = 20;
					
					GameObject obj = new GameObject( x, y, anim, hAI, 3, shieldStart, 0,0,0,0 );
					obj.m_neverShowShields = true;
					UpcomingEvent event = new UpcomingEvent( obj, 0, 0);
					gd.upcomingEvents.add( event );
										
					x += spc;
				}
				y -= 20;
			}
		}
	}

	// Endless mode: picks the pattern from the last digit of the wave number and queues the next wave.
	public static void scheduleWave(int waveNumber) {
		
		// The last digit picks the pattern, with 0 mapped to 10, so waves 10, 20, 30 and so on use
		// the boss pattern.
		int i = waveNumber % 10;
		if ( i==0 ) i=10;
		
		switch(i) 
		{
			case 1: spawnPurpleGreenAliens( waveNumber );	break;
			case 2: spawnBlueRedCircles( waveNumber ); 		break;
			case 3: spawnGreenAlienWave( waveNumber ); 		break;
			case 4: spawnParabolaAlienWave( waveNumber ); 	break;
			case 5: spawnEndlessRandomAlienWave( waveNumber ); 	break;
			case 6: spawnTanAlienWave( waveNumber ); 		break;
			case 7: spawnAlienGrids( waveNumber ); 			break;
			case 8: spawnAsteroidShower( waveNumber ); 		break;
			case 9: spawnSpiralAlienWave( waveNumber ); 	break;
			case 10: spawnEndlessBossWave( waveNumber ); 			break;
		}

		// The next wave is queued on a timer whether or not this wave's aliens are gone. The
		// elapsed time starts at -2.0, which holds it back beyond the 1.0 delay.
		UpcomingEvent nextWave = new UpcomingEvent( waveNumber+1, 1.0f, 8 );
		nextWave.m_timePassedSoFar = -2.0f;
		GameData.instance.upcomingEvents.add( nextWave );	
	}


	public static void startEndlessWaves() {
		showWaveBanner( 1.0f );
		
		GameData gd = GameData.instance;
		// A very large count keeps the alien counters far from zero for endless play.
		gd.totalAlienCount = 999999999;
		gd.alienCount = 999999999;
		gd.alienSegmentCount = 0;
		scheduleWave( 1 );
		
	}
	
	public static void spawnPurpleGreenAliens(int waveNumber) {
		// Integer division: wave 1 gives 0 hit points, wave 11 gives 5.
		int hp = waveNumber / 2;
		Random r = new Random();
		// The colour is picked once, so the whole wave shares it.
		int randomSprite = r.nextInt(2);
		
		float time = 0;
		int py = 700;
		// 4 rows of 8, x from 830 down to 375 and y from 700 down to 505, all flying in from (100,
		// 900).
		for (int a=0; a < 4; ++a) {
			int px = 830;
			for (int b=0; b < 8; ++b) {
				int startX = 100;
				int startY = 900;
				
				float dist = distance( startX, startY, px, py );
				float angle = EnemyWeapons.angleBetween( startX, startY, px, py );
				BulletAI bullet = new BulletAI(  (int)(dist/1.5f), angle, dist, 0,0 );
				
				AlienHorizontalAI hAI = new AlienHorizontalAI( 42, 1, 8, hp );
				

				String[] spriteNames = { "Alien1PurpleF1", "Alien1PurpleF2" };
				int life = pickWeightedIndex(70, 10, 5, 15);
				if ( randomSprite != 0 ) {
					String[] spriteNames2 = { "Alien1GreenF1", "Alien1GreenF2" };
					spriteNames = spriteNames2;
				}
				
				spawnFormation( spriteNames, new float[]{0.5f,0.5f},2, 1.0f, 0.0f, bullet, hAI, startX,startY,waveNumber, 10,0,10,life,time,-1.0f,false,false);
				px -= 65;
			}
			py -= 65;
		}	
	}
	
	
	public static void runTutorial()
	{
		// ARROW GUI
		Sprite sprite2_1 = new Sprite( 7, "HelpArrow",0.5f, 210);
		SpriteAnimation anim2_1 = new SpriteAnimation();
		anim2_1.addFrame( sprite2_1, 0.02f );
		anim2_1.setScaleAnimation( 0.015f, 0.625f, 0.375f );
		RemovesItselfAI removesItselfAI = new RemovesItselfAI( 3.5f, 0 );
		GameObject object2 = null;
		
		if ( GameData.screenSize==1)
		{
			object2 = new GameObject( 281.25f, 200, anim2_1, removesItselfAI, 0 );
		}
		else
		{
			object2 = new GameObject( 312.5f, 200, anim2_1, removesItselfAI, 0 );
		}

		UpcomingEvent event2_1 = new UpcomingEvent( object2, 2.0f, 0 );
		GameData.instance.upcomingEvents.add( event2_1 );		

		RemovesItselfAI removesItselfAI2 = new RemovesItselfAI( 3.5f, 0 );
		SpriteText text = new SpriteText("Move your ship.",1.0f, 0);
		
		
		
		
		GameObject object3 = new GameObject( 150, 350, text, removesItselfAI2 );
		UpcomingEvent event2_2 = new UpcomingEvent( object3, 2.0f, 0 );
		
		GameData.instance.upcomingEvents.add( event2_2 );		
		
		// Each tutorial step shows for 3.5 and leaves a 0.5 gap. The first step starts at 2.0, so
		// the next one starts at 6.0.
		float fTime = 2.0f + 3.5f + 0.5f;
		
		// Only this control scheme adds the main-weapon step. It delays every later step and the
		// alien grid by 4.0, so "newgame" lands at 22.0 instead of 18.0.
		if ( GameData.controlScheme == 0 ) {
			Sprite sprite3_1 = new Sprite( 7, "HelpArrow",0.5f, 330);
			SpriteAnimation anim3_1 = new SpriteAnimation();
			anim3_1.addFrame( sprite3_1, 0.02f );
			anim3_1.setScaleAnimation( 0.015f, 0.625f, 0.375f );
			RemovesItselfAI removesItselfAI3 = new RemovesItselfAI( 3.5f, 0 );
			GameObject object3_1 = new GameObject( 1062.5f, 200, anim3_1, removesItselfAI3, 0 );
			UpcomingEvent event3_1 = new UpcomingEvent( object3_1, fTime, 0 );
			GameData.instance.upcomingEvents.add( event3_1 );		
			
			RemovesItselfAI removesItselfAI4 = new RemovesItselfAI( 3.5f, 0 );
			SpriteText text2 = new SpriteText("Fire main weapon.",1.0f, 0);
			GameObject object3_2 = new GameObject( 687.5f, 350, text2, removesItselfAI4 );
			UpcomingEvent event3_2 = new UpcomingEvent( object3_2, fTime, 0 );
			GameData.instance.upcomingEvents.add( event3_2 );
			
			fTime += 3.5f + 0.5f;
		}
			
		Sprite sprite2_2 = new Sprite( 7, "HelpArrow",0.5f, 320);
		SpriteAnimation anim2_2 = new SpriteAnimation();
		anim2_2.addFrame( sprite2_2, 0.02f );
		anim2_2.setScaleAnimation( 0.015f, 0.625f, 0.375f );
		RemovesItselfAI removesItselfAI4_1 = new RemovesItselfAI( 3.5f, 0 );
		
		GameObject object4_1 = null;
		if ( GameData.screenSize==1)
		{
			object4_1 = new GameObject( 900, 200, anim2_2, removesItselfAI4_1, 0 );
		}
		else
		{
			object4_1 = new GameObject( 900, 200, anim2_2, removesItselfAI4_1, 0 );
		}
		
		UpcomingEvent event4_2 = new UpcomingEvent( object4_1, fTime, 0 );
		GameData.instance.upcomingEvents.add( event4_2 );

		RemovesItselfAI removesItselfAI4_2 = new RemovesItselfAI( 3.5f, 0 );
		SpriteText text3 = new SpriteText("Fire special weapon.",1.0f, 0);
		GameObject object4_2 = new GameObject( 600, 330, text3, removesItselfAI4_2 );
		UpcomingEvent event4_3 = new UpcomingEvent( object4_2, fTime, 0 );
		GameData.instance.upcomingEvents.add( event4_3 );
		
		fTime += 3.5f + 0.5f;
		
		Sprite sprite2_3 = new Sprite( 7, "HelpArrow",0.5f, 300);
		SpriteAnimation anim2_3 = new SpriteAnimation();
		anim2_3.addFrame( sprite2_3, 0.02f );
		anim2_3.setScaleAnimation( 0.015f, 0.625f, 0.375f );
		RemovesItselfAI removesItselfAI5 = new RemovesItselfAI( 3.5f, 0 );
		
		GameObject object5_1 = null;
		
		object5_1 = new GameObject( 620, 165, anim2_3, removesItselfAI5, 0 );
		UpcomingEvent event5_1 = new UpcomingEvent( object5_1, fTime, 0 );
		GameData.instance.upcomingEvents.add( event5_1 );
		
		RemovesItselfAI removesItselfAI5_2 = new RemovesItselfAI( 3.5f, 0 );
		SpriteText text4 = new SpriteText("Special weapons use energy.",1.0f, 0);
		GameObject object5_2 = new GameObject( 210, 335, text4, removesItselfAI5_2 );
		UpcomingEvent event5_2 = new UpcomingEvent( object5_2, fTime, 0 );
		GameData.instance.upcomingEvents.add( event5_2 );
		
		fTime += 3.5f + 0.5f;
		
		
		RemovesItselfAI removesItselfAI6 = new RemovesItselfAI( 3.0f, 0 );
		SpriteText text5 = new SpriteText("Good Luck, Space Cadet!",1.0f, 0);
		GameObject object6 = new GameObject( 325, 500, text5, removesItselfAI6 );
		UpcomingEvent event6 = new UpcomingEvent( object6, fTime, 0 );
		
		GameData.instance.upcomingEvents.add( event6 );
		
		fTime += 3.0f + 1.0f;
		
		UpcomingEvent newGameEvent = new UpcomingEvent( "newgame", fTime, 1 );
		GameData.instance.upcomingEvents.add( newGameEvent );
		
		showWaveBanner(fTime);
		GameData gd = GameData.instance;
		// 4 rows of 8 red aliens plus the one tan alien below make 33.
		gd.totalAlienCount = 33;
		gd.alienCount = 33;
		
		for (int a=0; a < 1; ++a) {
			
			float time = fTime;
			int py = 700;
			for (int j=0; j < 4; ++j) {
				int px = 724;
				for (int b=0; b < 8; ++b) {
					int startX = 100;
					int startY = 900;
					
					float dist = distance( startX, startY, px, py );
					float angle = EnemyWeapons.angleBetween( startX, startY, px, py );
					BulletAI bullet = new BulletAI(  (int)(dist/3.0f), angle, dist, 0,0 );
					
					AlienHorizontalAI hAI = new AlienHorizontalAI( 43, 1, 8, 2 );
					
					String[] spriteNames = { "Alien1RedF1", "Alien1RedF2" };
					int life = pickWeightedIndex(70, 10, 5, 15);
					spawnFormation( spriteNames, new float[]{0.5f,0.5f},2, 1.0f, 0.0f, bullet, hAI, startX,startY,0, 0,0,10,life,time,0.0f,false,false);
					px -= 65;
					
				}
				py -= 65;
			}	
		}
		
		// The tan alien and the "topalien" event come 20 after the grid starts.
		float fHorizontalAliensOffset = fTime + 20.0f;
		
		int y=0;
		AlienHorizontalAI hAI = new AlienHorizontalAI( 120, 1, 1, y, true );
		spawnFormation( new String[] {"Alien5TanF1","Alien5TanF2"}, new float[]{0.25f,0.25f},2,0.625f,0.0f,null,hAI,-3,675,0,0,0,100,2,fHorizontalAliensOffset,0.0f,false,false );

		UpcomingEvent newTopAlienEvent = new UpcomingEvent( "topalien", fHorizontalAliensOffset, 1 );
		GameData.instance.upcomingEvents.add( newTopAlienEvent );
		
	}

	public static void spawnBlueRedCircles(int waveNumber) {
		int hp = waveNumber / 2;
		{			
			Random r = new Random();
			int rand = r.nextInt(2);
			int direction = 1;
			
			String[] blueSprites = { "Alien1BlueF1", "Alien1BlueF2" };
			String[] redSprites = { "Alien1RedF1", "Alien1RedF2" };
			
			int y=808;
			int x=421;
			
			for (int j=0; j<2; ++j) {
				float time = 0;
				for (int k=0; k<10; ++k) {
					CircleAI hAI = new CircleAI(120, 7, 75, ((direction!=0)?true:false), 8, waveNumber );
					spawnFormation( (rand == 0)?blueSprites:redSprites, new float[]{0.5f,0.5f},2, 1.0f, 0.0f, null, hAI, x,y,hp, 10,0,7,pickWeightedIndex(70,10,5,15),time,-1.0f,false,false);
					time = (float)(time + 0.4);
				}
				// x becomes 2x + 65, so the second group sits at 907.
				x += (x+65);
				
				// The direction flag flips so the two groups circle differently. time resets per
				// group, so both groups spawn over the same 0 to 3.6 span.
				direction = (direction==0)?1:0;
			}
		}				
	}
}
