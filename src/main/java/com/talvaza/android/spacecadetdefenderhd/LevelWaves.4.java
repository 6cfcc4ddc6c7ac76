package com.talvaza.android.spacecadetdefenderhd;

import android.content.Context;
import android.content.res.AssetManager;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

public final class LevelWaves {
	
	public static void spawnRingWave() {
		// banner
		showWaveBanner(1);
		
		// set count
		GameData.instance.totalAlienCount = 18;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;
		
		// formations
		float time = 3;
		int mapX = 200;
		int totalBullet = 0;
		
		// time resets to 3 for every formation, so all three columns spawn together at 3.0 to 4.0
		// seconds. Only the aim target mapX differs: 200, 560, 920.
		for (int iFormation = 0; iFormation < 3; iFormation++)
		{
			time = 3;
			
			for (int iFire = 0; iFire < 5; iFire++, time += 0.25)
			{
				// bullet
				BulletAI bullet = createAimedBullet(640, 800, mapX, 650, 1.0f);
				BulletAI bullet2 = new BulletAI(200, 0, 150, 8, 40);
				BulletAI bullet22 = new BulletAI(200, 90, 150, 8, 40);
				BulletAI bullet222 = new BulletAI(200, 180, 150, 8, 40);
				BulletAI bullet2222 = new BulletAI(200, 270, 150, 8, 40);
				
				ArrayList bulletList = new ArrayList();
				bulletList.add(bullet);
				bulletList.add(bullet2);
				bulletList.add(bullet22);
				bulletList.add(bullet222);
				bulletList.add(bullet2222);
				
				// total: 100
				totalBullet = LevelWaves.pickWeightedIndex(70, 10, 5, 15);
				
				// ship
				String[] shipName = new String[] { "Alien7GreenF1","Alien7GreenF2","Alien7GreenF3","Alien7GreenF2" };
				float[] time2 = new float[] { 0.2f,0.2f,0.2f,0.2f };
				spawnFormation(shipName, time2, 4, 0.5f, 0, bulletList, 640, 800, 30, 0, 0, 20, totalBullet, time, 0, false, false);
			}
			
			mapX += 360;
		}
		
		// top alien
		time = 7;
		for (int iField = 0; iField < 3; iField++)
		{
			// Top aliens arrive at 15, 23 and 31 seconds, each with a matching "topalien" event at
			// the same time.
			time += 8;
						
			// alien
			ObjectBehavior alien = new AlienHorizontalAI(180, 1, 7, 50, true);
			String[] shipName = new String[] { "Alien5GreenF1","Alien5GreenF2" };
			float[] time2 = new float[] { 0.5f,0.5f };
			spawnSpriteGroup(shipName, time2, 2, 0.65f, 0, null, alien, -10, 400, 2, 0, 0, 100, 2, time, 0, false, false);
			
			UpcomingEvent upevent = new UpcomingEvent("topalien",time,1);
			GameData.instance.upcomingEvents.add(upevent);
		}
	}
	
	
	public static void spawnRandomWave() {
		// banner
		showWaveBanner(1);
		
		// set count
		GameData.instance.totalAlienCount = 50;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;
		
		// powerups at random positions
		float startTime = 3.0f;
		Random random = new Random();
		for (int i = 0; i < 7; i++) {
			// x
			int x = random.nextInt(1255);
			x += 5;
			
			// i powerup
			ObjectBehavior moveAI = new BulletAI(200, 90, 0,0);
			SpriteAnimation animation = createPowerupAnimation(4);
			GameObject powerup = new GameObject(x, 778, animation, moveAI, 7, 0, 0, 0, 100, 4);
			UpcomingEvent newpowerup = new UpcomingEvent(powerup, startTime, 0);
			GameData.instance.upcomingEvents.add(newpowerup);
			
			startTime += 1.0f;
		}
				
		// formations, continuing after the powerups
		int mapX = 100;
		int totalBullet = 0;
		
		// After the seven powerups startTime is 10. Each formation adds 10 × 0.5 plus 10, so
		// formations start at 10, 25, 40, 55 and 70 seconds.
		for (int iFormation = 0; iFormation < 5; iFormation++, startTime += 10)
		{
			for (int iFire = 0; iFire < 10; iFire++, startTime += 0.5)
			{
				// bullet
				BulletAI bullet = createAimedBullet(640, 800, mapX, 728, 1.0f);
				
				ParabolaAI parabolaAI = new ParabolaAI(1050, 60, 120, 10, 1, 18, 50);
				
				// total: 100
				totalBullet = LevelWaves.pickWeightedIndex(60, 10, 5, 25);
				
				// ship
				String[] shipName = new String[] { "Alien7RedF1","Alien7RedF2","Alien7RedF3","Alien7RedF2" };
				float[] time2 = new float[] { 0.2f,0.2f,0.2f,0.2f };
				spawnSpriteGroup(shipName, time2, 4, 0.55f, 0, bullet, parabolaAI, 640, 800, 20, 0, 0, 25, totalBullet, startTime, 0, false, false);
			}
		}
	}
	
	
	public static void spawnHorizontalRows() {
		// banner
		showWaveBanner(1);
		
		// set count
		GameData.instance.totalAlienCount = 60;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;
		
		// iTime is the aim x, 60 to 970 in steps of 65. All 60 ships use start time 3, so
		// separation comes only from the aim targets.
		int iTime = 60;
		for (int i = 0; i < 15; i++, iTime+=65)
		{
			// bullet
			BulletAI bullet = createAimedBullet(-10, 650, iTime, 650, 2);
			
			// generic move ai
			AlienHorizontalAI alien = new AlienHorizontalAI(60, 1, 7, 10);
			
						// total bullet
			int totalBullet = 0;
			totalBullet = LevelWaves.pickWeightedIndex(60, 10, 5, 25);
	
			// add the alien
			String[] shipName = new String[] { "Alien4GreenF1","Alien4GreenF2" };
			float[] time2 = new float[] { 0.5f,0.5f };
			LevelWaves.spawnSpriteGroup(shipName, time2, 2, 0.55f, 0, bullet, alien, -10, 650, 15, 0, 0, 15, totalBullet, 3, 0, false, false);
			
			// bullet
			BulletAI bullet2 = createAimedBullet(1290, 575, iTime, 575, 2);
			
			// generic move ai
			AlienHorizontalAI alien2 = new AlienHorizontalAI(60, 1, 7, 10);
			
						// total bullet
			totalBullet = LevelWaves.pickWeightedIndex(60, 10, 5, 25);
	
			// add the alien
			String[] shipName2 = new String[] { "Alien4PurpleF1","Alien4PurpleF2" };
			float[] time22 = new float[] { 0.5f,0.5f };
			LevelWaves.spawnSpriteGroup(shipName2, time22, 2, 0.55f, 0, bullet2, alien2, 1290, 575, 15, 0, 0, 15, totalBullet, 3, 0, false, false);
			
			// bullet
			BulletAI bullet3 = createAimedBullet(-10, 525, iTime, 525, 2);
			
			// generic move ai
			AlienHorizontalAI alien3 = new AlienHorizontalAI(60, 1, 7, 10);
			
						// total bullet
			totalBullet = LevelWaves.pickWeightedIndex(60, 10, 5, 25);
	
			// add the alien
			String[] shipName3 = new String[] { "Alien4BlueF1","Alien4BlueF2" };
			float[] time23 = new float[] { 0.5f,0.5f };
			LevelWaves.spawnSpriteGroup(shipName3, time23, 2, 0.55f, 0, bullet3, alien3, -10, 525, 15, 0, 0, 15, totalBullet, 3, 0, false, false);
						
			// bullet
			BulletAI bullet4 = createAimedBullet(1290, 463, iTime, 463, 2);
			
			// generic move ai
			AlienHorizontalAI alien4 = new AlienHorizontalAI(60, 1, 7, 10);
			
						// total bullet
			totalBullet = LevelWaves.pickWeightedIndex(60, 10, 5, 25);
	
			// add the alien
			String[] shipName4 = new String[] { "Alien4RedF1","Alien4RedF2" };
			float[] time24 = new float[] { 0.5f,0.5f };
			LevelWaves.spawnSpriteGroup(shipName4, time24, 2, 0.55f, 0, bullet4, alien4, 1290, 463, 15, 0, 0, 15, totalBullet, 3, 0, false, false);
		}
	}
	
	
	public static void spawnCircleWave2() {
		// banner
		showWaveBanner(1);
		
		// set count
		GameData.instance.totalAlienCount = 60;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;
		
		// formations
		int total = 6 * 2;
		float time = 0;
		// mapY is passed as the x coordinate of the group: 182, 364, 546, 728, 910 and 1092 across
		// each half.
		int mapY = 182;
		int totalBullet = 0;
		boolean toLeft = true;
		for (int iFormation = 0; iFormation < total; iFormation++)
		{
			// restart if needed
			if (iFormation == total / 2)
			{
				toLeft = true;
				mapY = 182;
			}
			
			// only the first half waits before starting
			time = iFormation < total / 2 ? 3.5f : 0.0f;
			
			for (int iFire = 0; iFire < 5; iFire++, time += 0.3)
			{
				// circular movement
				CircleAI parabolaAI = new CircleAI(120, 20, 80, toLeft, 18, 5);

				// red or green
				String[] shipName = new String[] { "Alien7GreenF1","Alien7GreenF2","Alien7GreenF3","Alien7GreenF2" };
				String[] shipName2 = new String[] { "Alien7RedF1","Alien7RedF2","Alien7RedF3","Alien7RedF2" };
				float[] time2 = new float[] { 0.2f,0.2f,0.2f,0.2f };
			
				// total
				totalBullet = LevelWaves.pickWeightedIndex(60, 10, 5, 25);
				
				// color
				shipName = toLeft ? shipName : shipName2;
				
				// ship
				spawnSpriteGroup(shipName, time2, 4, 0.55f, 0, null, parabolaAI, mapY, 693 + 115, 10, 0, 0, 10, totalBullet, time, (iFormation / (total / 2) + 1) * -1, false, false);
			}
			
			mapY += 182;
			toLeft = !toLeft;
		}
	}
	
