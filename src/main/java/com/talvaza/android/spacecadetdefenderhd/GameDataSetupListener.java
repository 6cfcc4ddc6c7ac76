/*
 * Receives the billing setup result. The static GameData.billingReady flag is set to true only
 * when b() reports success; on failure the code only logs and leaves the flag unchanged.
 */
package com.talvaza.android.spacecadetdefenderhd;

//Listener that's called when in-app billing setup is finished
  class GameDataSetupListener implements com.android.vending.billing.util.l {
     final GameData gameData;
     GameDataSetupListener(GameData ref) {
       gameData = ref;
     }
    public void a(com.android.vending.billing.util.n result) {
        if (!result.b()) {
        	DebugLog.log("MainActivity","Problem setting up In-app Billing: " + result);
        } else {
        	DebugLog.log("MainActivity","Success setting up In-app Billing");
        	// Nothing in this listener ever sets the flag back to false.
        	GameData.billingReady = true;
        }
    }
 };
