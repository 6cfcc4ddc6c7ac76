package com.talvaza.android.spacecadetdefenderhd;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import java.io.IOException;
import java.util.HashMap;

/**
 * Static class managing sound effects through a shared SoundPool
 *
 */
public final class SoundManager {
	private static SoundPool soundPool;
	private static HashMap soundIds;
	public static boolean soundEnabled;

	/**
	 * Inits the sound module with 10 sound streams and reads the sound setting
	 */
	public static void init() {
		// Sounds play on the music stream.
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		soundIds = new HashMap();
		// The setting is copied once here. Later changes must set soundEnabled directly.
		soundEnabled = GameData.soundEnabled;
	}
	
	
	/**
	 * Loads a sound into memory and assigns it a globally unique string-ID for accessing it
	 * @param am the Android AssetManager instance to use for loading the soundfile
	 * @param id the ID to use for this sound in the hashtable (reference it when calling playSound)
	 * @param filename the name of the file so we can get an asset descriptor
	 */
	public static void loadSound(AssetManager am, String id, String filename) {
		int soundId;
		try {
			AssetFileDescriptor afd = am.openFd(filename);
			// On IOException the id stays unregistered, and playSound then fails on the null
			// lookup.
			soundId = soundPool.load(afd, 0);
			soundIds.put(id, soundId);
			afd.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Plays a sound once with the given volume and playback rate, if sound is enabled
	 * @param id - the ID of the sound to play
	 * @param vol - the floating point volume ( 0.0f to 1.0f)
	 * @param pitch - the playback rate
	 */
	public static void playSound(String id,float vol, float pitch) {
		if (soundEnabled) {
			// Priority 10 with loop 0 plays the sound once. The id must have been loaded.
			soundPool.play((Integer) soundIds.get(id), vol, vol, 10, 0, pitch);
		}
	}	

	/**
	 * Releases all sound resources
	 */
	public static void release() {
		// After release, init must run again before any load or play.
		if (soundPool != null) {
			soundPool.release();
			soundPool = null;
		}
		if (soundIds != null) {
			soundIds.clear();
			soundIds = null;
		}
	}
}
