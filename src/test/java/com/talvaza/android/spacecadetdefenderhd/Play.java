/*
 * Host used by every other test. start replaces GameData's instance, sets ANDROID_ID and a
 * MediaPlayer info provider, builds MainActivity through Robolectric and calls the renderer's
 * surface callbacks by hand. frames, touch and tap then drive it: touch dispatches to
 * GameSurfaceView and waits for the GL event queue, and idle runs tasks posted to the main looper.
 * run, a test of its own, plays the taps given in the taps system property and prints the current
 * screen after each.
 */
package com.talvaza.android.spacecadetdefenderhd;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import scoreserver.ScoreServer;

/**
 * The start: Robolectric hosts MainActivity and this class does only the host's part. It sets
 * ANDROID_ID and media info for MediaPlayer, points the score client at the score server
 * stand-in, builds and resumes MainActivity on a 1280x768 landscape screen, makes the GL
 * callbacks in real time, and passes taps to the GameSurfaceView.
 * Run: mvn -q test -Dtest=Play -Dtaps="640,200;640,400" (screen pixels, y from the top).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h768dp-land-mdpi")
public class Play {

	/**
	 * Set by start; every helper uses the activity from the latest start.
	 */
	static MainActivity activity;

	/** A new start, as in a fresh process: the statics that a process begins with are cleared. */
	static MainActivity start(String androidId) {
		// Only scale and instance are reset here; other GameData statics keep their values across
		// starts.
		GameData.scale = 0;
		GameData.instance = new GameData();
		Context app = RuntimeEnvironment.getApplication();
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
		// Every media source reports a 1000 ms duration with no preparation delay, so
		// Robolectric's MediaPlayer has the info it needs for any file.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// setup runs the activity through create, start and resume.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Tasks posted during startup run before the surface callbacks.
		idle();
		GameRenderer renderer = activity.gameSurfaceView.renderer;
		// Called directly with null GL objects; onSurfaceChanged gets the view's laid-out size.
		renderer.onSurfaceCreated(null, null);
		renderer.onSurfaceChanged(null, activity.gameSurfaceView.getWidth(), activity.gameSurfaceView.getHeight());
		return activity;
	}

	/** Draws frames in real time, about 60 a second. */
	static void frames(int count) {
		for (int i = 0; i < count; i++) {
			activity.gameSurfaceView.renderer.onDrawFrame(null);
			// The renderer times frames with System.currentTimeMillis, so this sleeps in real time.
			try {
				// 16 ms is about 60 frames a second, so frames(40) is roughly 0.64 s of game time
				// plus draw time.
				Thread.sleep(16);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		// Tasks posted during those frames run afterwards.
		idle();
	}

	static void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Down time equals event time, and meta state is 0.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		activity.gameSurfaceView.dispatchTouchEvent(event);
		// Recycled after dispatch.
		event.recycle();
		awaitGlThread();
	}

	static void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Touches run on the GL thread as queued events: wait until those queued so far have run. */
	static void awaitGlThread() {
		CountDownLatch done = new CountDownLatch(1);
		// The latch's countDown is queued behind earlier events, so when it runs they have run;
		// the wait gives up after 10 s either way.
		activity.gameSurfaceView.queueEvent(done::countDown);
		try {
			done.await(10, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void pointScoreClientAt(ScoreServer server) {
		RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit()
				.putString("scoreServer", "http://127.0.0.1:" + server.getPort() + "/").commit();
	}

	static void step(String what) {
		System.out.println(what + ": " + GameData.currentScreen.getClass().getSimpleName());
	}

	@Test
	public void run() throws Exception {
		ScoreServer server = ScoreServer.start(0);
		pointScoreClientAt(server);
		start("host-android-id");
		frames(60);
		step("start");
		String taps = System.getProperty("taps", "");
		// Taps are split on ';' and x from y on ','; empty entries, including the default empty
		// property, are skipped.
		for (String tap : taps.split(";")) {
			if (tap.isEmpty()) {
				continue;
			}
			String[] xy = tap.split(",");
			tap(Float.parseFloat(xy[0].trim()), Float.parseFloat(xy[1].trim()));
			// 60 frames, about a second, let each tap's screen settle before it is printed.
			frames(60);
			step("tap " + tap);
		}
		server.stop();
	}
}
