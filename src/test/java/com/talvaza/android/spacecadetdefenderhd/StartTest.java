/*
 * Robolectric tests that boot the game with Play.start and step it with Play.frames. After 60
 * frames the splash has given way to the main menu, and on a 1920x1080 display each menu button
 * still opens its screen when tapped at its scaled 1280x768 centre.
 */
package com.talvaza.android.spacecadetdefenderhd;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h768dp-land-mdpi")
public class StartTest {

	@Test
	public void splashLoadsThenMainMenuIsCurrent() {
		Play.start("start-id");
		Play.frames(60);
		assertSame(GameData.menuScreen, GameData.currentScreen);
	}

	/** On a 1920x1080 screen each main menu button's centre, in screen pixels, still hits it. */
	@Test
	@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
	public void menuButtonsScaleToTheScreen() {
		Play.start("start-id");
		Play.frames(40);
		// Centres of the Options, Veterans and Play buttons at 1280x768, scaled by 1.5 and 1.40625.
		Play.tap(640 * 1.5f, (768 - 233.5f) * 1.40625f);
		assertSame(GameData.optionsScreen, GameData.currentScreen);
		// The menu is put back by hand so the next tap lands on the menu's buttons and not on the
		// screen the last tap opened.
		GameData.currentScreen = GameData.menuScreen;
		Play.tap(640 * 1.5f, (768 - 78.5f) * 1.40625f);
		assertSame(GameData.highScoreScreen, GameData.currentScreen);
		GameData.currentScreen = GameData.menuScreen;
		Play.tap(640 * 1.5f, (768 - 388.5f) * 1.40625f);
		assertSame(GameData.gameScreen, GameData.currentScreen);
	}
}
