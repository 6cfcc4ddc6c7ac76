/*
 * Runnable that StoreScreen posts to the main looper: it shows a pending status, starts the
 * billing purchase flow for the 140000_medals product, then logs the request.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.app.Activity;

class BuyMedals140000Task implements Runnable {
	final StoreScreen store;
	BuyMedals140000Task(StoreScreen s) {
		this.store = s;
	}
	
	public void run() {
    	GameData.storeScreen.setStatus("Purchase pending...", true);
    	GameData.iabHelper.launchPurchaseFlow((Activity) GameData.activityContext, "140000_medals", 6664, GameData.purchaseListener, "");
    	DebugLog.log("IAP", "requestPurchase: 140000_medals");
    }
}