	/**
	 * Squares are summed in int before sqrt, so each coordinate difference must stay well under
	 * 46341 or the sum overflows.
	 */
	public static float distance(int x1, int y1, int x2, int y2) {
		return (float) Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
	}
	
	
	/**
	 * The first BulletAI argument is distance / speed, truncated. For example, (640,800) to
	 * (200,650) gives a distance of about 464.87, so 464 at speed 1 and 232 at speed 2. A speed of
	 * 0 makes the float infinite, and the cast then yields Integer.MAX_VALUE.
	 */
	public static BulletAI createAimedBullet(int x1, int y1, int x2, int y2, float speed) {
		float distance = distance(x1, y1, x2, y2);
		float rotation = EnemyWeapons.angleBetween(x1, y1, x2, y2);
		BulletAI bullet = new BulletAI((int)(distance / speed), rotation, distance, true, 0,0);
		
		return bullet;
	}
	
	
	public static SpriteAnimation createPowerupAnimation(int number) {
		SpriteAnimation animation = new SpriteAnimation();
		
		// smaller sprites for some powerup types
		float powerupScale = number == 2 ? 1.0f : number == 3 ? 0.9f : 
			number == 4 ? 0.7f : number == 5 ? 0.7f : 1.0f;
		
		int size = number == 4 ? 6 : number == 5 ? 6 : 10;
		
		for (int i = 0; i < size; i++) {
			// Locale.US keeps the digits ASCII so the names match the sprite names.
			String name = String.format(Locale.US, "Powerup%dF%d", number, i+1);
			Sprite state2 = new Sprite(7, name, powerupScale, 0.0f);
			animation.addFrame(state2, 0.15f);
		}
		
		return animation;
	}
	
	
	/**
	 * The to-be-added lists and upcomingEvents are cleared as well, so nothing queued before the
	 * clear is spawned afterwards.
	 */
	public static void clearGameObjects() {
		GameData.instance.gameObjects.clear();
		GameData.instance.gameObjectsToBeAdded.clear();
		GameData.instance.gameObjectsToBeRemoved.clear();
		GameData.instance.textObjects.clear();
		GameData.instance.textObjectsToBeAdded.clear();
		GameData.instance.textObjectsToBeRemoved.clear();
		GameData.instance.upcomingEvents.clear();
		GameData.instance.alienSegmentCount = 0;
	}
	
	
	public static void showWaveBanner(float startTime) {
		// show the wave intro message
		String message;
		if (GameData.instance.endlessStarted)
		{
			message = "ENDLESS WAVE";
		}
		else
		{
			message = String.format(Locale.US, "WAVE %d", GameData.instance.currentWave);
		}
		
		RemovesItselfAI removeAI = new RemovesItselfAI(1.0f, 0);
		SpriteText text = new SpriteText(message, 1, 0);
		// Shifted left for the longer "ENDLESS WAVE" text.
		GameObject textObject = new GameObject(GameData.instance.endlessStarted ? 500f : 545f, 450, text, removeAI);
		UpcomingEvent eventtext = new UpcomingEvent(textObject, startTime, 0);
		GameData.instance.upcomingEvents.add(eventtext);
	}
	
	
	public static void loadSounds(Context context) {
		AssetManager assets = context.getAssets();
		
		// Releasing before init lets this run again without keeping the previous sound set.
		SoundManager.release();
		SoundManager.init();
		
		SoundManager.loadSound(assets, "beep-24", "beep-24.ogg");
		SoundManager.loadSound(assets, "cannon", "cannon.ogg");
		SoundManager.loadSound(assets, "died", "died.ogg");
		SoundManager.loadSound(assets, "enemyfire1a", "enemyfire1a.ogg");
		SoundManager.loadSound(assets, "enemyfire2", "enemyfire2.ogg");
		SoundManager.loadSound(assets, "explosion", "explosion.ogg");
		SoundManager.loadSound(assets, "missile", "missile.ogg");
		SoundManager.loadSound(assets, "moment4", "moment4.ogg");
		SoundManager.loadSound(assets, "newgame", "newgame.ogg");
		SoundManager.loadSound(assets, "pulse", "pulse.ogg");
		SoundManager.loadSound(assets, "reflect4", "reflect4.ogg");
		SoundManager.loadSound(assets, "select", "select.ogg");
		SoundManager.loadSound(assets, "shot", "shot.ogg");
		SoundManager.loadSound(assets, "special", "special.ogg");
		// The wave methods pass this same name to UpcomingEvent, so both must change together.
		SoundManager.loadSound(assets, "topalien", "topalien.ogg");
		SoundManager.loadSound(assets, "uparmor", "uparmor.ogg");
		SoundManager.loadSound(assets, "upcannon", "upcannon.ogg");
		SoundManager.loadSound(assets, "upmagic", "upmagic.ogg");
		SoundManager.loadSound(assets, "upmoney", "upmoney.ogg");
		SoundManager.loadSound(assets, "upshield", "upshield.ogg");
		SoundManager.loadSound(assets, "waveCompleted", "waveCompleted.ogg");
		SoundManager.loadSound(assets, "wingame", "wingame.ogg");
	}
	
	
	public static void addRadialBullets(GameObject object, int bullets, int speedScale, int speed, int left, int size, int bulletPower) {
		// Each pass adds an opposite pair of bullets at 0 and 180 degrees. left == -1 only swaps
		// their order, and bullets <= 0 adds none.
		for (int i = 0; i < bullets; i++) {
			BulletAI bulletAI = new BulletAI(speed, (left == -1) ? 180 : 0, speedScale, size, bulletPower);
			BulletAI bulletAI2 = new BulletAI(speed, (left == -1) ? 0 : 180, speedScale, size, bulletPower);
			object.addAI(bulletAI);
			object.addAI(bulletAI2);
		}
	}
	
	
	public static void showWaveResults(boolean waveCompleted) {
		// A completed wave shows results at once with the award. A failed one waits 3 seconds and
		// shows an award of 0.
		float startTime = waveCompleted ? 0 : 3.0f;
		int waveCompleteAward = waveCompleted ? GameData.instance.waveCompleteAward : 0; 
		
		// money collected
		String money = String.format(Locale.US, "%d",
				GameData.instance.playerCollectedMoney);
		RemovesItselfAI removeAI = new RemovesItselfAI(0, 0);
		SpriteText text = new SpriteText(money, 0.875f, 0);
		GameObject textObject = new GameObject(730, 509, text, removeAI);
		UpcomingEvent eventtext = new UpcomingEvent(textObject, startTime, 0);
		GameData.instance.upcomingEvents.add(eventtext);
		
		// base award
		money = String.format(Locale.US, "%d", waveCompleteAward);
		removeAI = new RemovesItselfAI(0, 0);
		text = new SpriteText(money, 0.875f, 0);
		textObject = new GameObject(730, 435, text, removeAI);
		eventtext = new UpcomingEvent(textObject, startTime, 0);
		GameData.instance.upcomingEvents.add(eventtext);

		// bonus award if any
		if (waveCompleteAward > 0)
		{
			money = String.format(Locale.US, "+%d", waveCompleteAward);
			removeAI = new RemovesItselfAI(1, 30);
			text = new SpriteText(money, 0.5f, 0);
			text.setColorFilter(0.96f, 0.83f, 0.01f, 1);
			textObject = new GameObject(825, 437, text, removeAI);
			eventtext = new UpcomingEvent(textObject, startTime, 0);
			GameData.instance.upcomingEvents.add(eventtext);
		}
		
		// add both to make total
		money = String.format(Locale.US, "%d", waveCompleteAward + GameData.instance.playerCollectedMoney);
		removeAI = new RemovesItselfAI(0, 0);
		text = new SpriteText(money, 0.875f, 0);
		textObject = new GameObject(730, 364, text, removeAI);
		eventtext = new UpcomingEvent(textObject, startTime, 0);
		GameData.instance.upcomingEvents.add(eventtext);
					
		// unlock a weapon
		String unlockText = null;
		
		// Unlocks happen only on completed waves 9, 24, 44 and 69, and only while the flag is
		// still 0, so each unlock is shown once. Since currentWave matches at most one, at most
		// one text is set.
		if (waveCompleted && GameData.instance.currentWave == 9 
				&& GameData.instance.playerSuperScatter == 0) {
			unlockText = "You unlocked: SCATTER GUN!";
			GameData.instance.playerSuperScatter = 1;
		}
		if (waveCompleted && GameData.instance.currentWave == 24 
				&& GameData.instance.playerDestroyer == 0) {
			unlockText = "You unlocked: DESTROYER!";
			GameData.instance.playerDestroyer = 1;
		}
		if (waveCompleted && GameData.instance.currentWave == 44 
				&& GameData.instance.playerRShield == 0) {
			unlockText = "You unlocked: REFLECTIVE SHIELD!";
			GameData.instance.playerRShield = 1;
		}
		if (waveCompleted && GameData.instance.currentWave == 69 
				&& GameData.instance.playerPDefense == 0) {
			unlockText = "You unlocked: PLANETARY DEFENSE!";
			GameData.instance.playerPDefense = 1;
		}
		
		// unlock weapon text
		if (unlockText != null)
		{
			removeAI = new RemovesItselfAI(0, 0);
			text = new SpriteText(unlockText, 0.875f, 0);
			text.setColorFilter(0.75f, 0.75f, 0.10f, 1);
			textObject = new GameObject(350, 175, text, removeAI);
			eventtext = new UpcomingEvent(textObject, startTime, 0);
			GameData.instance.upcomingEvents.add(eventtext);
		}
	}

	
	/**
	 * When moveAIVar is non-null it becomes the first AI and moveAI2Var is added after it. When it
	 * is null, moveAI2Var is the only AI. Both frame arrays need at least spriteTotalVar entries.
	 */
	public static void spawnSpriteGroup(String[] spriteFrameNamesVar, float[] spriteTimeVar, int spriteTotalVar, float scaleVar,
			float rotationVar, ObjectBehavior moveAIVar, ObjectBehavior moveAI2Var, int mapX, int mapY, int hpTotal, int score,
				int changeWeaponPercent, int shotTotal, int bulletTotal, float upcomingEventStartTimeVar, float timePassedSoFarVar, boolean isBossVar, boolean showHitPointsVar) {
				
		SpriteAnimation animation = new SpriteAnimation();
		
		for (int iFrame = 0; iFrame < spriteTotalVar; iFrame++)
		{
			animation.addFrame(
				new Sprite(isBossVar ? 3 : 4, spriteFrameNamesVar[iFrame], scaleVar, rotationVar),
					spriteTimeVar[iFrame]);
		}
		
		// create sprite
		GameObject sprite = 
			new GameObject(mapX, mapY,
				animation,
					moveAIVar != null ? moveAIVar : moveAI2Var, 4, hpTotal, score, changeWeaponPercent, shotTotal, bulletTotal);
		
		// is boss
		sprite.m_isBoss = isBossVar;
		sprite.m_showHitPoints = showHitPointsVar;
		
		// add 2nd ai if both moves are set
		if (moveAIVar != null) sprite.addAI(moveAI2Var);
		
		// add to upcoming events
		UpcomingEvent upevent = new UpcomingEvent(sprite, upcomingEventStartTimeVar, 0);
		upevent.m_timePassedSoFar = timePassedSoFarVar;
		GameData.instance.upcomingEvents.add(upevent);
	}
	
