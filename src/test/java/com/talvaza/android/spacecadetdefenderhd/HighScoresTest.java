/*
 * Runs the Veterans screen and the endless-run score prompt against a local ScoreServer seeded
 * with three rows. awaitList clears responseText, steps frames until the background fetch has
 * answered and the screen has rebuilt, then copies its private items list; texts reads each item's
 * private m_text. After two leading items that the tests skip, each row is four items: rank,
 * score, name and country. Colour filters tell the posted row (GREEN) from the others (BLUE).
 */
package com.talvaza.android.spacecadetdefenderhd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import scoreserver.ScoreServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h768dp-land-mdpi")
public class HighScoresTest {

	/**
	 * RGBA colour filters, compared with zero delta.
	 */
	private static final float[] GREEN = { 0.1f, 0.9f, 0.1f, 1.0f };
	private static final float[] BLUE = { 0.2f, 0.6f, 1.0f, 1.0f };

	private ScoreServer server;

	@Before
	public void startServer() throws Exception {
		// Server and score client are set before Play.start; @After stops the server even when a
		// test fails.
		server = ScoreServer.start(0);
		server.add("Ann", 500, "DE");
		server.add("Bob", 900, "FR");
		server.add("Cy", 700, "US");
		Play.pointScoreClientAt(server);
		Play.start("scores-id");
		Play.frames(40);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Frames until the fetch the screen started has answered and update has built the list. */
	private static List<GameObject> awaitList() throws Exception {
		HighScoreScreen screen = GameData.highScoreScreen;
		// Cleared so an earlier answer isn't taken for the new one. The loop below waits at most
		// 10 s, and keeps stepping while needsRefresh is set because the list is built only on a
		// later update.
		screen.responseText = null;
		// The fetch runs on its own thread: wait for its answer.
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
				&& (screen.responseText == null || screen.needsRefresh);) {
			Thread.sleep(10);
			Play.frames(1);
		}
		Field f = HighScoreScreen.class.getDeclaredField("items");
		f.setAccessible(true);
		// Copied so frames that rebuild the screen's list don't change what the test holds.
		return new ArrayList<GameObject>((List<GameObject>) f.get(screen));
	}

	private static List<String> texts(List<GameObject> items) throws Exception {
		Field f = SpriteText.class.getDeclaredField("m_text");
		f.setAccessible(true);
		List<String> texts = new ArrayList<String>();
		for (GameObject item : items) {
			texts.add((String) f.get(item.m_spriteText));
		}
		return texts;
	}

	/** An endless run ends the game's way: game over queues the type 7 event, whose prompt shows. */
	private static AlertDialog endEndlessRun(int points) {
		Play.tap(640, 379.5f);
		Play.frames(2);
		// Endless flag and score are set before game over, so the prompt's title reads "Score: "
		// plus the points.
		GameData.instance.endlessStarted = true;
		GameData.instance.playerPoints = points;
		// The player object is passed in both roles.
		CollisionManager.handleGameOver(GameData.instance.playerObject, GameData.instance.playerObject);
		// The renderer's clock is the wall clock: step the queued type 7 event over its 3 s wait.
		for (UpcomingEvent e : GameData.instance.upcomingEvents) {
			if (e.m_eventType == 7) {
				// advanceTime(3.0) covers the full wait, so the next two frames fire the event.
				e.advanceTime(3.0);
			}
		}
		Play.frames(2);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		assertEquals("Score: " + points, shadowOf(dialog).getTitle());
		return dialog;
	}

	@Test
	public void veteransShowsServerRowsInRankOrderOrUnableToConnect() throws Exception {
		// A player whose locale has no country sent an empty one.
		server.add("Dee", 300, "");
		Play.tap(640, 689.5f);
		assertSame(GameData.highScoreScreen, GameData.currentScreen);
		List<GameObject> items = awaitList();
		// Sorted by score, highest first: 900, 700, 500, 300; Dee's country stays an empty string.
		assertEquals(Arrays.asList("1.", "900", "Bob", "FR", "2.", "700", "Cy", "US", "3.", "500", "Ann", "DE", "4.", "300", "Dee", ""),
				texts(items).subList(2, items.size()));
		// Item 2, the first row's rank, is BLUE because this player posted nothing.
		assertArrayEquals(BLUE, items.get(2).getColorFilter(), 0);

		// Close, stop the server, Veterans again.
		Play.tap(1153, 75.5f);
		assertSame(GameData.menuScreen, GameData.currentScreen);
		// With the server stopped the list holds only the error line.
		server.stop();
		Play.tap(640, 689.5f);
		assertEquals(Arrays.asList("Unable to connect!"), texts(awaitList()));
	}

	@Test
	public void endlessScorePostedWithStrippedNameIsListedAtItsRank() throws Exception {
		AlertDialog dialog = endEndlessRun(800);
		((EditText) shadowOf(dialog).getView()).setText("Z+e:d@#;,");
		// The typed name lists as "Zed" under US, so the symbols are stripped before the score is
		// posted.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Play.idle();
		assertSame(GameData.highScoreScreen, GameData.currentScreen);
		List<GameObject> items = awaitList();
		assertEquals(Arrays.asList("1.", "900", "Bob", "FR", "2.", "800", "Zed", "US", "3.", "700", "Cy", "US"),
				texts(items).subList(2, 14));
		// Items 6 to 9 are the posted 800 row at rank 2, drawn GREEN; rows 1 and 3 stay BLUE.
		for (int i = 2; i < 14; i++) {
			assertArrayEquals(i >= 6 && i < 10 ? GREEN : BLUE, items.get(i).getColorFilter(), 0);
		}
	}

	@Test
	public void endlessRunEndAnsweredNoReturnsToTheMenu() throws Exception {
		AlertDialog dialog = endEndlessRun(800);
		// No goes back to the menu and no score is posted.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Play.idle();
		assertSame(GameData.menuScreen, GameData.currentScreen);
	}
}
