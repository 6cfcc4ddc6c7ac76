/*
 * Runnable that serializes the whole GameData.instance into the private file ResumeGame.dat, after
 * first storing the device's ANDROID_ID in it.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.content.Context;
import android.provider.Settings;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

class ResumeGameSaver implements Runnable {
	private final PurchaseHandler host;
	
	ResumeGameSaver(PurchaseHandler host) {
		this.host = host;
	}
	@Override
	public void run() {
		GameData.instance.androidId = Settings.Secure.getString(GameData.activityContext.getContentResolver(),Settings.Secure.ANDROID_ID); 
		// The old file is removed first, and removed again if writing fails, so no partial save is
		// left behind.
		GameData.activityContext.deleteFile("ResumeGame.dat");
		try (FileOutputStream fOut = GameData.activityContext.openFileOutput("ResumeGame.dat",Context.MODE_PRIVATE);
			ObjectOutputStream oStream = new ObjectOutputStream(fOut)) {
			oStream.writeObject(GameData.instance);
		} catch (Exception e) {
			DebugLog.log("PurchaseObserver", "Error saving sate");
			GameData.activityContext.deleteFile("ResumeGame.dat");
		}	
	}

}
