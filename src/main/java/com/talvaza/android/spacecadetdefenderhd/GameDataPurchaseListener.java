/*
 * Handles the end of a purchase flow. It stops if billing was torn down or the result failed. It
 * grants "second_invasion" at once because that product is kept. Every other product is handed to
 * the helper's consume call, and the award happens only in the consume callback.
 */
package com.talvaza.android.spacecadetdefenderhd;

//Callback for when a purchase is finished
  class GameDataPurchaseListener implements com.android.vending.billing.util.k {
     final GameData gameData;
     GameDataPurchaseListener(GameData ref) {
       gameData = ref;
     }
    public void a(com.android.vending.billing.util.n result, com.android.vending.billing.util.p purchase) {
        DebugLog.log("GameData", "Purchase finished: " + result + ", purchase: " + purchase.b());

        // if we were disposed of in the meantime, quit.
        if (GameData.iabHelper == null) {
        	DebugLog.log("GameData", "iabHelper is null!");
        	return;
        }

        // c() true means the purchase failed, so nothing is granted or consumed.
        if (result.c()) {
            DebugLog.log("GameData", "Error purchasing: " + result);
            return;
        }
        
        else if (purchase.b().equals("second_invasion")) {
            // non consumable purchase, give user access to the content
            GameData.purchaseHandler.awardPurchase("second_invasion");
        } else {
            // consumable purchase, consume it
            DebugLog.log("GameData", "Calling consumeAsync for purchase: " + purchase.b());
            GameData.iabHelper.a(purchase, GameData.consumeListener);
        }
    }
 };
