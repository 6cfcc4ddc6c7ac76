/*
 * Drives LevelWaves' wave scripts through the real GameRenderer frame loop and checks each wave's
 * alien bookkeeping. startGame boots the game and raises the player's shield maximum so enemy fire
 * never ends a run. playFrame advances one 50 ms frame and plays the player's part by shooting
 * each alien according to its age. queuedAliens counts what a wave has queued. The tests compare
 * that count with alienCount, watch every counted alien come on screen, and require each wave to
 * finish without further help.
 */
package com.talvaza.android.spacecadetdefenderhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Waves 1 to 100 and the ten endless patterns, each set up as the game starts a wave and played
 * on through the renderer (GameHudScreen.update through CollisionManager, then the draw, so a
 * frame missing from an atlas throws here too).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h768dp-land-mdpi")
public class WavesTest {

	private GameData gd;
	private GameRenderer renderer;
	/**
	 * weakShot has power 1 and only shows an alien's shields. playFrame relies on killingShot's
	 * power of 1 << 28 to bring down any alien in one hit.
	 */
	private GameObject weakShot, killingShot;
	/** The frame each alien was first seen in gameObjects, by id. */
	private final HashMap<Integer, Integer> firstSeen = new HashMap<>();
	/**
	 * Counts playFrame calls across a whole test and is never reset, so loop limits are written as
	 * frame plus a count and ages are frame differences.
	 */
	private int frame;

	@Before
	public void startGame() {
		Play.start("waves-id");
		Play.frames(40);
		gd = GameData.instance;
		renderer = Play.activity.gameSurfaceView.renderer;
		GameData.currentScreen = GameData.gameScreen;
		// Enemy shots only wear the shields down, so no wave here ends in the player's death.
		gd.playerShieldsMax = 1 << 28;
		weakShot = playerBullet(1);
		killingShot = playerBullet(1 << 28);
	}

	/**
	 * The bullet is never added to gameObjects. It only serves as the bullet argument of
	 * CollisionManager.applyBulletHit, carrying the given power in m_power.
	 */
	private static GameObject playerBullet(int power) {
		SpriteAnimation animation = new SpriteAnimation();
		animation.addFrame(new Sprite(7, "GreenRoundBullet", 0.4f, 0.0f), 0.0f);
		GameObject bullet = new GameObject(640, 400, animation, null, 2);
		bullet.m_power = power;
		return bullet;
	}

	/**
	 * One renderer frame at a 50 ms step, then the player's part: an alien 2.5 s on screen takes a
	 * shot that shows its shields and is shot down 0.75 s later, or at once below y 300, before it
	 * can reach the player.
	 */
	private void playFrame() {
		renderer.update(0.05);
		renderer.drawFrame();
		// The loop runs over a copy, so it still works if a hit changes gameObjects part way
		// through.
		for (GameObject alien : new ArrayList<>(gd.gameObjects)) {
			if (alien.m_type == 4) {
				// computeIfAbsent stores the current frame the first time an id appears, so age is
				// 0 on that frame. At 20 frames a second, age 50 is 2.5 s and age 65 is 3.25 s.
				int age = frame - firstSeen.computeIfAbsent(alien.m_id, id -> frame);
				if (age == 50) {
					CollisionManager.applyBulletHit(weakShot, alien);
				} else if (age >= 65 || alien.m_y < 300) {
					CollisionManager.applyBulletHit(killingShot, alien);
				}
			}
		}
		CollisionManager.removeDeadObjects();
		frame++;
	}

	/** Aliens queued: type 0 events holding a type 4 object, and type 4 objects added directly. */
	private int queuedAliens() {
		int queued = 0;
		for (UpcomingEvent event : gd.upcomingEvents) {
			if (event.m_eventType == 0 && event.matchesObjectType(4)) {
				queued++;
			}
		}
		for (GameObject object : gd.gameObjectsToBeAdded) {
			if (object.m_type == 4) {
				queued++;
			}
		}
		return queued;
	}

