/*
 * Checks the in-app purchase paths: medal packs bought from the store, the second-invasion unlock
 * tied to the device's ANDROID_ID, and owned medal packs credited when Play starts. Each test
 * starts a fresh activity with Play.start. b.clearPaid runs before each test, and markPaid is
 * called where a test needs an item to count as bought. Results are read from GameData, from saved
 * files and preferences, and, through reflection, from the first text object a screen lists.
 */
package com.talvaza.android.spacecadetdefenderhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.android.vending.billing.util.b;

import java.io.ObjectInputStream;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h768dp-land-mdpi")
public class BillingTest {

	@Before
	public void unpaid() {
		b.clearPaid();
	}

	/** Main menu Play: a new game at wave 1; the posted MainMenuTask queries the inventory. */
	private static void play() {
		// Play sits at (640, 379.5) at 1280x768; the two frames let the game screen take over and
		// run the posted task.
		Play.tap(640, 379.5f);
		Play.frames(2);
	}

	/** Play, pause, Upgrade, then the upgrade screen's Buy Medals button: the store. */
	private static void openStore() {
		// Taps follow the pause button at (50, 50), the pause panel's Upgrade, then Buy Medals at
		// the foot of the upgrade screen.
		Play.start("billing-id");
		Play.frames(40);
		play();
		Play.tap(50, 50);
		Play.tap(644.5f, 295);
		assertSame(GameData.upgradeScreen, GameData.currentScreen);
		Play.tap(625, 719);
		assertSame(GameData.storeScreen, GameData.currentScreen);
	}

	/** A tap whose billing callbacks run as posted tasks, then a frame so the screen updates. */
	private static void tapAndSettle(float x, float y) {
		Play.tap(x, y);
		// idle runs the tasks posted to the main looper; the frame after it lets the screen pick
		// up text those tasks set.
		Play.idle();
		Play.frames(1);
	}

	private static String firstText(Object screen, String listField) throws Exception {
		// Reads a private list field by name through reflection, takes its first GameObject and
		// returns the private m_text of its SpriteText; throws if the list is empty or a field is
		// renamed.
		Field f = screen.getClass().getDeclaredField(listField);
		f.setAccessible(true);
		GameObject first = (GameObject) ((List<?>) f.get(screen)).get(0);
		Field text = SpriteText.class.getDeclaredField("m_text");
		text.setAccessible(true);
		return (String) text.get(first.m_spriteText);
	}

	@Test
	public void medalPackTapBuysOnlyWhenPaid() throws Exception {
		openStore();
		// Taken after openStore, so only the purchase can change it.
		int medals = GameData.instance.playerMoney;
		// 30,000 pack: rect (825, 410, 250, 90), request code 6662.
		tapAndSettle(950, 403);
		// Before markPaid the tap only shows the pending text.
		assertEquals("Purchase pending...", firstText(GameData.storeScreen, "items"));
		assertTrue(GameData.iabHelper.a(6662, 0, null));
		// The unpaid tap neither credits medals nor writes a save file.
		assertEquals(medals, GameData.instance.playerMoney);
		assertFalse(GameData.activityContext.getFileStreamPath("ResumeGame.dat").exists());

		// The same tap now credits the pack; awaitGlThread lets queued GL-thread work run before
		// the checks.
		b.markPaid("30000_medals");
		tapAndSettle(950, 403);
		Play.awaitGlThread();
		assertEquals(medals + 30000, GameData.instance.playerMoney);
		assertEquals("Purchase successful: +30000 medals.", firstText(GameData.storeScreen, "items"));
		// Reading the saved GameData back by Java serialization shows the credited total was
		// written to ResumeGame.dat.
		try (ObjectInputStream in = new ObjectInputStream(GameData.activityContext.openFileInput("ResumeGame.dat"))) {
			assertEquals(medals + 30000, ((GameData) in.readObject()).playerMoney);
		}
	}

	@Test
	public void secondInvasionPaidUnlocksForThisDeviceOnly() throws Exception {
		Play.start("device-a");
		Play.frames(40);
		play();
		// Wave 50 won: the game's type 6 event opens PurchaseScreen at wave 51.
		GameData.instance.currentWave = 50;
		// Wave 50 plus a type 6 event due at time 0 makes the next frames open PurchaseScreen and
		// advance to wave 51.
		GameData.instance.upcomingEvents.add(new UpcomingEvent(0.0f, 6));
		Play.frames(2);
		assertSame(GameData.purchaseScreen, GameData.currentScreen);
		assertEquals(51, GameData.instance.currentWave);

		// Second Invasion button: rect (700, 275, 465, 225).
		tapAndSettle(932.5f, 605.5f);
		// The unpaid tap leaves the unlock off and shows the pending text.
		assertFalse(GameData.secondInvasionUnlocked);
		assertEquals("Purchase pending...", firstText(GameData.purchaseScreen, "objects"));
		b.markPaid("second_invasion");
		tapAndSettle(932.5f, 605.5f);
		assertTrue(GameData.secondInvasionUnlocked);
		// The unlock is stored under secondInvasion in the prefs preferences as the ANDROID_ID,
		// not a plain flag.
		assertEquals("device-a", RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).getString("secondInvasion", "No"));
		// Owned now, the same button plays the second invasion.
		tapAndSettle(932.5f, 605.5f);
		assertSame(GameData.gameScreen, GameData.currentScreen);
		assertTrue(GameData.instance.secondInvasionStarted);
		assertEquals(51, GameData.instance.currentWave);

		// With clearPaid the unlock rests on prefs alone: device-a still matches the stored id,
		// device-b does not.
		b.clearPaid();
		Play.start("device-a");
		assertTrue(GameData.secondInvasionUnlocked);
		Play.start("device-b");
		assertFalse(GameData.secondInvasionUnlocked);
	}

	@Test
	public void playConsumesOwnedMedalPacks() {
		// 5000 + 140000 = 145000 medals, credited during the first Play.
		b.markPaid("5000_medals");
		b.markPaid("140000_medals");
		Play.start("inventory-id");
		Play.frames(40);
		play();
		assertSame(GameData.gameScreen, GameData.currentScreen);
		assertEquals(145000, GameData.instance.playerMoney);
		// Consumed: pause, Menu, Play again finds nothing more to award.
		Play.tap(50, 50);
		// Pause, then the pause panel's Menu, then Play again; the total stays 145000, so the
		// packs were not credited twice.
		Play.tap(644.5f, 145);
		assertSame(GameData.menuScreen, GameData.currentScreen);
		play();
		assertEquals(145000, GameData.instance.playerMoney);
	}
}
