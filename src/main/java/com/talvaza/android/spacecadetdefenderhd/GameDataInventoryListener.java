/*
 * Handles the end of an inventory query. It quits if billing was torn down or the result reports
 * failure through c(). It then looks up each medal-pack product id and starts a separate
 * consumption for every one still owned; the consume listener awards the pack later. The
 * non-consumable "second_invasion" is awarded directly instead. This recovers medal packs left
 * owned by a purchase whose consumption never completed.
 */
package com.talvaza.android.spacecadetdefenderhd;

//Listener that's called when we finish querying the items we own
  class GameDataInventoryListener implements com.android.vending.billing.util.m {
     final GameData gameData;
     GameDataInventoryListener(GameData ref) {
       gameData = ref;
     }
    public void a(com.android.vending.billing.util.n result, com.android.vending.billing.util.o inventory) {
        DebugLog.log("GameData","QueryInventory Finished.");

        // Have we been disposed of in the meantime? If so, quit.
        if (GameData.iabHelper == null) {
        	DebugLog.log("GameData", "iabHelper is null!");
        	return;
        }
        // Is it a failure?
        if (result.c()) {
        	DebugLog.log("GameData", "Error in QueryInventory: " + result);
            return;
        }

        DebugLog.log("GameData", "Query inventory was successful.");

        // consume any owned medal packs, apply the non consumable purchase
        com.android.vending.billing.util.p purchase;
        // inventory.a returns null for an id that is not owned. Each pack gets its own consume
        // call, so owning two packs leads to two consume callbacks and two awards.
        purchase = inventory.a("5000_medals");
        if(purchase != null) {
        	GameData.iabHelper.a(purchase, GameData.consumeListener);
        }
        purchase = inventory.a("30000_medals");
        if(purchase != null) {
        	GameData.iabHelper.a(purchase, GameData.consumeListener);
        }
        purchase = inventory.a("70000_medals");
        if(purchase != null) {
        	GameData.iabHelper.a(purchase, GameData.consumeListener);
        }
        purchase = inventory.a("140000_medals");
        if(purchase != null) {
        	GameData.iabHelper.a(purchase, GameData.consumeListener);
        }
        // This product is never consumed, so it stays in the inventory, and awardPurchase is
        // called for it again on every successful query.
        purchase = inventory.a("second_invasion");
        if(purchase != null) {
        	GameData.purchaseHandler.awardPurchase("second_invasion");
        }
    }
}