	/**
	 * spawnFormation needs a non-empty bulletAIVars list, since an empty one makes get(0) throw
	 * IndexOutOfBoundsException. The first element goes to the GameObject constructor and the rest
	 * are added with addAI in list order, so list order sets AI order.
	 */
	public static void spawnFormation(String[] spriteFrameNamesVar, float[] spriteTimeVar, int spriteTotalVar, float scaleVar,
					float rotationVar, ArrayList bulletAIVars, int mapX, int mapY, int hpTotal, int score, int changeWeaponPercent, int shotTotal, int bulletTotal,
					float upcomingEventStartTimeVar, float timePassedSoFarVar, boolean isBossVar, boolean showHitPointsVar) {
		
		SpriteAnimation animation = new SpriteAnimation();
		
		for (int iFrame = 0; iFrame < spriteTotalVar; iFrame++)
		{
			animation.addFrame(
				new Sprite(isBossVar ? 3 : 4, spriteFrameNamesVar[iFrame], scaleVar, rotationVar),
					spriteTimeVar[iFrame]);
		}
	
		// create sprite
		GameObject sprite = 
			new GameObject(mapX, mapY,
				animation,
					(ObjectBehavior)bulletAIVars.get(0), 4, hpTotal, score, changeWeaponPercent, shotTotal, bulletTotal);
		
		// is boss
		sprite.m_isBoss = isBossVar;
		sprite.m_showHitPoints = showHitPointsVar;
	
		// add the remaining ais, the first one is already set
		boolean skipFirst = true;
		for (ObjectBehavior bulletBehavior : (ArrayList<ObjectBehavior>)bulletAIVars) {
			if (skipFirst) {
				skipFirst = false;
				continue;
			}
			sprite.addAI(bulletBehavior);
		}

		// add to upcoming events
		UpcomingEvent upevent = new UpcomingEvent(sprite, upcomingEventStartTimeVar, 0);
		upevent.m_timePassedSoFar = timePassedSoFarVar;
		GameData.instance.upcomingEvents.add(upevent);
	}
		
