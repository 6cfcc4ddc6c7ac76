/*
 * Exercises the menus by tapping screen points at 1280x768 and checking GameData's statics and the
 * save file ResumeGame.dat. Each test calls Play.start with its own ANDROID_ID. A later start with
 * the same id acts like reopening the app on that device, so saves and options carry over, while a
 * different id does not resume the save. tap waits two frames so the target screen has updated
 * before any assert, and answer clicks a dialog button and runs the main looper so its handler
 * finishes.
 */
package com.talvaza.android.spacecadetdefenderhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Menus, options, upgrades, dialogs, saving and the back button, through taps at 1280x768. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h768dp-land-mdpi")
public class MenusTest {

	/** A tap, then two frames so the screen it leads to updates and draws. */
	private static void tap(float x, float y) {
		Play.tap(x, y);
		Play.frames(2);
	}

	private static File save() {
		// Only the path; exists() tells whether a save is on disk.
		return RuntimeEnvironment.getApplication().getFileStreamPath("ResumeGame.dat");
	}

	/** Leaving the app: the activity is paused as its lifecycle would pause it. */
	private static void leave() {
		// The asserts after leave show that pausing writes the save.
		Play.activity.onPause();
	}

	/** Answers the latest dialog, which must carry this title. */
	private static void answer(String title, int button) {
		// Throws if no dialog has been shown yet.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// getTitle gives a CharSequence, so it is turned into a String before equals.
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		dialog.getButton(button).performClick();
		Play.idle();
	}

	@Test
	public void playStartsWaveOneThenResumesTheSaveOfThisDeviceOnly() {
		Play.start("device-a");
		Play.frames(40);
		tap(640, 380);
		assertSame(GameData.gameScreen, GameData.currentScreen);
		assertEquals(1, GameData.instance.currentWave);
		assertEquals(1, GameData.instance.state);
		// Changed so the resumed game can be told from a new one.
		GameData.instance.currentWave = 7;
		GameData.instance.playerMoney = 1234;
		leave();
		assertTrue(save().exists());

		Play.start("device-a");
		Play.frames(40);
		tap(640, 380);
		assertSame(GameData.gameScreen, GameData.currentScreen);
		assertEquals(7, GameData.instance.currentWave);
		assertEquals(1234, GameData.instance.playerMoney);
		// A resumed game comes back paused.
		assertTrue(GameData.instance.paused);
		leave();

		// A different ANDROID_ID gets a fresh wave 1 with no medals, and no save file is left
		// afterwards.
		Play.start("device-b");
		Play.frames(40);
		tap(640, 380);
		assertSame(GameData.gameScreen, GameData.currentScreen);
		assertEquals(1, GameData.instance.currentWave);
		assertEquals(0, GameData.instance.playerMoney);
		assertFalse(save().exists());
	}

	@Test
	public void optionsToggleAndSurviveARestartAndCreditsCloseToOptions() {
		Play.start("options-id");
		Play.frames(40);
		// Sliding off the Options button before lifting cancels it.
		Play.touch(MotionEvent.ACTION_DOWN, 640, 535);
		// Down on Options (y 535), up on Veterans (y 690): neither button fires and the menu
		// stays.
		Play.touch(MotionEvent.ACTION_UP, 640, 690);
		assertSame(GameData.menuScreen, GameData.currentScreen);
		tap(640, 535);
		assertSame(GameData.optionsScreen, GameData.currentScreen);

		// Toggles in a column at x 147: sound at y 195, music at 315, auto fire at 435.
		tap(147, 195);
		assertFalse(SoundManager.soundEnabled);
		tap(147, 315);
		assertFalse(MusicPlayer.enabled);
		tap(147, 435);
		assertTrue(GameData.autoFire);
		tap(147, 435);
		assertFalse(GameData.autoFire);
		// Scheme 2 turns auto fire on, and it can't be turned off under that scheme.
		tap(545, 649);
		assertEquals(1, GameData.controlScheme);
		tap(147, 435);
		assertTrue(GameData.autoFire);

		// Credits at (1057, 670); the close button at (1153, 75) goes back to options, then again
		// to the menu.
		tap(1057, 670);
		assertSame(GameData.creditsScreen, GameData.currentScreen);
		tap(1153, 75);
		assertSame(GameData.optionsScreen, GameData.currentScreen);
		tap(1153, 75);
		assertSame(GameData.menuScreen, GameData.currentScreen);

		// Statics are set back to defaults before the restart, so the asserts after it pass only
		// if start reloads the saved options.
		GameData.soundEnabled = true;
		MusicPlayer.enabled = true;
		GameData.controlScheme = 0;
		GameData.autoFire = false;
		Play.start("options-id");
		Play.frames(40);
		assertFalse(SoundManager.soundEnabled);
		assertFalse(MusicPlayer.enabled);
		assertEquals(1, GameData.controlScheme);
		assertTrue(GameData.autoFire);
	}

	@Test
	public void resetAsksThenNoKeepsAndYesClearsProgress() {
		Play.start("reset-id");
		Play.frames(40);
		tap(640, 380);
		GameData.instance.playerMoney = 500;
		GameData.instance.playerFireTimeout = 540;
		GameData.instance.currentWave = 4;
		leave();
		// onResume follows onPause as in the lifecycle; the save must still be there afterwards.
		Play.activity.onResume();
		assertTrue(save().exists());
		// The game comes back paused: its Menu button leads to the main menu.
		tap(640, 145);
		// Then Options from the main menu.
		tap(640, 535);

		// Reset at (1057, 540) asks before doing anything.
		tap(1057, 540);
		answer("Reset The Game?", DialogInterface.BUTTON_NEGATIVE);
		assertEquals(500, GameData.instance.playerMoney);
		assertEquals(540, GameData.instance.playerFireTimeout);
		assertTrue(save().exists());

		tap(1057, 540);
		answer("Reset The Game?", DialogInterface.BUTTON_POSITIVE);
		// After Yes: 0 medals, fire timeout 600, wave 1, no save file, and canSaveGame false.
		assertEquals(0, GameData.instance.playerMoney);
		assertEquals(600, GameData.instance.playerFireTimeout);
		assertEquals(1, GameData.instance.currentWave);
		assertFalse(save().exists());
		assertFalse(GameData.canSaveGame);
	}

