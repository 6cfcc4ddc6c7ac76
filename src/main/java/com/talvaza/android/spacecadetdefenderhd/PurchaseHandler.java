/*
 * Awards store purchases by product name. Each medal pack adds its amount to playerMoney, updates
 * the store status line, shows a toast, plays the coin sound and queues a ResumeGameSaver on the
 * game surface view so the new balance is saved. The second invasion sets the unlock flag and
 * saves it through OptionsScreen.saveSettings. Names that match no branch are ignored.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.widget.Toast;

/** 
 * Awards purchased items to the player.
 */
public class PurchaseHandler {
		
	/**
	 * The save runs as an event queued on gameSurfaceView, not directly in the caller.
	 */
	private void saveGame() {
		((MainActivity) GameData.activityContext).gameSurfaceView.queueEvent(new ResumeGameSaver(this));
	}
	
	public void awardPurchase(String itemName) {
		DebugLog.log("SHSPurchaseObserver", "Awarding purchase: "+itemName);
		if (itemName.equals("5000_medals")) {
			// For example, a balance of 1200 becomes 6200.
			GameData.instance.playerMoney += 5000;
			GameData.storeScreen.setStatus("Purchase successful: +5000 medals.", true);				
			Toast.makeText(GameData.activityContext, "Purchase successful: +5000 medals.", Toast.LENGTH_LONG).show();
			SoundManager.playSound("upmoney", 0.75f, 1.0f);
			saveGame();
		} else if (itemName.equals("30000_medals")) {
			GameData.instance.playerMoney += 30000;
			GameData.storeScreen.setStatus("Purchase successful: +30000 medals.", true);				
			Toast.makeText(GameData.activityContext, "Purchase successful: +30000 medals.", Toast.LENGTH_LONG).show();
			SoundManager.playSound("upmoney", 0.75f, 1.0f);
			saveGame();
		} else if (itemName.equals("70000_medals")) {
			GameData.instance.playerMoney += 70000;
			GameData.storeScreen.setStatus("Purchase successful: +70000 medals.", true);				
			Toast.makeText(GameData.activityContext, "Purchase successful: +70000 medals.", Toast.LENGTH_LONG).show();
			SoundManager.playSound("upmoney", 0.75f, 1.0f);
			saveGame();
		} else if (itemName.equals("140000_medals")) {
			GameData.instance.playerMoney += 140000;
			GameData.storeScreen.setStatus("Purchase successful: +140000 medals.", true);				
			Toast.makeText(GameData.activityContext, "Purchase successful: +140000 medals.", Toast.LENGTH_LONG).show();
			SoundManager.playSound("upmoney", 0.75f, 1.0f);
			saveGame();
		} else if (itemName.equals("second_invasion")) {
			// Guarded so that a repeated award of an already unlocked item changes nothing and
			// shows no message.
			if (!GameData.secondInvasionUnlocked) {
				GameData.secondInvasionUnlocked = true;
				GameData.optionsScreen.saveSettings();
				GameData.purchaseScreen.setMessage("Purchase successful!", true);
				Toast.makeText(GameData.activityContext, "Purchase successful: Second Invasion", Toast.LENGTH_LONG).show();
				SoundManager.playSound("upmoney", 0.75f, 1.0f);
			}
		}
	}
}
