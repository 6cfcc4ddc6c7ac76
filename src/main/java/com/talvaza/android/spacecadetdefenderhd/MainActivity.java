/*
 * Hosts the game's GL surface view and ties the Android lifecycle to GameData's static state.
 * onCreate reads display density and saved preferences, starts a fresh game and plays menu music.
 * onPause pauses the game and, when canSaveGame is set, serializes GameData.instance to
 * ResumeGame.dat. onResume reattaches the context and resumes music only for an unpaused game. The
 * back button walks the screen hierarchy, activity results go to the billing helper first, and
 * onDestroy releases audio and the helper.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

public class MainActivity extends Activity {

	public GameSurfaceView gameSurfaceView;

	@Override
    protected void onActivityResult(final int requestCode, final int resultCode,
            final Intent data) {
		DebugLog.log("MainActivity", "onActivityResult(" + requestCode + "," + resultCode + "," + data);

		// Pass on the activity result to the helper for handling
	    if (GameData.iabHelper != null) {
	        try {
		        if (!GameData.iabHelper.a(requestCode, resultCode, data)) {
		            // not handled by the billing helper, so pass it on
		            super.onActivityResult(requestCode, resultCode, data);
		        }
		        else {
		        	DebugLog.log("MainActivity", "onActivityResult handled by IABUtil.");
		        }
	        } catch (Exception e) {
	        	DebugLog.log("MainActivity", "exception in onActivityResult.");
	        	// Any exception from the billing helper only sets a status on storeScreen.
	        	GameData.storeScreen.setStatus(" ", true);
	        }
	    }
	}	

	// Handle the Android back button
	@Override
	public void onBackPressed() {
		// Options, purchase and high score go back to the menu; credits goes to options; store and
		// ability go to upgrade; upgrade starts the next wave; the game screen toggles pause. Any
		// other current screen ignores the press.
		if (GameData.currentScreen == GameData.menuScreen) {
			// let the back button do it's default behavior for the main menu
			super.onBackPressed();
		} else if (GameData.currentScreen == GameData.optionsScreen) {
			GameData.currentScreen = GameData.menuScreen;
		} else if (GameData.currentScreen == GameData.purchaseScreen) {
			GameData.currentScreen = GameData.menuScreen;
		} else if (GameData.currentScreen == GameData.highScoreScreen) {
			GameData.currentScreen = GameData.menuScreen;
		} else if (GameData.currentScreen == GameData.creditsScreen) {
			GameData.currentScreen = GameData.optionsScreen;
		} else if (GameData.currentScreen == GameData.storeScreen) {
			// The upgrade screen is flagged for refresh before it becomes current again.
			GameData.upgradeScreen.refreshPending = true;
			GameData.currentScreen = GameData.upgradeScreen;
		} else if (GameData.currentScreen == GameData.abilityScreen) {
			GameData.currentScreen = GameData.upgradeScreen;
		} else if (GameData.currentScreen == GameData.upgradeScreen) {
			// queueEvent runs the wave start on the GL render thread, not the UI thread.
			gameSurfaceView.queueEvent(new StartWaveTask(this));
		} else if (GameData.currentScreen == GameData.gameScreen) {
			if (!GameData.instance.paused) {
				// The same beep plays for both pause and resume; paused is the same flag that
				// onPause sets.
				SoundManager.playSound("beep-24", 1f, 1f);
				MusicPlayer.pause();
				GameData.instance.paused = true;
			} else {
				SoundManager.playSound("beep-24", 1f, 1f);
				MusicPlayer.resume();				
				GameData.instance.paused = false;
			}
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		DebugLog.log("MainActivity", "OnCreate()");
		super.onCreate(savedInstanceState);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);	
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		// Subtle side effect: this sets GameData.dpi so don't remove it
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Uses horizontal density only.
		GameData.dpi =  dm.xdpi;
		// This must come before startGame, because initBilling casts activityContext to Activity.
		GameData.activityContext = this;
		// startGame resets all per-game state, so nothing is loaded from ResumeGame.dat at this
		// point.
		GameData.instance.startGame(this);
		
		// use preferences to store data we want between program restarts
		SharedPreferences settings = getSharedPreferences("prefs", MODE_PRIVATE);
		GameData.soundEnabled = settings.getBoolean("sound", true);
		MusicPlayer.enabled = settings.getBoolean("music", true);
		GameData.controlScheme = settings.getInt("controls", 0);
		GameData.autoFire = settings.getBoolean("autofire", false);
		// Unlocked only when the stored value equals this device's ANDROID_ID; the default "No"
		// keeps it locked when nothing has been saved.
		GameData.secondInvasionUnlocked = Settings.Secure.getString(GameData.activityContext.getContentResolver(), Settings.Secure.ANDROID_ID).equals(settings.getString("secondInvasion", "No"));

		gameSurfaceView = new GameSurfaceView(this);
		
		// Keep the GL context while the activity is paused (API 11 and up)
		if (Build.VERSION.SDK_INT >= 11) {
			gameSurfaceView.setPreserveEGLContextOnPause(true);
		}
		setContentView(gameSurfaceView);

		MusicPlayer.setContext(this);
        MusicPlayer.play(R.raw.menu, 0.8f, true);
	}

	@Override
	protected void onDestroy() {
		DebugLog.log("MainActivity", "OnDestroy()");
		super.onDestroy();	
		MusicPlayer.release();
		SoundManager.release();
		
		if (GameData.iabHelper != null) {
			// Clearing the helper after disposal makes onActivityResult skip it from then on.
			GameData.iabHelper.a();
		}
	    GameData.iabHelper = null;
	}

	@Override
	protected void onPause() {
		DebugLog.log("MainActivity", "OnPause()");
		super.onPause();
		gameSurfaceView.onPause();
		// paused is set before saving, so a saved game comes back paused and onResume will not
		// restart the music.
		GameData.instance.paused = true;
		if (GameData.canSaveGame) {
			GameData.instance.androidId = Settings.Secure.getString(GameData.activityContext.getContentResolver(), Settings.Secure.ANDROID_ID);
			// The old file is removed first, and any failure while writing deletes the partial
			// file, so no corrupt save is left behind.
			deleteFile("ResumeGame.dat");

			// try-with-resources closes both streams, including when writeObject throws.
			try (FileOutputStream fileOut = openFileOutput("ResumeGame.dat", MODE_PRIVATE);
			    ObjectOutputStream out = new ObjectOutputStream(fileOut)) {
			    out.writeObject(GameData.instance);
			}catch(Exception ex) {
			    ex.printStackTrace();
			    deleteFile("ResumeGame.dat");
			}
		}
		MusicPlayer.pause();
	}
	
	@Override
	protected void onResume() {
		DebugLog.log("MainActivity", "OnResume()");
		super.onResume();	
		GameData.activityContext = this;
		gameSurfaceView.onResume();
		// onPause always sets paused, so after a pause the music stays off until the player
		// unpauses with the back button.
		if (!GameData.instance.paused) {
			MusicPlayer.resume();
		}
		RatingPrompt.checkLaunchCount();
	}
}