	@Test
	public void upgradeSpendsMedalsOrOffersTheStoreAndAbilityScreenSetsSlotOne() {
		Play.start("upgrade-id");
		Play.frames(40);
		tap(640, 380);
		tap(50, 50);
		assertTrue(GameData.instance.paused);
		GameData.instance.playerMoney = 150;
		tap(640, 295);
		assertSame(GameData.upgradeScreen, GameData.currentScreen);

		// Firing speed level 2 costs 100; level 3 costs 750.
		tap(1125, 78);
		// Level 2 takes the timeout from 600 to 540 and leaves 150 - 100 = 50 medals.
		assertEquals(540, GameData.instance.playerFireTimeout);
		assertEquals(50, GameData.instance.playerMoney);
		// 50 can't pay 750: nothing changes and the Not Enough Medals prompt shows; Yes opens the
		// store.
		tap(1125, 78);
		assertEquals(540, GameData.instance.playerFireTimeout);
		assertEquals(50, GameData.instance.playerMoney);
		answer("Not Enough Medals!", DialogInterface.BUTTON_POSITIVE);
		assertSame(GameData.storeScreen, GameData.currentScreen);
		// The store is drawn before its close button takes the test back to upgrades.
		Play.frames(2);
		tap(1153, 75);
		assertSame(GameData.upgradeScreen, GameData.currentScreen);

		// The Abilities button at (1150, 719).
		tap(1150, 719);
		assertSame(GameData.abilityScreen, GameData.currentScreen);
		// A locked ability (no destroyer owned) can't be chosen.
		tap(141, 622);
		// Slot 1 stays at 1 because the tap on a locked ability is ignored.
		assertEquals(1, GameData.instance.abilitySlot1);
		// Owning super scatter lets the second row's choice take, giving slot 2 and the SSTouch
		// button.
		GameData.instance.playerSuperScatter = 1;
		tap(141, 422);
		assertEquals(2, GameData.instance.abilitySlot1);
		assertEquals("SSTouch", GameData.instance.slot1Button);
		// (1085, 679) goes straight back to the game, unpaused.
		tap(1085, 679);
		assertSame(GameData.gameScreen, GameData.currentScreen);
		assertFalse(GameData.instance.paused);
	}

	@Test
	public void backStepsBackFromEachScreen() {
		Play.start("back-id");
		Play.frames(40);
		tap(640, 380);
		// Each pair is the screen back is pressed on and the screen expected after it.
		Screen[][] steps = {
				{GameData.optionsScreen, GameData.menuScreen},
				{GameData.purchaseScreen, GameData.menuScreen},
				{GameData.highScoreScreen, GameData.menuScreen},
				{GameData.creditsScreen, GameData.optionsScreen},
				{GameData.storeScreen, GameData.upgradeScreen},
				{GameData.abilityScreen, GameData.upgradeScreen},
				{GameData.upgradeScreen, GameData.gameScreen},
		};
		// Back on the upgrades after a cleared wave starts the next one.
		GameData.instance.state = 3;
		// Back is handled through the GL event queue, so each step waits on awaitGlThread before
		// its check.
		for (Screen[] step : steps) {
			GameData.currentScreen = step[0];
			Play.activity.onBackPressed();
			Play.awaitGlThread();
			// The screen's class name is the failure message, so a failing step names itself.
			assertSame(step[0].getClass().getSimpleName(), step[1], GameData.currentScreen);
		}
		// State 3 on the upgrades moved the game from wave 1 to wave 2 and back to state 1.
		assertEquals(2, GameData.instance.currentWave);
		assertEquals(1, GameData.instance.state);
		// Back from the store asked the upgrades to rebuild (its medal count).
		assertTrue(GameData.upgradeScreen.refreshPending);

		// In the game back toggles pause; on the main menu it finishes the activity.
		GameData.instance.paused = false;
		Play.activity.onBackPressed();
		assertTrue(GameData.instance.paused);
		Play.activity.onBackPressed();
		assertFalse(GameData.instance.paused);
		assertSame(GameData.gameScreen, GameData.currentScreen);

		GameData.currentScreen = GameData.menuScreen;
		Play.activity.onBackPressed();
		assertTrue(Play.activity.isFinishing());
	}

	@Test
	public void ratingDialogShowsOnTheFifteenthStartOnlyAndYesOpensTheStorePage() {
		// With 13 stored, the first start is the 14th and shows nothing; the second is the 15th
		// and shows the prompt.
		RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0).edit()
				.putLong("launch_count", 13).commit();
		Play.start("rating-id");
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		Play.start("rating-id");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		answer("Rating?", DialogInterface.BUTTON_POSITIVE);
		// The listener dismisses the dialog after starting the store intent.
		assertFalse(dialog.isShowing());
		Intent intent = shadowOf(Play.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=" + Play.activity.getPackageName(), intent.getDataString());

		// A 16th start shows no new dialog, so the latest is still the one already answered.
		Play.start("rating-id");
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}
}
