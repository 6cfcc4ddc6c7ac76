/*
 * Runnable that ends the game by finishing the activity held in GameData.activityContext.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.app.Activity;

class ExitActivityTask implements Runnable {
	final GameHudScreen owner;
	
	ExitActivityTask(GameHudScreen gameHudScreen) {
		owner = gameHudScreen;
	}
	
	@Override
	public void run() {
		((Activity) GameData.activityContext).finish();
		
	}
}
