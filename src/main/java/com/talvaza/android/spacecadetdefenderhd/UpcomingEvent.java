package com.talvaza.android.spacecadetdefenderhd;

import android.app.Activity;

import java.io.Serializable;

/**
 * A delayed action: it is created with a wait time, a type code and an optional int, string or
 * GameObject payload. Callers advance it each frame and run execute once isDue is true. execute
 * switches on the type code: it can queue an object, play a sound, restore the player ship frames,
 * show a shield message, set the game state, pay the wave award, move on to the purchase screen,
 * end endless mode with a high-score prompt, or schedule a wave.
 */
public class UpcomingEvent implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Seconds counted so far; a negative value stops advanceTime from adding to it.
	 */
	public float m_timePassedSoFar;
	private float m_waitTime;
	public int m_eventType;
	private GameObject m_gameObjectValue;
	private String m_stringValue;
	private int m_intValue;
	
	private void postToUiThread() {
		((Activity) GameData.activityContext).runOnUiThread(new HighScorePrompt(this));
	}
	
	public UpcomingEvent(float waitTime, int type) {
		// reset runs first so payload fields a constructor does not set are null or 0.
		reset();
		m_waitTime = waitTime;
		m_eventType = type;
	}
	
	public UpcomingEvent(int intValue, float waitTime, int type) {
		reset();
		m_waitTime = waitTime;
		m_eventType = type;
		m_intValue = intValue;
	}
	
	public UpcomingEvent(GameObject theObject, float waitTime, int type) {
		reset();
		m_waitTime = waitTime;
		m_eventType = type;
		m_gameObjectValue = theObject;
	}
	
	public UpcomingEvent(String value, float waitTime, int type) {
		reset();
		m_waitTime = waitTime;
		m_eventType = type;
		m_stringValue = value;
	}
	
	public void reset() {
		m_timePassedSoFar = 0;
		m_gameObjectValue = null;
		m_stringValue = null;
		m_intValue = 0;
	}

	public void advanceTime(double elapsedSeconds) {
		// For example, with a wait of 2.0 and frames of 0.016 seconds, the event becomes due after
		// about 125 frames.
		if (m_timePassedSoFar >= 0) {
			m_timePassedSoFar += elapsedSeconds;
		}
	}
	
	public boolean matchesObjectType(int type) {
		return (m_gameObjectValue != null && m_gameObjectValue.m_type == type);
	}

	public boolean isDue() {
		// A wait time of 0 is due straight away.
		return m_timePassedSoFar >= m_waitTime;
	}

	public void execute() {
		// A type code with no matching case does nothing.
		switch (m_eventType) {
		case 0:
			// Queue the stored game object
			if (m_gameObjectValue.isTextOnly()) {
				GameData.instance.textObjectsToBeAdded.add(m_gameObjectValue);
			} else {
				GameData.instance.gameObjectsToBeAdded.add(m_gameObjectValue);
			}
			break;
		case 1:
			SoundManager.playSound(m_stringValue, 1, 1);
			break;
		case 2:
			// Swap in the upgraded player ship frames
			float scale;
			
			// Large screens (largeScreen == 1) use scale 0.5 and all others use 0.6.
			if (GameData.largeScreen == 1) {
				scale=.5f;
			} else {
				scale = 0.6f;
			}
			
			Sprite first = new Sprite(7, "PlayerShip", scale, 0);
			Sprite second = new Sprite(7, "PlayerShipRight", scale, 0);
			Sprite third = new Sprite(7, "PlayerShipLeft", scale, 0);
			SpriteAnimation sa = GameData.instance.playerObject.m_spriteAnimation;
			sa.clear();
			sa.addFrame(first, 0);
			sa.addFrame(second, 0);
			sa.addFrame(third, 0);
			// playerAI may be null, so the shield is cleared only when it exists.
			if (GameData.instance.playerAI != null) {
				GameData.instance.playerAI.clearRShield();
			}
			break;
		case 3:
			RemovesItselfAI ai = new RemovesItselfAI(2.0f, 20);
			
			SpriteText text = new SpriteText("Reflective Shield fading...", 1f, 0f);
			text.setColorFilter(0.7f, 0.7f, 0.7f, 1.0f);
			GameObject go = new GameObject(350f, 250f, text, ai);
			GameData.instance.textObjectsToBeAdded.add(go);
			break;
		case 4:
			GameData.instance.state = m_intValue;
			break;
		case 5:
			LevelWaves.showWaveResults(true);
			SoundManager.playSound("upmoney", 0.75f, 1.0f);
			GameData.instance.playerMoney += GameData.instance.waveCompleteAward;
			break;
		case 6:
			GameData.instance.currentWave++;
			MusicPlayer.stop();
			MusicPlayer.play(R.raw.bgwin, 0.4f, false);
			GameData.purchaseScreen.buildDialog();
			GameData.currentScreen = GameData.purchaseScreen;
			break;
		case 7:
			GameData.instance.endlessStarted = false;
			// The high-score prompt is posted with runOnUiThread so it runs on the UI thread.
			postToUiThread();
			break;
		case 8:
			LevelWaves.scheduleWave(m_intValue);
			break;
		}
	}
}