	public static void spawnZigZagWave() {
		// banner
		showWaveBanner(1);
		
		// set count
		GameData.instance.totalAlienCount = 35;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;
		
		// formations
		int time = 3;
		int mapX = 125;
		int totalBullet = 0;
		
		// The increment runs after both inner passes, so every formation uses x 125 and then 250.
		// On the right side the loop uses 1125 and then 1000.
		for (int iFormation = 0; iFormation < 8; iFormation++, mapX = 125)
		{
			for (int iFormation2 = 0; iFormation2 < 2; iFormation2++, mapX = 250)
			{
				// bullet
				BulletAI bullet = new BulletAI(180, 90, 450 - iFormation * 45, 0,0);
				
				// move ai
				ZigZagAI zigzagAI = new ZigZagAI(60, 0, mapX - 5, mapX + 300, 5, 50);
				
				// total bullet
				totalBullet = LevelWaves.pickWeightedIndex(60, 10, 5, 25);

				// red or green
				String[] shipName = new String[] { "Alien10RedF1","Alien10RedF2","Alien10RedF3","Alien10RedF2" };
				String[] shipName2 = new String[] { "Alien10GreenF1","Alien10GreenF2","Alien10GreenF3","Alien10GreenF2" };
				float[] time2 = new float[] { 0.2f,0.2f,0.2f,0.2f };				
				
				// color
				shipName = ((iFormation % 2 == 0) ? shipName2 : shipName);
				
				// add ship
				spawnSpriteGroup(shipName, time2, 4, 0.45f, 0, bullet, zigzagAI, mapX, 800, 30, 0, 0, 10, totalBullet, 3, 0, false, false);
			}
		}
	
		mapX = 1125;
		for (int iFormation = 0; iFormation < 8; iFormation++, mapX = 1125)
		{
			for (int iFormation2 = 0; iFormation2 < 2; iFormation2++, mapX = 1000)
			{
				// bullet
				BulletAI bullet = new BulletAI(180, 90, 450 - iFormation * 45, 0,0);
				
				// move ai
				ZigZagAI zigzagAI = new ZigZagAI(60, 0, mapX - 300, mapX + 5, 5, 50);
				
				// total bullet
				totalBullet = LevelWaves.pickWeightedIndex(60, 10, 5, 25);

				// red or green
				String[] shipName = new String[] { "Alien10RedF1","Alien10RedF2","Alien10RedF3","Alien10RedF2" };
				String[] shipName2 = new String[] { "Alien10GreenF1","Alien10GreenF2","Alien10GreenF3","Alien10GreenF2" };
				float[] time2 = new float[] { 0.2f,0.2f,0.2f,0.2f };
				
				// color
				shipName = ((iFormation % 2 == 0) ? shipName2 : shipName);
				
				// add ship
				spawnSpriteGroup(shipName, time2, 4, 0.45f, 0, bullet, zigzagAI, mapX, 800, 30, 0, 0, 10, totalBullet, 3, 0, false, false);
			}
		}
		
		// top alien
		time = 3;
		for (int iField = 0; iField < 3; iField++)
		{
			// wait after all aliens before sending
			time += 7;

			// alien
			ObjectBehavior alien = new AlienHorizontalAI(180, 1, 8, 100, true);
			String[] shipName = new String[] { "Alien7GreenF1","Alien7GreenF2","Alien7GreenF3","Alien7GreenF2" };
			float[] time2 = new float[] { 0.1f,0.1f,0.1f,0.1f };
			spawnSpriteGroup(shipName, time2, 4, 0.75f, 0, null, alien, -10, 700, 5, 0, 0, 100, 3, time, 0, false, false);
						
			UpcomingEvent upevent = new UpcomingEvent("topalien",time,1);
			GameData.instance.upcomingEvents.add(upevent);
		}
	}
	

