/*
 * Builds and shows a non-cancelable "Not Enough Medals!" alert when run. Yes goes to
 * BuyMedalsListener, which rebuilds and opens the store screen, and No only closes the alert. The
 * alert must be shown from a thread with a Looper, so run belongs on the main thread.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.app.AlertDialog;

class NotEnoughMedalsDialog implements Runnable {
	final UpgradeMenu menu;

	NotEnoughMedalsDialog(UpgradeMenu menu){
		this.menu = menu;
	}
	public void run(){
		AlertDialog.Builder builder = new AlertDialog.Builder(GameData.activityContext);
		builder.setMessage("Would you like to get more medals?")
		   .setCancelable(false)
		   .setPositiveButton("Yes", new BuyMedalsListener(this))
		   .setNegativeButton("No", new NoMedalsListener(this));
		AlertDialog alert = builder.create();
		alert.setTitle("Not Enough Medals!");
		alert.setIcon(R.drawable.ic_launcher);
		alert.show();
	}
}
