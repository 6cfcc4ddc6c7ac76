/*
 * Options screen that turns touches into settings changes and draws their current state. Touch
 * rectangles use the same layout coordinates as the draw calls, scaled to the screen by
 * GameData.scale and scaleY. The sound, music, auto-fire and control-scheme toggles take effect on
 * touchDown and are written at once by saveSettings. The reset and credits buttons act on release
 * instead: touchDown records the pointer id, draw shows the darkened image while it is held, and
 * touchUp acts only if that same pointer lifts inside the rectangle. Text labels come from
 * optionItems, which stays empty until rebuildOptionItems is called.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLES11;
import android.provider.Settings;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/** 
 * The Options Screen that lets player change settings.
 */
public class OptionsScreen implements Screen {
	
	/**
	 * Id of the pointer currently holding the credits button, or -1 when none; it is set in
	 * touchDown and cleared in touchUp.
	 */
	private int creditsPointerId = -1;
	private int resetPointerId = -1;
	/**
	 * Label GameObjects drawn with the font sheet; it is filled only by rebuildOptionItems.
	 */
	private ArrayList optionItems;
	private CGRect closeRect;
	private CGRect soundRect;
	private CGRect musicRect;
	private CGRect autoFireRect;
	private CGRect controlsOptionOneRect;
	private CGRect controlsOptionTwoRect;
	private CGRect resetRect;
	private CGRect creditsRect;
	
	public OptionsScreen() {
		optionItems = new ArrayList();
		// Each rectangle sits where draw puts the matching image; for example, the close hit area
		// at 1105,737 lines up with the Close quad drawn at 1105,737.
		closeRect = new CGRect(1105.0f * GameData.scale, 737 * GameData.scaleY, 96.0f * GameData.scale, 89 * GameData.scaleY);
		soundRect = new CGRect(95.0f * GameData.scale, 620 * GameData.scaleY, 104.0f * GameData.scale, 95 * GameData.scaleY);
		musicRect = new CGRect(95.0f * GameData.scale, 500 * GameData.scaleY, 104.0f * GameData.scale, 95 * GameData.scaleY);
		autoFireRect = new CGRect(95.0f * GameData.scale, 380 * GameData.scaleY, 104.0f * GameData.scale, 95 * GameData.scaleY);
		controlsOptionOneRect = new CGRect(160.0f * GameData.scale, 200 * GameData.scaleY, 240.0f * GameData.scale, 162 * GameData.scaleY);
		controlsOptionTwoRect = new CGRect(425.0f * GameData.scale, 200 * GameData.scaleY, 240.0f * GameData.scale, 162 * GameData.scaleY);
		resetRect = new CGRect(900.0f * GameData.scale, 280 * GameData.scaleY, 315.0f * GameData.scale, 104 * GameData.scaleY);
		creditsRect = new CGRect(900.0f * GameData.scale, 150 * GameData.scaleY, 315.0f * GameData.scale, 104 * GameData.scaleY);
	}

	/**
	 * Android dialogs must be built on the UI thread, so the confirm dialog is posted with
	 * runOnUiThread instead of being shown from the touch handler.
	 */
	private void showResetConfirm() {
		((Activity) GameData.activityContext).runOnUiThread(new ResetConfirmDialog(this));
	}

	/**
	 * The list is cleared first so that repeated calls replace the labels instead of adding
	 * duplicates; all four labels share one RemovesItselfAI instance.
	 */
	public void rebuildOptionItems() {
		// Create the option labels.
		optionItems.clear();
		
		RemovesItselfAI ai = new RemovesItselfAI(0f, 0);
		SpriteText soundText = new SpriteText("SOUND", 1f, 0f);
		optionItems.add(new GameObject(230, 610, soundText, ai));
		
		SpriteText musicText = new SpriteText("MUSIC", 1f, 0f);
		optionItems.add(new GameObject(230, 490, musicText, ai));
		
		SpriteText autoFireText = new SpriteText("AUTO FIRE", 1f, 0f);
		optionItems.add(new GameObject(230, 370, autoFireText, ai));
		
		SpriteText controlsText = new SpriteText("CONTROLS", 1f, 0f);
		optionItems.add(new GameObject(315, 275, controlsText, ai));
	}

	@Override
	public void update(double elapsedSeconds) {}

