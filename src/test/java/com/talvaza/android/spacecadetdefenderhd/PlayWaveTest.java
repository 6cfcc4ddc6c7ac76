/*
 * Plays wave 1 directly, mostly by calling GameData.gameScreen.update with chosen time steps
 * instead of using frames, so motion and timers advance exactly. Each test starts from the fresh
 * wave 1 built in startWaveOne. quietWave clears scheduled events so only objects the test creates
 * are in play, and alien and bullet add objects to gd.gameObjects the way the game builds them.
 * Objects are told apart by m_type (2 for player shots, 4 for aliens) and by the class of their
 * AI. Touches still go through Play so the HUD's own touch rects are hit.
 */
package com.talvaza.android.spacecadetdefenderhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Playing a wave as GameHudScreen drives it. At 1280x768 mdpi (8 inches wide) largeScreen is 1,
 * so the touch rects are layout 1's; screen points below are (x, 768 - game y).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h768dp-land-mdpi")
public class PlayWaveTest {

	/**
	 * Screen points of the HUD controls; y 600 is game y 768 - 600 = 168.
	 */
	static final int FIRE_X = 1190, ABILITY_X = 970, LEFT_X = 80, RIGHT_X = 280, CONTROLS_Y = 600;

	GameData gd;

	/** Starts wave 1 from the main menu's Play button. */
	@Before
	public void startWaveOne() {
		Play.start("play-id");
		Play.frames(40);
		Play.tap(640, 380);
		gd = GameData.instance;
		assertSame(GameData.gameScreen, GameData.currentScreen);
		assertEquals(1, gd.state);
		// Checks that the touch rects are layout 1's, as the coordinates above assume.
		assertEquals(1, GameData.largeScreen);
	}

	/** Stops the tutorial's own spawns, so only what a test places is in play. */
	void quietWave(int aliensLeft) {
		// Clearing events stops spawns; alienCount is what is left to win, so 1 lets one kill
		// clear the wave and 33 keeps it going.
		gd.upcomingEvents.clear();
		gd.alienCount = aliensLeft;
	}

	/**
	 * Runs the game screen's update alone, with no drawing and no wall clock.
	 */
	static void update(int steps, double dt) {
		for (int i = 0; i < steps; i++) {
			GameData.gameScreen.update(dt);
		}
	}

	int count(int type, Class<?> ai) {
		int n = 0;
		for (GameObject go : gd.gameObjects) {
			// A null ai class counts every object of the type.
			if (go.m_type == type && (ai == null || ai.isInstance(go.m_ai))) {
				n++;
			}
		}
		return n;
	}

	/** An alien as LevelWaves.spawnSpriteGroup builds it, held still, put straight into play. */
	GameObject alien(float x, float y, int shields, int points, int dropRate, int dropType) {
		SpriteAnimation animation = new SpriteAnimation();
		animation.addFrame(new Sprite(4, "Alien1RedF1", 1.0f, 0.0f), 0.5f);
		animation.addFrame(new Sprite(4, "Alien1RedF2", 1.0f, 0.0f), 0.5f);
		// A zero-speed BulletAI keeps the alien still; shields, points, dropRate and dropType are
		// passed through with 0 between points and dropRate.
		GameObject alien = new GameObject(x, y, animation, new BulletAI(0, 0, 0, 0), 4, shields, points, 0, dropRate, dropType);
		gd.gameObjects.add(alien);
		return alien;
	}

	/** A player bullet as PlayerAI.spawnBullets builds it. */
	GameObject bullet(float x, float y, int power) {
		SpriteAnimation animation = new SpriteAnimation();
		animation.addFrame(new Sprite(7, "OrangeCometBullet", 1.5f, 0.0f), 0.0f);
		GameObject bullet = new GameObject(x, y, animation, new BulletAI(400, -90, 0, 0), 2);
		bullet.m_power = power;
		gd.gameObjects.add(bullet);
		return bullet;
	}

