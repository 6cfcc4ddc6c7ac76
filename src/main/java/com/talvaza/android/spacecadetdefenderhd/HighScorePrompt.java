package com.talvaza.android.spacecadetdefenderhd;

import android.app.AlertDialog;
import android.widget.EditText;

/**
 * Shows a dialog that asks whether to post the score
 * to the high score list and for the player's name.
 */
class HighScorePrompt implements Runnable {
	final UpcomingEvent parent;
	HighScorePrompt(UpcomingEvent p) {
		this.parent = p;
	}
	/**
	 * Must run on the UI thread because it builds and shows a dialog.
	 */
	public void run() {
        AlertDialog.Builder alert = new AlertDialog.Builder(GameData.activityContext);
        alert.setTitle("Score: " + GameData.instance.playerPoints);
        alert.setMessage("Post score to the high score list?\n\nEnter your name:");
        final EditText input = new EditText(GameData.activityContext);
        alert.setView(input);
        // Not cancelable, so the player has to answer Yes or No for the flow to continue.
        alert.setCancelable(false).setPositiveButton("Yes",
            	new HighScoreConfirmListener(this, input))
            .setNegativeButton("No", new MenuDialogListener(this));
        AlertDialog confirmAlert = alert.create();
        confirmAlert.setIcon(R.drawable.ic_launcher);
        confirmAlert.show();
	}
}
