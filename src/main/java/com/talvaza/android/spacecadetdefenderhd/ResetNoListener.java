/*
 * Handles No on the reset dialog: it closes the dialog and leaves all game state untouched.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.content.DialogInterface;

class ResetNoListener implements DialogInterface.OnClickListener {
	final ResetConfirmDialog dialog;
	
	ResetNoListener(ResetConfirmDialog resetConfirmDialog) {
		dialog = resetConfirmDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Dismiss dialog
		dialog.cancel();
	} 
}