	@Test
	public void fireAndMoveWhileHeldStopOnLiftOrSlideOff() {
		PlayerAI ai = gd.playerAI;
		GameObject ship = gd.playerObject;
		// A short timeout, so firing produces one bullet on each of the three frames.
		gd.playerFireTimeout = 10;
		Play.touch(MotionEvent.ACTION_DOWN, FIRE_X, CONTROLS_Y);
		Play.frames(3);
		assertTrue(ai.isFiring());
		assertEquals(3, count(2, BulletAI.class));
		Play.touch(MotionEvent.ACTION_UP, FIRE_X, CONTROLS_Y);
		Play.frames(3);
		assertFalse(ai.isFiring());
		// Still three after release: firing stopped.
		assertEquals(3, count(2, BulletAI.class));
		Play.touch(MotionEvent.ACTION_DOWN, FIRE_X, CONTROLS_Y);
		// Sliding to the middle stops firing; sliding back onto the button resumes it without a
		// new down.
		Play.touch(MotionEvent.ACTION_MOVE, 640, CONTROLS_Y);
		assertFalse(ai.isFiring());
		Play.touch(MotionEvent.ACTION_MOVE, FIRE_X, CONTROLS_Y);
		assertTrue(ai.isFiring());
		Play.touch(MotionEvent.ACTION_UP, FIRE_X, CONTROLS_Y);
		assertFalse(ai.isFiring());

		// Control scheme 0: the move buttons; scheme 1: the screen halves.
		for (int scheme = 0; scheme < 2; scheme++) {
			GameData.controlScheme = scheme;
			// Scheme 0 uses the move buttons; scheme 1 touches the left and right halves at y 200.
			int[][] leftRight = scheme == 0 ? new int[][] { { LEFT_X, CONTROLS_Y }, { RIGHT_X, CONTROLS_Y } } : new int[][] { { 300, 200 }, { 900, 200 } };
			for (int side = 0; side < 2; side++) {
				float x = ship.m_x;
				Play.touch(MotionEvent.ACTION_DOWN, leftRight[side][0], leftRight[side][1]);
				Play.frames(3);
				assertTrue(side == 0 ? ship.m_x < x : ship.m_x > x);
				Play.touch(MotionEvent.ACTION_UP, leftRight[side][0], leftRight[side][1]);
				// Position after release; three more frames must leave it exactly unchanged.
				x = ship.m_x;
				Play.frames(3);
				assertEquals(x, ship.m_x, 0.0f);
			}
		}
	}

	@Test
	public void abilitySpendsItsCostAndPauseStopsUpdates() {
		quietWave(33);
		// 30 energy pays slot 1's cost; 5 can't, so the second tap leaves energy and the missile
		// count as they were.
		gd.playerEnergy = 30;
		Play.tap(ABILITY_X, CONTROLS_Y);
		assertEquals(30 - gd.getSlot1EnergyCost(), gd.playerEnergy, 0.001f);
		// Two small updates let the queued missile join gameObjects.
		update(2, 0.01);
		assertEquals(1, count(2, SeekingBulletAI.class));
		gd.playerEnergy = 5;
		Play.tap(ABILITY_X, CONTROLS_Y);
		assertEquals(5, gd.playerEnergy, 0.001f);
		update(2, 0.01);
		assertEquals(1, count(2, SeekingBulletAI.class));

		GameObject missile = gd.gameObjects.stream().filter(go -> go.m_ai instanceof SeekingBulletAI).findFirst().get();
		// Pause at (50, 50); while paused, updates move nothing and spend nothing.
		Play.tap(50, 50);
		assertTrue(gd.paused);
		float y = missile.m_y;
		update(5, 0.05);
		assertEquals(y, missile.m_y, 0.0f);
		assertEquals(5, gd.playerEnergy, 0.001f);
		// Resume at (640, 445); updates move the missile again, to a larger y.
		Play.tap(640, 445);
		assertFalse(gd.paused);
		update(5, 0.05);
		assertTrue(missile.m_y > y);

		// Slot 4, the reflective shield, wears off through its type 2 event.
		gd.abilitySlot1 = 4;
		gd.playerRShield = 1;
		gd.playerEnergy = 100;
		Play.tap(ABILITY_X, CONTROLS_Y);
		// The shield costs 35: 100 - 35 = 65.
		assertEquals(100 - 35, gd.playerEnergy, 0.001f);
		update(1, 0.01);
		assertTrue(gd.playerAI.isRShieldActive());
		// 140 steps of 0.05 s is 7 s of game time, enough for the shield's type 2 event to end it.
		update(140, 0.05);
		assertFalse(gd.playerAI.isRShieldActive());

		// Pause, then the pause panel's Upgrade at (640, 300), which opens upgrades and unpauses.
		Play.tap(50, 50);
		Play.frames(1);
		Play.tap(640, 300);
		assertFalse(gd.paused);
		assertSame(GameData.upgradeScreen, GameData.currentScreen);
	}

	@Test
	public void bulletsBreakShieldsKillScoreDropAndClearTheWave() {
		quietWave(1);
		// 1 shield and 10 points; the test expects one type 7 object after the kill.
		GameObject alien = alien(640, 400, 1, 10, 101, 1);
		bullet(640, 400, 1);
		// The first hit only takes the shield from 1 to 0: the alien stays and no points are
		// scored.
		update(1, 0.001);
		assertEquals(0, alien.m_shields);
		assertTrue(gd.gameObjects.contains(alien));
		assertEquals(0, gd.playerPoints);
		// The second hit kills it: 10 points, and alienCount goes from 1 to 0.
		bullet(640, 400, 1);
		update(1, 0.001);
		assertFalse(gd.gameObjects.contains(alien));
		assertEquals(10, gd.playerPoints);
		assertEquals(0, gd.alienCount);
		assertEquals(1, count(7, BulletAI.class));
		// At most 200 steps of 0.05 s, 10 s of game time, for the cleared wave to reach state 3.
		for (int i = 0; i < 200 && gd.state != 3; i++) {
			update(1, 0.05);
		}
		assertEquals(3, gd.state);
		Play.frames(1);
		assertEquals(0, count(7, null));
		// The pickup's 5 medals, then wave 1's award of 25.
		assertEquals(5 + 25, gd.playerMoney);
		// The results panel's upgrade button.
		Play.tap(495, 530);
		assertSame(GameData.upgradeScreen, GameData.currentScreen);
	}