	@Override
	public void touchDown(int x, int y, int pointerId) {
		// Checks run in order and each hit returns at once, so where rectangles overlap the
		// earlier check wins.
		if (closeRect.containsPoint(x, y)) {
			SoundManager.playSound("beep-24", 1.0f, 1.0f);
			GameData.currentScreen = GameData.menuScreen;
			return;
		}
		
		if (soundRect.containsPoint(x, y)) {
			SoundManager.playSound("beep-24", 1.0f, 1.0f);
			SoundManager.soundEnabled = !SoundManager.soundEnabled;
			// GameData.soundEnabled is kept equal to the SoundManager flag so both places read the
			// same setting.
			GameData.soundEnabled = SoundManager.soundEnabled;
			saveSettings();
			return;
		}
		
		if (musicRect.containsPoint(x, y)) {
			SoundManager.playSound("beep-24", 1.0f, 1.0f);
			// Turning music off stops playback at once; turning it on restarts the menu track,
			// since nothing else restarts it from this screen.
			if (MusicPlayer.enabled) {
				MusicPlayer.enabled = false;
				MusicPlayer.stop();
			} else {
				MusicPlayer.enabled = true;
				MusicPlayer.play(R.raw.menu, 0.8f, true);
			}
			saveSettings();
			return;
		}
		
		// Under control scheme 1 the touch is swallowed with no sound and no change, which keeps
		// auto fire on as scheme 1 requires.
		if (autoFireRect.containsPoint(x, y)) {
			// Auto fire can only be toggled with the first control scheme
			if (GameData.controlScheme == 0) {
				SoundManager.playSound("beep-24", 1.0f, 1.0f);
				GameData.autoFire = !GameData.autoFire;
				saveSettings();		
			} 
			return;
		}
		
		if (controlsOptionOneRect.containsPoint(x, y)) {
			SoundManager.playSound("beep-24", 1.0f, 1.0f);
			// Choosing scheme 0 leaves autoFire as it was, so after scheme 1 it stays on until
			// toggled.
			GameData.controlScheme = 0;
			saveSettings();
			return;
		}
		
		if (controlsOptionTwoRect.containsPoint(x, y)) {
			SoundManager.playSound("beep-24", 1.0f, 1.0f);
			GameData.controlScheme = 1;
			// Scheme 1 always forces auto fire on, and the auto-fire toggle above refuses to turn
			// it off while this scheme is active.
			GameData.autoFire = true;
			saveSettings();
			return;
		}
		
		if (resetRect.containsPoint(x, y)) {
			// Only the pointer is remembered here; the reset action waits for touchUp, so sliding
			// off the button cancels it.
			resetPointerId = pointerId;
			return;
		}
		
		if (creditsRect.containsPoint(x, y)) {
			creditsPointerId = pointerId;
		}	
	}