	/**
	 * GameHudScreen ends a wave when alienCount reaches 0, so a count above what a wave queues
	 * never ends it and one below ends it early. Every alien counted must come on screen, and the
	 * wave must reach its results (state 3), or YOU WIN (state 5) after waves 50 and 100.
	 */
	@Test
	public void everyWaveQueuesWhatItCountsAndEndsOnceItsAliensAreGone() {
		for (int wave = 1; wave <= 100; wave++) {
			// As the wave-result panel's right button starts a wave; past 50 is the second invasion.
			gd.currentWave = wave;
			gd.secondInvasionStarted = wave > 50;
			LevelWaves.clearGameObjects();
			LevelWaves.spawnPlayer();
			LevelWaves.startWave(wave);
			// The loop below runs only while state is 1, and the checks after it expect 3 or 5.
			gd.state = 1;
			String at = "wave " + wave;
			// If a wave counted 12 aliens but queued 11, alienCount would never reach 0 and the
			// loop would use up its frames still in state 1.
			assertEquals(at, queuedAliens(), gd.alienCount);
			assertEquals(at, gd.alienCount, gd.totalAlienCount);
			// Clearing firstSeen makes ages and the final count cover only this wave. 3000 frames
			// at 50 ms are 150 s, which is more than wave 63's 125 s.
			firstSeen.clear();
			// The longest wave, 63, queues its last asteroid 125 s in.
			for (int end = frame + 3000; frame < end && gd.state == 1; ) {
				playFrame();
			}
			// wave % 50 == 0 is true only for waves 50 and 100, the two that end in state 5.
			assertEquals(at, wave % 50 == 0 ? 5 : 3, gd.state);
			// firstSeen holds one entry per distinct alien id seen during the wave, so this checks
			// that every counted alien appeared.
			assertEquals(at, gd.totalAlienCount, firstSeen.size());
		}
	}

	/** Wave 43's aliens fly in from the top centre, so each parabola starts on its column at y 725. */
	@Test
	public void parabolaWaveAliensStartTheirParabolasOnTheirColumns() {
		LevelWaves.spawnPlayer();
		LevelWaves.startWave(43);
		gd.state = 1;
		HashMap<Integer, float[]> starts = new HashMap<>();
		for (int end = frame + 300; frame < end && gd.state == 1; ) {
			playFrame();
			for (GameObject alien : gd.gameObjects) {
				// Aliens whose ParabolaAI still has m_initialY 0 are skipped, and putIfAbsent
				// keeps each alien's first non-zero start.
				if (alien.m_ai instanceof ParabolaAI && ((ParabolaAI) alien.m_ai).m_initialY != 0) {
					ParabolaAI ai = (ParabolaAI) alien.m_ai;
					starts.putIfAbsent(alien.m_id, new float[] { ai.m_initialX, ai.m_initialY });
				}
			}
		}
		assertEquals(15, starts.size());
		for (float[] start : starts.values()) {
			// Snaps x to the nearest multiple of 220 from 390. For example, x 600 gives round(210
			// / 220) = 1 and column 610, which passes. x 1100 gives column 1050, which fails the
			// range check below.
			float column = 390 + 220 * Math.round((start[0] - 390) / 220);
			assertTrue(start[0] + "," + start[1], column >= 390 && column <= 830 && Math.abs(start[0] - column) < 15);
			assertEquals(725, start[1], 15);
		}
	}

	/**
	 * scheduleWave picks its pattern from the wave number's last digit (0 is the boss pattern 10).
	 * Each pattern's queued aliens all come on screen, and once they are gone the next endless wave
	 * follows on its own.
	 */
	@Test
	public void everyEndlessPatternSpawnsWhatItQueuesAndTheNextWaveFollows() {
		// Set once, so every pattern below runs as an endless wave.
		gd.endlessStarted = true;
		for (int pattern = 1; pattern <= 10; pattern++) {
			LevelWaves.clearGameObjects();
			LevelWaves.spawnPlayer();
			// Aliens with ids from firstId up to nextId belong to this pattern. Any id at or above
			// nextId, taken after scheduling, came from an object created later, and the test
			// treats it as the next wave having started.
			int firstId = gd.nextId;
			// The endless start (PurchaseScreen's Endless Wave button) runs startEndlessWaves,
			// which schedules wave 1.
			if (pattern == 1) {
				LevelWaves.startWave(gd.currentWave);
			} else {
				LevelWaves.scheduleWave(pattern);
			}
			gd.state = 1;
			int nextId = gd.nextId;
			int queued = queuedAliens();
			String at = "pattern " + pattern;
			// spawnSpiralAlienWave (pattern 9) queues nothing unless GameData.hardMode, which
			// nothing sets.
			assertTrue(at, queued > 0 || pattern == 9);
			firstSeen.clear();
			int spawned = 0, nextWave = 0;
			for (int end = frame + 2000; frame < end && nextWave == 0; ) {
				playFrame();
				// spawned is rebuilt from the whole map every frame. nextWave only grows, and the
				// loop stops as soon as one later id is seen.
				spawned = 0;
				for (int id : firstSeen.keySet()) {
					if (id >= nextId) {
						nextWave++;
					} else if (id >= firstId) {
						spawned++;
					}
				}
			}
			// Pattern 9 queues nothing, so there both counts are 0.
			assertEquals(at, queued, spawned);
			assertTrue(at, nextWave > 0);
		}
	}
}