	/** A pass-through (destroyer) shot spends shields + 1 power on each kill and stops at none left. */
	@Test
	public void passThroughShotSpendsPowerOnEachKill() {
		quietWave(33);
		// Power 5: the 1-shield kill costs 1 + 1 = 2, leaving 3; the 2-shield kill costs 3,
		// leaving 0, and the shot is removed.
		GameObject shot = bullet(640, 400, 5);
		shot.m_passThrough = true;
		GameObject first = alien(640, 400, 1, 10, 0, 0);
		update(1, 0.001);
		assertFalse(gd.gameObjects.contains(first));
		assertEquals(3, shot.m_power);
		// Placed at the shot's moved position, so the two overlap on the next update.
		GameObject second = alien(shot.m_x, shot.m_y, 2, 10, 0, 0);
		update(1, 0.001);
		assertFalse(gd.gameObjects.contains(second));
		assertFalse(gd.gameObjects.contains(shot));
	}

	@Test
	public void enemyShotsHitShieldsThenEndTheRunAndRetryRestarts() {
		quietWave(33);
		GameObject ship = gd.playerObject;
		// One shield: the first enemy hit takes it and play goes on in state 1; the second hit
		// ends the run.
		ship.m_shields = 1;
		SpriteAnimation animation = new SpriteAnimation();
		animation.addFrame(new Sprite(4, "Alien1RedF1", 1.0f, 0.0f), 0.5f);
		GameObject shooter = new GameObject(640, 300, animation, new BulletAI(0, 0, 0, 0), 4);
		EnemyWeapons.fireWeapon(shooter, 1, 10001);
		// At most 100 steps of 0.02 s, 2 s of game time, for the shot to reach the ship.
		for (int i = 0; i < 100 && ship.m_shields == 1; i++) {
			update(1, 0.02);
		}
		assertEquals(0, ship.m_shields);
		assertEquals(1, gd.state);
		// The enemy shot is gone once it has hit.
		assertEquals(0, count(5, null));
		EnemyWeapons.fireWeapon(shooter, 1, 10001);
		for (int i = 0; i < 100 && gd.state == 1; i++) {
			update(1, 0.02);
		}
		// State 4 follows the fatal hit with the ship removed; up to 10 s more reaches state 2,
		// the death panel.
		assertEquals(4, gd.state);
		assertFalse(gd.gameObjects.contains(ship));
		for (int i = 0; i < 200 && gd.state != 2; i++) {
			update(1, 0.05);
		}
		assertEquals(2, gd.state);
		Play.frames(1);
		// Retry at (795, 530) restarts wave 1 with a new ship object in play.
		Play.tap(795, 530);
		assertEquals(1, gd.state);
		assertEquals(1, gd.currentWave);
		assertNotSame(ship, gd.playerObject);
		assertTrue(gd.gameObjects.contains(gd.playerObject));
	}

	/** Weapon 13 fans its three shots at the player's angle - 5, the angle and + 5. */
	@Test
	public void aimedSpreadFansAroundThePlayersAngle() {
		quietWave(33);
		GameObject shooter = alien(300, 500, 0, 0, 0, 0);
		// New shots wait in gameObjectsToBeAdded, so this weapon's three start at index first.
		int first = gd.gameObjectsToBeAdded.size();
		EnemyWeapons.fireWeapon(shooter, 13, 10001);
		float angle = EnemyWeapons.angleBetween(shooter, gd.playerObject);
		assertEquals(first + 3, gd.gameObjectsToBeAdded.size());
		for (int i = 0; i < 3; i++) {
			// Each shot is checked in the order it was queued.
			assertEquals(angle - 5 + 5 * i, ((BulletAI) gd.gameObjectsToBeAdded.get(first + i).m_ai).m_angle, 0.001f);
		}
	}

	@Test
	public void heatSeekerKillsSendOnBonusMissilesFromLevelThree() {
		quietWave(33);
		// Bonus missiles per level, indexed from 1: none at levels 1 and 2, one at 3 and 4, two at
		// 5.
		int[] extra = { 0, 0, 0, 1, 1, 2 };
		for (int level = 1; level <= 5; level++) {
			gd.playerHeatSeeker = level;
			GameObject alien = alien(300, 400, 0, 0, 0, 0);
			gd.playerAI.spawnMissile(300, 400, level * 4);
			// The first update adds the missile and the second lets it hit; before is counted
			// between them, so afterwards the count is before - 1 for the spent missile plus the
			// bonus ones.
			update(1, 0.001);
			int before = count(2, SeekingBulletAI.class);
			update(1, 0.001);
			assertFalse(gd.gameObjects.contains(alien));
			assertEquals(0, count(7, null));
			assertEquals("level " + level, before - 1 + extra[level], count(2, SeekingBulletAI.class));
			// All type 2 objects are removed so the next level starts with no missiles.
			gd.gameObjects.removeIf(go -> go.m_type == 2);
		}
	}
}