	@Override
	public void draw(ShortBuffer gIndices, FloatBuffer verticeBuffer, FloatBuffer uvBuffer) {
		// Counts the quads in the current batch; each quad uses six indices (two triangles), so
		// three quads give glDrawElements 18 indices.
		int count = 0;
		SpriteSheet ss = GameData.spriteSheets.get(10);

		GLES11.glBindTexture(GL10.GL_TEXTURE_2D, ss.getTextureId());

		// FILL BACKGROUND INFORMATION
		int currentSprite = ss.getIndex("Background");
		// UVs and vertices go into the same slot count, and count is only increased after the
		// vertex call.
		ss.fillUvs(currentSprite, uvBuffer, count);
		ss.fillScaledRotatedQuad(currentSprite, verticeBuffer, count++, 0, 768, 1280, 768, 0, false);
		
		// FILL LOGO INFORMATION
		currentSprite = ss.getIndex("OptionsTitle");
		ss.fillUvs(currentSprite, uvBuffer, count);
		ss.fillScaledFrameQuad(currentSprite, verticeBuffer, count++, 95, 735, 1.55f, 0, false);
		
		// FILL close BUTTON
		currentSprite = ss.getIndex("Close");
		ss.fillUvs(currentSprite, uvBuffer, count);
		ss.fillScaledFrameQuad(currentSprite, verticeBuffer, count++, 1105, 737, 1.5f, 0, false);	
		
		// First batch ends here: background, title and close button, all from sprite sheet 10.
		GLES11.glVertexPointer(2, GL10.GL_FLOAT, 0, verticeBuffer);
		GLES11.glTexCoordPointer(2, GL10.GL_FLOAT, 0, uvBuffer);
		GLES11.glDrawElements(GL10.GL_TRIANGLES, count * 6,
				GL10.GL_UNSIGNED_SHORT, gIndices);
		
		// A different texture needs its own draw call, so the quad count starts again from 0 for
		// the sheet 5 batch.
		count = 0;
		ss = GameData.spriteSheets.get(5);
		GLES11.glBindTexture(GL10.GL_TEXTURE_2D, ss.getTextureId());
		
		int sprite;
		if (SoundManager.soundEnabled) {
			sprite = ss.getIndex("Checked");
		} else {
			sprite = ss.getIndex("NotChecked");
		}
		ss.fillUvs(sprite, uvBuffer, count);
		ss.fillScaledFrameQuad(sprite, verticeBuffer, count++, 95, 620, 1.6f, 0, false);

		if (MusicPlayer.enabled) {
			sprite = ss.getIndex("Checked");
		} else {
			sprite = ss.getIndex("NotChecked");
		}
		ss.fillUvs(sprite, uvBuffer, count);
		ss.fillScaledFrameQuad(sprite, verticeBuffer, count++, 95, 500, 1.6f, 0, false);
		
		if (GameData.autoFire) {
			sprite = ss.getIndex("Checked");
		} else {
			sprite = ss.getIndex("NotChecked");
		}
		ss.fillUvs(sprite, uvBuffer, count);
		ss.fillScaledFrameQuad(sprite, verticeBuffer, count++, 95, 380, 1.6f, 0, false);
		
		// Exactly one of the two control images uses its Selected variant, based on controlScheme.
		if (GameData.controlScheme == 0) {
			sprite = ss.getIndex("Controls1Selected");
		} else {
			sprite = ss.getIndex("Controls1");
		}
		ss.fillUvs(sprite, uvBuffer, count);
		ss.fillScaledFrameQuad(sprite, verticeBuffer, count++, 160.0f, 200, 1.2f, 0, false);
		
		if (GameData.controlScheme == 0) {
			sprite = ss.getIndex("Controls2");
		} else {
			sprite = ss.getIndex("Controls2Selected");
		}
		ss.fillUvs(sprite, uvBuffer, count);
		ss.fillScaledFrameQuad(sprite, verticeBuffer, count++, 425.0f, 200, 1.2f, 0, false);
		
		// The darkened image shows while a pointer that went down on the button has not yet been
		// released.
		if (resetPointerId == -1) {
			sprite = ss.getIndex("ResetButton");
		} else {
			sprite = ss.getIndex("ResetButtonDarkened");
		}
		ss.fillUvs(sprite, uvBuffer, count);
		ss.fillScaledFrameQuad(sprite, verticeBuffer, count++, 900.0f, 280, 1.2f, 0, false);
		
		if (creditsPointerId == -1) {
			sprite = ss.getIndex("CreditsButton");
		} else {
			sprite = ss.getIndex("CreditsButtonDarkened");
		}
		ss.fillUvs(sprite, uvBuffer, count);
		ss.fillScaledFrameQuad(sprite, verticeBuffer, count++, 900.0f, 150, 1.2f, 0, false);
		
		GLES11.glVertexPointer(2, GL10.GL_FLOAT, 0, verticeBuffer);
		GLES11.glTexCoordPointer(2, GL10.GL_FLOAT, 0, uvBuffer);
		GLES11.glDrawElements(GL10.GL_TRIANGLES, count * 6,
				GL10.GL_UNSIGNED_SHORT, gIndices);
		
		// **********************
		// Draw text here
		// **********************
		
		// Bind to font spriteSheet
		ss = GameData.spriteSheets.get(8);
		GLES11.glBindTexture(GL10.GL_TEXTURE_2D, ss.getTextureId());

		int size = optionItems.size();
		for (int index = 0; index < size; index++) {
			GameObject current = ((GameObject) optionItems.get(index));
			// Each label is drawn in its own call, from buffer slot 0, because each one can carry
			// its own colour filter.
			int drawnCount = current.drawInto(uvBuffer, 0);
			current.drawWithBars(verticeBuffer, 0);
			
			float[] filter = current.getColorFilter();
			GLES11.glColor4f(filter[0], filter[1], filter[2], filter[3]);
			GLES11.glVertexPointer(2, GL10.GL_FLOAT, 0, verticeBuffer);
			GLES11.glTexCoordPointer(2, GL10.GL_FLOAT, 0, uvBuffer);
			GLES11.glDrawElements(GL10.GL_TRIANGLES, drawnCount * 6,
					GL10.GL_UNSIGNED_SHORT, gIndices);
			
			// Colour goes back to opaque white so that later drawing is not tinted by this label's
			// filter.
			GLES11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		}
	}
	
	/**
	 * Stores the game settings in the shared preferences.
	 */
	public void saveSettings() {
		// Writes every setting each time, so one call saves the whole current state;
		// PurchaseHandler also calls this after unlocking content.
		SharedPreferences settings = GameData.activityContext.getSharedPreferences("prefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();

		editor.putBoolean("sound", SoundManager.soundEnabled);
		editor.putBoolean("music", MusicPlayer.enabled);
		editor.putInt("controls", GameData.controlScheme);
		editor.putBoolean("autofire", GameData.autoFire);
		
		String android_id = Settings.Secure.getString(
				GameData.activityContext.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		
		// Stores "No" while the second invasion is locked, and the device's ANDROID_ID once it is
		// unlocked.
		editor.putString("secondInvasion", !GameData.secondInvasionUnlocked ? "No" : android_id);
		
		// SharedPreferences.commit writes synchronously before returning.
		editor.commit();
	}

	@Override
	public void touchMove(int x, int y, int pointerId) {
	}

	@Override
	public void touchUp(int x, int y, int pointerId) {
		// The pointer id is cleared before the hit test, so the button returns to normal even when
		// the finger lifts outside it.
		if (pointerId == resetPointerId) {
			resetPointerId = -1;
			if (resetRect.containsPoint(x, y)) {
				SoundManager.playSound("beep-24", 1.0f, 1.0f);
				showResetConfirm();
			}
		} else if (pointerId == creditsPointerId) {
			creditsPointerId = -1;
			if (creditsRect.containsPoint(x, y)) {
				SoundManager.playSound("beep-24", 1.0f, 1.0f);
				// Credits are built before switching, so the credits screen has content on its
				// first frame.
				GameData.creditsScreen.buildCredits();
				GameData.currentScreen = GameData.creditsScreen;
			}
		}
	}

}
