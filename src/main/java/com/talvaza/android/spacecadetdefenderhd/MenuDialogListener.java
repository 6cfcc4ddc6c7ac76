/*
 * On click, makes the menu screen current, starts the menu track through MusicPlayer, then cancels
 * the clicked dialog.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.content.DialogInterface;

class MenuDialogListener implements DialogInterface.OnClickListener {
	final HighScorePrompt dialog;
	
	MenuDialogListener(HighScorePrompt d){
		dialog = d;
	}
	public void onClick(DialogInterface dialog, int id) {
		GameData.currentScreen = GameData.menuScreen;
		MusicPlayer.play(R.raw.menu, 0.8f, true);
        dialog.cancel();
   }
}
