/*
 * Builds and shows a reset warning that cannot be cancelled; Yes goes to ResetYesListener and No
 * to ResetNoListener. It must run on the UI thread, so OptionsScreen posts it with runOnUiThread.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.app.AlertDialog;

class ResetConfirmDialog implements Runnable {
	final OptionsScreen screen;
	
	ResetConfirmDialog(OptionsScreen optionsScreen) {
		screen = optionsScreen;
	}
	
	@Override
	public void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(GameData.activityContext);
		builder.setMessage("All medals, purchases and upgrades will be lost. Your wave progress will also be reset.\n\nAre you sure you want to continue?")
	       .setCancelable(false)
	       .setPositiveButton("Yes", new ResetYesListener(this))
	       .setNegativeButton("No", new ResetNoListener(this));
		AlertDialog alert = builder.create();
		alert.setTitle("Reset The Game?");
		alert.setIcon(R.drawable.ic_launcher);
		alert.show();
	}
}
