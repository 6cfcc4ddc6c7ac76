package com.talvaza.android.spacecadetdefenderhd;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Event listener for high score confirm dialog
 */
class HighScoreConfirmListener implements DialogInterface.OnClickListener {
	final HighScorePrompt parent;
	private final EditText input;

	HighScoreConfirmListener(HighScorePrompt parent, EditText input) {
		this.parent = parent;
		this.input = input;
	}

	public void onClick(DialogInterface dialog, int id) {

		// The name is passed as typed and may be empty.
		String name = this.input.getText().toString();
		// The name is set before switching screens, so the high-score screen already has it when it
		// first draws.
		GameData.highScoreScreen.setPlayerName(name, true);
		GameData.currentScreen = GameData.highScoreScreen;

		// Start music after confirmation screen is shown
		MusicPlayer.play(R.raw.menu, 0.80f, true);
		dialog.cancel();
	}
}
