/*
 * Handles Yes on the reset dialog: it resets game state, turns off saving and deletes
 * ResumeGame.dat, then closes the dialog.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.content.DialogInterface;

class ResetYesListener implements DialogInterface.OnClickListener {
	final ResetConfirmDialog dialog;
	
	ResetYesListener(ResetConfirmDialog resetConfirmDialog) {
		dialog = resetConfirmDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		GameData.instance.resetState();
		GameData.canSaveGame = false;
		GameData.activityContext.deleteFile("ResumeGame.dat");
		dialog.cancel();
	} 
}
