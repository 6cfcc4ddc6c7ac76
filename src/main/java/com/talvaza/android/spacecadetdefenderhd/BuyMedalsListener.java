package com.talvaza.android.spacecadetdefenderhd;

import android.content.DialogInterface;

class BuyMedalsListener implements DialogInterface.OnClickListener {
	final NotEnoughMedalsDialog dialog;
	
	BuyMedalsListener(NotEnoughMedalsDialog d){
		dialog = d;
	}
	
	/**
	 * Rebuilds the store screen before making it current, then cancels the clicked dialog. The
	 * parameter shadows the field.
	 */
	public void onClick(DialogInterface dialog, int id) {
		GameData.storeScreen.rebuildItems();
		GameData.currentScreen = GameData.storeScreen;
        dialog.cancel();
   }
}
