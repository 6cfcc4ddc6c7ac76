/*
 * Runs on the main thread, posted by PurchaseScreen. It shows "Purchase pending..." and then
 * launches the billing flow for the "second_invasion" item with GameData.purchaseListener. Any
 * exception is only logged, and the pending message stays.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.app.Activity;

class PurchaseRunnable implements Runnable {
	final PurchaseScreen screen;
	
	PurchaseRunnable(PurchaseScreen s){ screen = s; }
	
	public void run(){
		GameData.purchaseScreen.setMessage("Purchase pending...", true);
		try{
			GameData.iabHelper.launchPurchaseFlow((Activity)GameData.activityContext, "second_invasion", 6665, GameData.purchaseListener, "");
			DebugLog.log("IAP", "requestPurchase: second_invasion");
		}
		catch(Exception e){
			DebugLog.log("IAP", "Exception trying to lauchPurchaseFlow for second_invasion");
		}
	}
}
