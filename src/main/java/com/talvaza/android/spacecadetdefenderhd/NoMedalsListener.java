/*
 * No-button handler for the not-enough-medals dialog: it cancels the dialog and leaves the current
 * screen unchanged.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.content.DialogInterface;

class NoMedalsListener implements DialogInterface.OnClickListener {
	final NotEnoughMedalsDialog dialog;
	
	NoMedalsListener(NotEnoughMedalsDialog d){
		dialog = d;
	}
	
	public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
   }
}
