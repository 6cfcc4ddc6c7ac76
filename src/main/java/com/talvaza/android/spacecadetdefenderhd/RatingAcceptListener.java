package com.talvaza.android.spacecadetdefenderhd;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Rating prompt's Yes-button handler: opens this app's store page, then dismisses the dialog.
 */
class RatingAcceptListener implements DialogInterface.OnClickListener {
	public void onClick(DialogInterface dialog, int id){
		GameData.activityContext.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + GameData.activityContext.getPackageName())));
		dialog.dismiss();
	}
}
