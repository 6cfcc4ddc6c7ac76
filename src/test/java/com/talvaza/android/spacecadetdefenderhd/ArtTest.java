/*
 * Drives the game through every screen and most of their states so each screen's frames are drawn
 * at least once, and separately plays every sound id. Play starts the activity and sends touches.
 * draw steps the renderer with a fixed 0.05 s update rather than Play.frames' wall clock, so timed
 * transitions take a known number of frames. A local ScoreServer answers the high-score screen.
 * Some screens are reached by taps; others by calling the screen's rebuild method and then setting
 * GameData.currentScreen directly.
 */
package com.talvaza.android.spacecadetdefenderhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import scoreserver.ScoreServer;

/**
 * SpriteSheet.getIndex throws on a frame name its sheet lacks, and SpriteText on a character the
 * font lacks, so every screen drawn here without an exception holds every frame it names. The
 * frames the waves build at run time are drawn by WavesTest as it plays them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h768dp-land-mdpi")
public class ArtTest {

	/** Renderer frames at a fixed 50 ms step: the current screen's update, then its draw. */
	private static void draw(int frames) {
		// Calls update and drawFrame itself instead of Play.frames, so each frame gets exactly
		// 0.05 s of game time whatever the wall clock does.
		GameRenderer renderer = Play.activity.gameSurfaceView.renderer;
		for (int i = 0; i < frames; i++) {
			renderer.update(0.05);
			renderer.drawFrame();
		}
	}

	private static void press(float x, float y) {
		Play.touch(MotionEvent.ACTION_DOWN, x, y);
	}

	private static void release(float x, float y) {
		Play.touch(MotionEvent.ACTION_UP, x, y);
	}

	@Test
	public void everyScreenDrawsInEachOfItsStates() throws Exception {
		// pointScoreClientAt builds the client's URL from getPort, so the client uses whatever
		// port start(0) binds; the one row gives the high-score list something to show.
		ScoreServer server = ScoreServer.start(0);
		server.add("ACE", 5000, "US");
		Play.pointScoreClientAt(server);
		Play.start("art-id");
		Play.frames(40);
		GameData gd = GameData.instance;

		// Main menu with Play, Options and Veterans held down; Play released starts wave 1.
		press(640, 379.5f);
		press(640, 534.5f);
		press(640, 689.5f);
		// Play, Options and Veterans are all still down when this frame draws, so each is drawn
		// pressed; only Play is released after it.
		draw(1);
		release(640, 379.5f);
		assertSame(GameData.gameScreen, GameData.currentScreen);
		// Steps at most 1000 frames (50 s of game time) until a type 4 object exists; the
		// game-over step further down needs one to pass as the killer.
		for (int i = 0; i < 1000 && gd.gameObjects.stream().noneMatch(o -> o.m_type == 4); i++) {
			draw(1);
		}
		assertTrue(gd.gameObjects.stream().anyMatch(o -> o.m_type == 4));

		// Move left, move right and fire held down.
		for (float x : new float[] {80, 286, 1190}) {
			// Each control is held for five frames so its held state is drawn, then released
			// before the next.
			press(x, 618);
			draw(5);
			release(x, 618);
		}
		// Each ability chosen on the ability screen, then fired from the game's ability button.
		gd.playerSuperScatter = gd.playerDestroyer = gd.playerRShield = gd.playerPDefense = 1;
		// Owning every ability lets each slot be chosen; MenusTest shows a locked one is ignored,
		// which would fail the abilitySlot1 check. Tap points run slot 1 to 5: x 141 at y 222,
		// 422, 622, then x 701 at y 222, 422.
		float[][] abilities = {{141, 222}, {141, 422}, {141, 622}, {701, 222}, {701, 422}};
		for (int slot = 1; slot <= 5; slot++) {
			// Rebuilt on each pass, after the ownership flags are set, before the screen is shown
			// directly.
			GameData.abilityScreen.rebuildList();
			GameData.currentScreen = GameData.abilityScreen;
			press(abilities[slot - 1][0], abilities[slot - 1][1]);
			draw(1);
			assertEquals(slot, gd.abilitySlot1);
			GameData.currentScreen = GameData.gameScreen;
			// Full energy so the ability can be paid for; the 20 frames give its effect 1 s of
			// game time to be drawn.
			gd.playerEnergy = gd.playerEnergyMax;
			press(970, 618);
			draw(20);
			release(970, 618);
		}

		// Paused, then the death panel (state 2) and, after a retry, the results panel (state 3).
		Play.activity.onBackPressed();
		// Drawn between the two back presses, which pause and then resume the game as MenusTest
		// shows.
		draw(1);
		Play.activity.onBackPressed();
		// The type 4 object found earlier is passed as the one that hit the player's ship.
		GameObject alien = gd.gameObjects.stream().filter(o -> o.m_type == 4).findFirst().get();
		CollisionManager.handleGameOver(alien, gd.playerObject);
		// 70 frames is 3.5 s of game time, enough for the death sequence to reach state 2.
		draw(70);
		assertEquals(2, gd.state);
		// The death panel's retry puts the game back in state 1.
		Play.tap(795, 532);
		assertEquals(1, gd.state);
		// With no aliens left the wave counts as cleared, and the next 70 frames reach the results
		// panel, state 3.
		gd.alienCount = 0;
		draw(70);
		assertEquals(3, gd.state);

		// The panel's upgrade button opens the upgrades; all four tabs.
		Play.tap(495, 532);
		// The four tab buttons are stacked at x 150, pressed one after another below.
		assertSame(GameData.upgradeScreen, GameData.currentScreen);
		for (float y : new float[] {84, 252, 420, 588}) {
			press(150, y);
			draw(1);
		}

		// Store with its four medal packs held down, options (both control schemes, reset and
		// credits held down), credits, the high-score list and the end-of-invasion screen.
		GameData.storeScreen.rebuildItems();
		// Items are rebuilt before the store is shown directly.
		GameData.currentScreen = GameData.storeScreen;
		draw(1);
		// Four pointers go down together and none is released.
		for (float y : new float[] {273, 403, 533, 663}) {
			press(950, y);
		}
		draw(1);
		GameData.optionsScreen.rebuildOptionItems();
		GameData.currentScreen = GameData.optionsScreen;
		press(1057, 540);
		press(1057, 670);
		draw(1);
		// Scheme 1 draws the options with the second control layout; scheme 0 is set back so later
		// screens use the first.
		GameData.controlScheme = 1;
		draw(1);
		GameData.controlScheme = 0;
		GameData.creditsScreen.buildCredits();
		GameData.currentScreen = GameData.creditsScreen;
		draw(20);
		GameData.highScoreScreen.setPlayerName("", false);
		GameData.currentScreen = GameData.highScoreScreen;
		// Polls at most 500 frames with 10 ms sleeps until responseText is set; the fetch answers
		// on its own thread, as HighScoresTest notes.
		for (int i = 0; i < 500 && GameData.highScoreScreen.responseText == null; i++) {
			draw(1);
			Thread.sleep(10);
		}
		// One more frame so update builds the list from the answer.
		draw(1);
		GameData.purchaseScreen.buildDialog();
		GameData.currentScreen = GameData.purchaseScreen;
		draw(1);
		// Both purchase-screen buttons held; BillingTest places the Second Invasion button around
		// (932.5, 605.5).
		press(332, 605);
		press(932, 605);
		draw(1);
		server.stop();
	}

	/** SoundManager.playSound throws for an id that loadSounds left out of its map. */
	@Test
	public void loadSoundsRegistersEverySound() {
		// No score server is needed here; only the sound map is exercised.
		Play.start("art-sound-id");
		Play.frames(40);
		// Set after start, which loads the saved options, so a saved sound-off setting can't skip
		// the lookups below.
		SoundManager.soundEnabled = true;
		for (String id : new String[] {"beep-24", "cannon", "died", "enemyfire1a", "enemyfire2",
				"explosion", "missile", "moment4", "newgame", "pulse", "reflect4", "select", "shot",
				"special", "topalien", "uparmor", "upcannon", "upmagic", "upmoney", "upshield",
				"waveCompleted", "wingame"}) {
			SoundManager.playSound(id, 1.0f, 1.0f);
		}
	}
}
