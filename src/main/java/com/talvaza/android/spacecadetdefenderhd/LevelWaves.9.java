package com.talvaza.android.spacecadetdefenderhd;

import java.util.ArrayList;
import java.util.Random;

// Queues the enemy waves for the levels.
public final class LevelWaves {


public static float PI = 3.14159f;

/* SCHEDULE: Green Alien Wave */
public static void scheduleGreenAlienWave()
{
	showWaveBanner(1);
	
	// 53 = 10 × 5 grid formations + 3 horizontal passes; keep this in step with the loop counts.
	int totalEnemies = 53;
	GameData.instance.totalAlienCount = totalEnemies;
	GameData.instance.alienCount = totalEnemies;
	
	int startX = 150;
	
	// The grid spans x 150..708 and y 700..452 at 62 px spacing; every cell spawns at time 3.
	for(int i=0; i < 10; i++)
	{
		int startY = 700;
		
		for(int j=0; j < 5; j++)
		{
			//create the path for the sprite to follow
			BulletAI BAI_1 = new BulletAI(
					120, 0, 200.0f, 5, 25);
	
			BulletAI BAI_2 = new BulletAI(
					152, 90, 200.0f, 5, 25);
			
			BulletAI BAI_3 = new BulletAI(
					152, 270, 200.0f, 5, 25);
			
			BulletAI BAI_4 = new BulletAI(
					120, 0, 200.0f, 5, 25);
			
			BulletAI BAI_5 = new BulletAI(
					120, 180, 400.0f, 5, 25);
			
			ArrayList behaviors = new ArrayList();
			behaviors.add(BAI_1);
			behaviors.add(BAI_2);
			behaviors.add(BAI_3);
			behaviors.add(BAI_4);
			behaviors.add(BAI_5);
			
		
			spawnFormation(
				new String[] {"Alien10GreenF1", "Alien10GreenF2", "Alien10GreenF3", "Alien10GreenF2" },
				new float [] {0.2f,0.2f, 0.2f, 0.2f }, 4,
				0.55f, 0, behaviors, 
				startX, startY,
				15,0,0,15,pickWeightedIndex(60,10,5,25),
				3,0,false,false);
			
				startY = startY - 62;
		}
		startX = startX + 62;
	}	
	
	//then three horizontal passes, each followed by a top alien event
	float after = 3;
		
	for (int i=0; i<3; i++)
	{
		// Passes and top alien events fall at 10, 17 and 24.
		after += 7;
		
		AlienHorizontalAI hAI = new AlienHorizontalAI(
				240,1,8,100,true);
		
		spawnSpriteGroup(
			new String[] {"Alien7GreenF1", "Alien7GreenF2", "Alien7GreenF3", "Alien7GreenF2" },
			new float [] {0.1f,0.1f, 0.1f, 0.1f }, 4,
			0.75f, 0, null, hAI,
			-10, 700,
			5,0,0,100,3,
			after,0,false,false);
		
		//queue the top alien event
		UpcomingEvent event = new UpcomingEvent( "topalien", after, 1);
		GameData.instance.upcomingEvents.add(event);		
	}	
}


/* SCHEDULE: Red Alien Waves */
public static void scheduleRedAlienWaves()
{
	showWaveBanner(1);
		
	// 60 counts only the 5 × 12 red aliens; the five orbs are not included.
	int totalEnemies = 60;
	GameData.instance.totalAlienCount = totalEnemies;
	GameData.instance.alienCount = totalEnemies;
	
	Random rnd = new Random();
	
	//drop five objects at random x positions
	float after = 3;
	
	for(int i=0; i<5; i++)
	{
		// x lies in 5..1259.
		int randStartX = rnd.nextInt(1255) + 5;
		
		BulletAI dumbB = new BulletAI(200,90,0,0);
		SpriteAnimation dropAnim = createPowerupAnimation(4);				
		
		GameObject redOrb = new GameObject(randStartX,778,dropAnim,dumbB,
				7,0,0,0,100,4);
		
		UpcomingEvent event = new UpcomingEvent(redOrb,after,0);
		GameData.instance.upcomingEvents.add(event);
		
		after += 1;
	}
	
	//random cluster of alien 10's in a wave
	after = 11;
	
	// Clusters start at 11, 22, 33, 44 and 55: 12 aliens × 0.25 s plus an 8 s gap.
	for(int i=0; i<5; i++)
	{		
		int startX = rnd.nextInt(1080) + 100;
			
		for(int j=0; j < 12; j++)
		{
			CircleAI CAI_1 = new 
					CircleAI(157,20,70,true,8,10);
			
			CAI_1.m_rotateWithPath = true;
		
			spawnSpriteGroup(
				new String[] {"Alien10RedF1", "Alien10RedF2", "Alien10RedF3", "Alien10RedF2" },
				new float [] {0.2f,0.2f, 0.2f, 0.2f }, 4,
				0.5f, 0, null, CAI_1,
				startX, 800,
				25,0,0,15,pickWeightedIndex(60,10,5,25),
				after,0,false,false);	
			
			after += 0.25f;
		}
		
		after += 8;
	}		
}


/* SCHEDULE: ZigZag Green Wave */
public static void scheduleZigZagGreenWave()
{
	showWaveBanner(1);	
	
	// 50 = 10 groups × 5 aliens.
	int totalEnemies = 50;	
	GameData.instance.totalAlienCount = totalEnemies;
	GameData.instance.alienCount = totalEnemies;	
	
	Random rnd = new Random();
	
	//seed a nested loop to instance this several times
	float after = 3;
	
	for (int j=0; j<10; j++)
	{
		// startX lies in 150..1129; each group takes 1.25 s plus a 5 s gap.
		int startX = rnd.nextInt(980) + 150;
		
		for (int i=0; i<5; i++)
		{	
			//create the object seeding path behavior and pass it to the method	
			BulletAI seedingBAI = createAimedBullet(
					640,800,startX,718,0.5f);
			
			//create the object Z-Z-AI
			ZigZagAI ZAI = new ZigZagAI(180, 10, 15, 1265, 9, 10);		
			
			spawnSpriteGroup(
				new String[] {"Alien10GreenF1", "Alien10GreenF2", "Alien10GreenF3", "Alien10GreenF2" },
				new float [] {0.2f,0.2f, 0.2f, 0.2f }, 4,
				0.5f, 0, seedingBAI, ZAI,
				640, 800,
				20,0,0,15,pickWeightedIndex(60,10,5,25),
				after,0,false,false);
						
			after += 0.25;
		}
		
		after += 5;
	}	
}


/* SCHEDULE: Boss3 Waves */
public static void scheduleBoss3Waves()
{
	showWaveBanner(1);
	
	// 19 = 10 bosses from the left + 9 from the right.
	int totalEnemies = 19;
	GameData.instance.totalAlienCount = totalEnemies;
	GameData.instance.alienCount = totalEnemies;
	
	Random rnd = new Random();
	
	//DOWN:	
	
	int startX = 350;
	
	// Targets run x = 350..935 in 65 px steps; all ten are queued at time 3.
	for (int i=0; i<10; i++)
	{
		//schedule the nested path that the boss should take
		BulletAI seedingBAI = createAimedBullet(
				-10,625,startX,625,2);			
		
		int frames[] = {92,88};
		// xOffset lies in 5..24, picked per boss.
		int xOffset = rnd.nextInt(20) + 5;
		Shooting1AI sAI = new Shooting1AI(4,
				0,
				frames,
				false,
				"EnemyBullet3Green", 0.45f,
				300,
				1,
				0, -25, 
				-999,-999,xOffset);
		
		//create the object Z-AI
		ZigZagAI ZAI = new ZigZagAI(60, 10, startX-50, startX+50, 0, 0);		
		
		ArrayList bAIlist1 = new ArrayList();
		bAIlist1.add(seedingBAI);
		bAIlist1.add(sAI);
		bAIlist1.add(ZAI);		
		
		//now schedule the boss gang up
		spawnFormation(
			new String[] {"Boss3F1", "Boss3F2", "Boss3F3", "Boss3F2" },
			new float [] {0.2f,0.2f, 0.2f, 0.2f }, 4,
			0.3f, 0, bAIlist1,
			-10, 625,
			35,0,0,20,pickWeightedIndex(60,10,5,25),
			3,0,true,false);
		
		startX += 65;
	}
	
	
	//SIDE:	
	
	startX = 903;
	
	// Right side targets run 903 down to 383; each boss zigzags 50 px either side of its own
	// target.
	for (int i=0; i<9; i++)
	{
		//schedule the nested path that the boss should take
		BulletAI seedingBAI = createAimedBullet(
				1290,525,startX,525,2);			
			
		int frames[] = {92,88};
		int xOffset = rnd.nextInt(20) + 5;
		Shooting1AI sAI = new Shooting1AI(5,
				0,
				frames,
				false,
				"EnemyBullet3Green", 0.45f,
				300,
				1,
				0, -25,
				-999,-999,xOffset);
			
		//create the object Z-AI
		ZigZagAI ZAI = new ZigZagAI(60, 10, startX-50, startX+50, 0, 0);		
			
		ArrayList bAIlist1 = new ArrayList();
		bAIlist1.add(seedingBAI);
		bAIlist1.add(sAI);
		bAIlist1.add(ZAI);		
				
			//now schedule the boss gang up
		spawnFormation(
				new String[] {"Boss3F1", "Boss3F2", "Boss3F3", "Boss3F2" },
				new float [] {0.2f,0.2f, 0.2f, 0.2f }, 4,
				0.3f, 0, bAIlist1,
				1290, 525,
				35,0,0,20,pickWeightedIndex(60,10,5,25),
				3,0,true,false);
		
		startX -= 65;
	}	
}


/* SCHEDULE: Red Circle Wave #1 */
public static void scheduleRedCircleWaves()
{
	showWaveBanner(1);
	
	// 32 = 2 sides × 2 rows × 8 ships.
	int totalEnemies = 32;
	GameData.instance.totalAlienCount = totalEnemies;
	GameData.instance.alienCount = totalEnemies;

	
	//base values	
	float after = 3;
	
	//FROM THE RIGHT:
	
	//starting row
	int startY = 650;
	
	for (int j=0; j<2; j++)
	{
		int destX = 250;
		
	 for (int i=0; i<8; i++)
	 {
		//p1 we follow in
		BulletAI seedingBAI = createAimedBullet(1290,750,750,startY,2);
		seedingBAI.m_rotateWithPath = true;
	
		//p2 circle
		CircleAI CAI = new CircleAI(120,0,50,false,
				2.0f*PI*50.0f,0,0);		
		// The 2πr value above uses the same 50 as the third argument, about 314.16.
		CAI.setInitialQuadrant(2);
		CAI.m_rotateWithPath = true;		
		
		//p3 move to the destination
		BulletAI seedingBAI2 = createAimedBullet(
				750,startY,destX,startY,2);
		seedingBAI.m_rotateWithPath = true;		
		
		//also horizontal move them
		AlienHorizontalAI hAI = new AlienHorizontalAI(
				60,-1,5,75);
		
		ArrayList behaviorList = new ArrayList();
		behaviorList.add(seedingBAI);
		behaviorList.add(CAI);
		behaviorList.add(seedingBAI2);		
		behaviorList.add(hAI);	
		
		spawnFormation(
			new String[] {"Alien10RedF1", "Alien10RedF2", "Alien10RedF3", "Alien10RedF2" },
			new float [] {0.2f,0.2f, 0.2f, 0.2f }, 4,
			0.5f, 0, behaviorList,
			1290, 750,
			20,0,0,20,pickWeightedIndex(60,10,5,25),
			after,0,false,false);
		
		after += 0.3;
		// Destinations run 250..705 in 65 px steps; the left side mirrors this from 750 down to
		// 295.
		destX += 65;
	 }
		
		// Resetting to 3 makes both rows start together; each row staggers its 8 ships by 0.3 s,
		// so its last ship leaves at 3 + 7 × 0.3 = 5.1.
		after = 3;
		startY -= 175;
	}
	
	
	//FROM THE LEFT:
	
	after = 3;	
	
	//starting row
	startY = 563;
	
	// The left side also restarts at 3, so both sides fly in at once; its rows at 563 and 388 sit
	// between the right side's 650 and 475.
	for (int j=0; j<2; j++)
	{
		int destX = 750;
		
	 for (int i=0; i<8; i++)
	 {
		//p1 we follow in
		BulletAI seedingBAI = createAimedBullet(-10,750,250,startY,2);
		seedingBAI.m_rotateWithPath = true;
	
		//p2 circle
		CircleAI CAI = new CircleAI(120,0,50,false,
				2.0f*PI*50.0f,0,0);		
		CAI.setInitialQuadrant(2);
		CAI.m_rotateWithPath = true;		
		
		//p3 move to the destination
		BulletAI seedingBAI2 = createAimedBullet(
				250,startY,destX,startY,2);
		seedingBAI.m_rotateWithPath = true;		
		
		//also horizontal move them
		AlienHorizontalAI hAI = new AlienHorizontalAI(
				60,1,5,75);
		
		ArrayList behaviorList = new ArrayList();
		behaviorList.add(seedingBAI);
		behaviorList.add(CAI);
		behaviorList.add(seedingBAI2);		
		behaviorList.add(hAI);	
		
		spawnFormation(
			new String[] {"Alien10RedF1", "Alien10RedF2", "Alien10RedF3", "Alien10RedF2" },
			new float [] {0.2f,0.2f, 0.2f, 0.2f }, 4,
			0.5f, 0, behaviorList,
			-10, 750,
			20,0,0,20,pickWeightedIndex(60,10,5,25),
			after,0,false,false);
		
		after += 0.3;
		destX -= 65;
	 }
		
		after = 3;
		startY -= 175;
	}	
}	


/* SCHEDULE: Reflective Wave #1 */
public static void scheduleReflectiveWaves()
{
	showWaveBanner(1);
	
	// 55 = 7 groups × 5 reflective aliens + 20 yellow aliens.
	int totalEnemies = 55;
	GameData.instance.totalAlienCount = totalEnemies;
	GameData.instance.alienCount = totalEnemies;
	
	//base values	
	float after = 3;
	
	Random rnd = new Random();
	
	for (int j=0; j<7; j++)
	{
		//start the x & y randomly
		int startX = rnd.nextInt(800) + 100;
		int startY = rnd.nextInt(140) + 20;
		
		for (int i=0; i<5; i++)
		{
			//rotate with path
			ReflectiveAI rAI = new ReflectiveAI(210,startY,758,300,10,1270,false,0,
					(j%2)!=0?5:4,20);
			rAI.m_rotateWithPath = true;
			
			String r1 [] = {"Alien10RedF1", "Alien10RedF2", "Alien10RedF3", "Alien10RedF2" };
			String g1 [] = {"Alien10GreenF1", "Alien10GreenF2", "Alien10GreenF3", "Alien10GreenF2" };
			float timers [] =  {0.2f,0.2f, 0.2f, 0.2f };
			
			String spritePick[] = r1;
			int shieldsPick = pickWeightedIndex(60,10,5,25);
			
			// Even groups (j = 0, 2, 4, 6) are green and pass 4 to the ReflectiveAI; odd groups
			// are red and pass 5.
			if((j%2)==0)
			{
				spritePick = g1;
			}
			
			spawnSpriteGroup(
				spritePick, timers, 4,
				0.375f, 0, null, rAI,
				startX, 768,
				25,0,0,10,shieldsPick,
				after,0,false,false);		
	
			after += 0.2;
		}
		
		after += 0.75;		//between group delay
	}
	
	// Each group takes 5 × 0.2 + 0.75 = 1.75 s, so seven groups end at 3 + 12.25 = 15.25; the top
	// alien comes at 17.25 and the yellow invasion starts with it.
	after += 2;		//push it back
	
	UpcomingEvent event = new UpcomingEvent( "topalien", after, 1);
	GameData.instance.upcomingEvents.add(event);
	
	
	//now, coordinate an invasion (huge invasion of bad guys)
	for(int i=0; i<20; i++)
	{
		AlienHorizontalAI hAI = new AlienHorizontalAI(
				150,1,8,50,true);
				
		spawnSpriteGroup(
			new String[] {"Alien8YellowF1", "Alien8YellowF2", "Alien8YellowF3", "Alien8YellowF2" },
			new float [] {0.1f,0.1f, 0.1f, 0.1f }, 4,
			0.6f, 0, null, hAI,
			-10, 700,
			5,0,0,25,2,
			after,0,false,false);
		
		// 20 yellow aliens 1.5 s apart, the last at 17.25 + 19 × 1.5 = 45.75.
		after += 1.5;
	}
}	


/* SCHEDULE: Boss Intro Waves */
public static void scheduleBossIntro()
{ 
	showWaveBanner(1);
	
	int totalEnemies = 1;
	GameData.instance.totalAlienCount = totalEnemies;
	GameData.instance.alienCount = totalEnemies;	
	
	//base values	
	float after = 3;
	
	//build a text warning I am coming
	RemovesItselfAI remAI = new RemovesItselfAI(2, 0);
	
	SpriteText warning = new SpriteText("Warning: Danger Detected!",0.875f,0);
	warning.setColorFilter(0.8f,0.1f,0.1f,1.0f);
	
	GameObject warningObj = new GameObject(335.0f,450.0f,warning,remAI);
	UpcomingEvent warningEvent = new UpcomingEvent(warningObj,after,0);
	// The warning and the "moment4" event below share the same time and the same -2 offset; change
	// them together or they drift apart.
	warningEvent.m_timePassedSoFar = -2;
	
	GameData.instance.upcomingEvents.add(warningEvent);
	
	UpcomingEvent moment1Event = new UpcomingEvent( "moment4", after, 1);
	moment1Event.m_timePassedSoFar = -2;			//to sync with the warning
	GameData.instance.upcomingEvents.add(moment1Event);
	
	//advance time
	after += 3;		
	
	//create the object seeding pre-path behavior and pass it to the method	
	BulletAI seedingBAI = new BulletAI(120,90,250.0f,0,0);
	seedingBAI.m_runOnce = true;
	
	//create the object circle power
	CircleAI CAI = new CircleAI(120,0,100,false,
			2.0f*PI*100.0f,9,250);
	
	//reset center
	CAI.setInitialQuadrant(2);
	
	// 26 values from 155 down to 30 in steps of 5.
	int frames[] = {155,150,145,140,135,130,125,120,115,110,105,100,95,90,85,80,75,70,65,60,55,50,45,40,35,30};
		 
	Shooting1AI livingSAI = new Shooting1AI(
			0.75f,0.10f,frames,false,
			"EnemyBullet4Blue", 0.375f,
			240,
			1,
			0,-75,
			-999,-999,15);

	//create the object circle power
	CircleAI CAI2 = new CircleAI(120,0,100,true,
			2.0f*PI*100.0f,18,250);
	
	//reset center
	CAI2.setInitialQuadrant(0);
	
	// The boss gets its behaviors in this order: entry move, first circle, shooting, then the
	// reverse circle.
	ArrayList bAIlist1 = new ArrayList();
	bAIlist1.add(seedingBAI);
	bAIlist1.add(CAI);
	bAIlist1.add(livingSAI);
	bAIlist1.add(CAI2);
	
	//now schedule the boss gang up
	spawnFormation(
			new String[] {"Boss4F1", "Boss4F2", "Boss4F3", "Boss4F2" },
			new float [] {0.25f,0.25f, 0.25f, 0.25f }, 4,
			0.75f, 0, bAIlist1, 
			640, 825,
			1750,0,0,100,3,
			after,0,true,true);
	
	
	
	//now schedule a last series of drops
	Random rnd = new Random();
	// Drops begin 7 s after the boss, at 13, then every 10 s: 13, 23, 33, 43, 53.
	after += 7;
		
	for (int i=0; i<5; i++)
	{
		int x = rnd.nextInt(1240) + 20;
		
		BulletAI dumbB = new BulletAI(200,90,0,0);
		SpriteAnimation dropAnim = createPowerupAnimation(2);				
		
		GameObject redOrb = new GameObject(x,775.0f,dropAnim,dumbB,
				7,0,0,0,0,2);
		
		UpcomingEvent event = new UpcomingEvent(redOrb,after,0);
		GameData.instance.upcomingEvents.add(event);
		
		after += 10;
	}

}	



/* SCHEDULE: Boss 4 Pairs */
public static void scheduleBoss4Pairs()
{
	showWaveBanner(1);
	
	// 40 = 5 column groups × 4 rows × 2 sides.
	int totalEnemies = 40;
	GameData.instance.totalAlienCount = totalEnemies;
	GameData.instance.alienCount = totalEnemies;
	
	//base values	
	float delayBetween = 3;
	
	for(int i=0; i<5; i++)
	{
		int startY = 700;
		
		for(int j=0; j<4; j++)
		{
			//p1 we follow in
			BulletAI seedingBAI = createAimedBullet(600,800,600,startY,1.5f);
			// (4 - i)*75 gives 300, 225, 150, 75 and 0 for column groups i = 0..4; the zero of the
			// last group is replaced by 1, so this argument is never 0.
			BulletAI seedingBAI2 = new BulletAI(75,180,(4 - i)*75==0?1:(4 - i)*75,0,0);
			BulletAI seedingBAI3 = new BulletAI(0,0,2.0f,0,0,0);			
			
			//also horizontal move them
			AlienHorizontalAI hAI = new AlienHorizontalAI(
					42,-1,21,5);
		
			ArrayList behaviorList = new ArrayList();
			behaviorList.add(seedingBAI);
			behaviorList.add(seedingBAI2);		
			behaviorList.add(seedingBAI3);	
			behaviorList.add(hAI);
		
			spawnFormation(
				new String[] {"Boss4F1", "Boss4F2", "Boss4F3", "Boss4F2" },
				new float [] {0.25f,0.25f, 0.25f, 0.25f }, 4,
				0.25f, 0, behaviorList,
				600, 800,
				25,0,0,15,pickWeightedIndex(60,10,5,25),
				delayBetween,0,true,false);
			
			//create the second side on the same timeline
			seedingBAI = createAimedBullet(675,800,675,startY,1.5f);
			// Mirror of the left column: same distance rule but heading 0 instead of 180, starting
			// 75 px to the right on the same delay.
			seedingBAI2 = new BulletAI(75,0,(4 - i)*75==0?1:(4 - i)*75,0,0);
			seedingBAI3 = new BulletAI(0,0,2.0f,0,0,0);
			
			hAI = new AlienHorizontalAI(
					42,1,21,5);
		
			behaviorList = new ArrayList();
			behaviorList.add(seedingBAI);
			behaviorList.add(seedingBAI2);		
			behaviorList.add(seedingBAI3);	
			behaviorList.add(hAI);
		
			spawnFormation(
				new String[] {"Boss4F1", "Boss4F2", "Boss4F3", "Boss4F2" },
				new float [] {0.25f,0.25f, 0.25f, 0.25f }, 4,
				0.25f, 0, behaviorList,
				675, 800,
				25,0,0,15,pickWeightedIndex(60,10,5,25),
				delayBetween,0,true,false);
			
			// Rows end at y 700, 620, 540, 460; column groups i start at 3, 4.5, 6, 7.5 and 9.
			startY -= 80;		//spacing
		}
		
		delayBetween += 1.5f;
	}
}


/* SCHEDULE: Boss4 Circle Waves */
public static void scheduleBoss4CircleWaves()
{
	showWaveBanner(1);		
	
	// 30 = 5 groups × 6.
	int totalEnemies = 30;
	GameData.instance.totalAlienCount = totalEnemies;
	GameData.instance.alienCount = totalEnemies;
	
	//base values	
	float delayBetween = 3;
	
	Random rnd = new Random();
	
	for(int i=0; i<5; i++)
	{
		//decide which side the group spawns from (left or right)
		int startX = -10;		//left
		
		// Groups enter from just off the left (-10) or right (1290) edge; startY lies in 550..749
		// and destinationX in 150..849.
		if(rnd.nextInt(2)==1)
			startX = 1290;		//right
			
		int startY = rnd.nextInt(200) + 550;
		int destinationX = rnd.nextInt(700) + 150;
		
		for(int j=0; j<6; j++)
		{		
			BulletAI bAI1 = createAimedBullet(startX,200,destinationX,startY,2);
			
			CircleAI cirAI = new CircleAI(120,5,100,true,21,10);
						
			spawnSpriteGroup(
					new String[] {"Boss4F1", "Boss4F2", "Boss4F3", "Boss4F2" },
					new float [] {0.25f,0.25f, 0.25f, 0.25f }, 4,
					0.25f, 0, bAI1, cirAI,
					startX, 200,
					30,0,0,25,pickWeightedIndex(60,10,5,25),
					delayBetween,(i+1)*-1,true,false);
			
			delayBetween += 0.35f;			
		}
		
		delayBetween = 0;
	}	
}	

	
/* SCHEDULE: Hover Shield Green Wave */
public static void scheduleHoverShieldWaves()
{
	showWaveBanner(1);
	
	// 33 = 3 rows × 6 shield generators + 3 × 5 zigzag aliens.
	int totalEnemies = 33;
	GameData.instance.totalAlienCount = totalEnemies;
	GameData.instance.alienCount = totalEnemies;
	
	//base values	
	float delayBetween = 3;
			
	//LEFT:	
	int startX = 175;	
	
	// All 18 generators are queued at 3, 23 px apart: left 175..290 and right 909..1024 at y 450,
	// centre 534..649 at y 550.
	for(int i=0;i<6; i++)
	{
		AlienHorizontalAI hAI = new AlienHorizontalAI(0,1,0,0);
		
		Sprite shieldGen = new Sprite(4,"HoverShield",0.75f,0);		
		SpriteAnimation sAnim = new SpriteAnimation();		
		sAnim.addFrame(shieldGen,0);
		
		GameObject shieldGO = new GameObject(startX,450,sAnim,hAI,4);
		shieldGO.m_neverShowShields = true;
		// Each generator holds 40 shields that are never drawn.
		shieldGO.m_shields = 40;
		
		UpcomingEvent event = new UpcomingEvent(shieldGO, delayBetween, 0);
		GameData.instance.upcomingEvents.add(event);
		
		startX += 23;		
	}
	
	//RIGHT:	
	startX = 909;	
	
	for(int i=0;i<6; i++)
	{
		AlienHorizontalAI hAI = new AlienHorizontalAI(0,1,0,0);
		
		Sprite shieldGen = new Sprite(4,"HoverShield",0.75f,0);		
		SpriteAnimation sAnim = new SpriteAnimation();		
		sAnim.addFrame(shieldGen,0);
		
		GameObject shieldGO = new GameObject(startX,450,sAnim,hAI,4);
		shieldGO.m_neverShowShields = true;
		shieldGO.m_shields = 40;
		
		UpcomingEvent event = new UpcomingEvent(shieldGO, delayBetween, 0);
		GameData.instance.upcomingEvents.add(event);
		
		startX += 23;		
	}
	
	//CENTER:	
	startX = 534;	
	
	for(int i=0;i<6; i++)
	{
		AlienHorizontalAI hAI = new AlienHorizontalAI(0,1,0,0);
		
		Sprite shieldGen = new Sprite(4,"HoverShield",0.75f,0);		
		SpriteAnimation sAnim = new SpriteAnimation();		
		sAnim.addFrame(shieldGen,0);
		
		GameObject shieldGO = new GameObject(startX,550,sAnim,hAI,4);
		shieldGO.m_neverShowShields = true;
		shieldGO.m_shields = 40;
		
		UpcomingEvent event = new UpcomingEvent(shieldGO, delayBetween, 0);
		GameData.instance.upcomingEvents.add(event);
		
		startX += 23;		
	}	
	
	//ZIGZAGS:
	
	startX = 171;
	
	for(int i=0;i<5; i++)
	{
		BulletAI bAI = createAimedBullet(640,850,startX,500,2);
		
		ZigZagAI ZAI = new ZigZagAI(
				30,0,startX-50,startX+50,21,30);
		
		spawnSpriteGroup(
			new String[] {"Boss4F1", "Boss4F2", "Boss4F3", "Boss4F2" },
			new float [] {0.25f,0.25f, 0.25f, 0.25f }, 4,
			0.25f, 0, bAI, ZAI,
			640, 850,
			20,0,0,35,pickWeightedIndex(60,10,5,25),
			delayBetween,0,true,false);		
		
		delayBetween += 0.25;
		// Targets run 171..319, then 906..1054, then 531..679, 37 px apart.
		startX += 37;
	}
	
	
	// Each zigzag group takes 5 × 0.25 = 1.25 s; with the 2 s gap the three groups start at 3,
	// 6.25 and 9.5.
	delayBetween += 2;
	startX = 906;
	
	for(int i=0;i<5; i++)
	{
		BulletAI bAI = createAimedBullet(640,850,startX,500,2);
		
		ZigZagAI ZAI = new ZigZagAI(
				30,0,startX-50,startX+50,21,30);
		
		spawnSpriteGroup(
			new String[] {"Boss4F1", "Boss4F2", "Boss4F3", "Boss4F2" },
			new float [] {0.25f,0.25f, 0.25f, 0.25f }, 4,
			0.25f, 0, bAI, ZAI,
			640, 850,
			20,0,0,35,pickWeightedIndex(60,10,5,25),
			delayBetween,0,true,false);		
		
		delayBetween += 0.25;
		startX += 37;
	}	
	
	
	delayBetween += 2;
	startX = 531;
	
	for(int i=0;i<5; i++)
	{
		BulletAI bAI = createAimedBullet(640,850,startX,600,2);
		
		ZigZagAI ZAI = new ZigZagAI(
				30,0,startX-50,startX+50,21,15);
		
		spawnSpriteGroup(
			new String[] {"Boss4F1", "Boss4F2", "Boss4F3", "Boss4F2" },
			new float [] {0.25f,0.25f, 0.25f, 0.25f }, 4,
			0.25f, 0, bAI, ZAI,
			640, 850,
			20,0,0,35,pickWeightedIndex(60,10,5,25),
			delayBetween,0,true,false);		
		
		delayBetween += 0.25;
		startX += 37;
	}		
}	

}
