/*
 * Click handler that only cancels the clicked dialog, used for the rating prompt's No button.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	DismissDialogListener(){
		
	}
	public void onClick(DialogInterface dialog, int id){
		dialog.cancel();
	}
}