	public static void spawnBossWave() {
		// banner
		showWaveBanner(1);
		
		// set count
		GameData.instance.totalAlienCount = 36;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;
					
		// formations
		int total = 2;
		float time = 3;
		int mapX = -10;
		int mapY = 675;
		int totalBullet = 0;
		
		// The increment moves the second formation to the right edge (1290, 500). The angles are
		// mirrored by iFormation % 2 so both sides move inward.
		for (int iFormation = 0; iFormation < total; iFormation++, mapX = 1290, mapY = 500)
		{
			for (int iFire = 0; iFire < 18; iFire++, time += 0.4)
			{
				// bullet
				BulletAI bullet = new BulletAI(180, (iFormation % 2 != 0 ? 180 : 0) , 110, 0,0);
				bullet.m_runOnce = true;
	
				BulletAI bullet2 = new BulletAI(180, (iFormation % 2 != 0 ? 180 : 0), 800, 21, 10);
				BulletAI bullet22 = new BulletAI(180, 90, 100, 21, 10);

				BulletAI bullet222 = new BulletAI(180, (iFormation % 2 != 0 ? 0 : 180), 800, 21, 10);
				BulletAI bullet2222 = new BulletAI(180, 270, 100, 21, 10);
				
				ArrayList bulletList = new ArrayList();
				bulletList.add(bullet);
				bulletList.add(bullet2);
				bulletList.add(bullet22);
				bulletList.add(bullet222);
				bulletList.add(bullet2222);
				
				// total
				totalBullet = LevelWaves.pickWeightedIndex(60, 10, 5, 25);
			
				// ship
				String[] shipName = new String[] { "Boss4F1","Boss4F2","Boss4F3","Boss4F2" };
				float[] time2 = new float[] { 0.25f,0.25f,0.25f,0.25f };
				spawnFormation(shipName, time2, 4, 0.25f, 0, bulletList, mapX, mapY, 30, 0, 0, 25, totalBullet, time, 0, true, false);
			}
				
			// The reset makes both sides spawn in parallel, from 3.0 to 9.8 seconds.
			time = 3;
		}
	}
	
	
	public static void spawnBossLines() {
		// banner
		showWaveBanner(1);
		
		// set count
		GameData.instance.totalAlienCount = 90;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;
		
		// Row y runs 650, 610, 570, 530, 490, 450. Odd rows enter at x -10 and even rows at 1290,
		// and the entry x must match createAimedBullet's start.
		int iTime = 650;
		for (int i = 0; i < 6; i++, iTime-=40)
		{
			int iTime2 = 75;
			
			// Aim x runs 75 to 1125 in steps of 75, so 6 × 15 gives totalAlienCount 90.
			for (int i2 = 0; i2 < 15; i2++, iTime2+=75)
			{
				// bullet
				BulletAI bullet = createAimedBullet(i % 2 != 0 ? -10 : 1290, iTime, iTime2, iTime, 2);
				
				// generic move ai
				AlienHorizontalAI alien = new AlienHorizontalAI(60, 1, 1, 20);
							
				// total bullet
				int totalBullet = 0;
				totalBullet = LevelWaves.pickWeightedIndex(60, 10, 5, 25);
		
				// add the alien
				String[] shipName = new String[] { "Boss4F1","Boss4F2","Boss4F3","Boss4F2" };
				float[] time2 = new float[] { 0.25f,0.25f,0.25f,0.25f };
				LevelWaves.spawnSpriteGroup(shipName, time2, 4, 0.15f, 0, bullet, alien, i % 2 != 0 ? -10 : 1290, iTime, 10, 0, 0, 7, totalBullet, 3, 0, true, false);
			}
		}
	}
}
