/*
 * Receives the result of consuming an in-app purchase. If the billing helper still exists and the
 * consumption succeeded, it passes the purchase's b() value to the purchase handler to award it;
 * otherwise it only logs. Because the award waits for a successful consume, a failed consume
 * leaves the item owned, so a later inventory query will find it and consume it again.
 */
package com.talvaza.android.spacecadetdefenderhd;

//Callback for when a consumption is finished
  class GameDataConsumeListener implements com.android.vending.billing.util.i {
     final GameData gameData;
     GameDataConsumeListener(GameData ref) {
       gameData = ref;
     }
    public void a(com.android.vending.billing.util.p purchase, com.android.vending.billing.util.n result) {
        DebugLog.log("GameData", "Consumption finished. Purchase: " + purchase + ", result: " + result);

        // if we were disposed of in the meantime, quit.
        if (GameData.iabHelper == null) {
        	DebugLog.log("GameData", "iabHelper is null!");
        	return;
        }
        
        // b() is the success test here, while the other listeners use c() as the failure test;
        // only the success path grants anything.
        if (result.b()) {
            // successfully consumed, so apply the purchased item
        	GameData.purchaseHandler.awardPurchase(purchase.b());
        }
        else {
            DebugLog.log("GameData", "Error while consuming: " + result);
        }
    }
 };
