/*
 * Runnable that StoreScreen posts to the main looper: it shows a pending status, starts the
 * billing purchase flow for the 30000_medals product, then logs the request.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.app.Activity;

class BuyMedals30000Task implements Runnable {
	final StoreScreen store;
	BuyMedals30000Task(StoreScreen s) {
		this.store = s;
	}
	
	public void run() {
    	GameData.storeScreen.setStatus("Purchase pending...", true);
    	GameData.iabHelper.launchPurchaseFlow((Activity) GameData.activityContext, "30000_medals", 6662, GameData.purchaseListener, "");
    	DebugLog.log("IAP", "requestPurchase: 30000_medals");
    }
}
