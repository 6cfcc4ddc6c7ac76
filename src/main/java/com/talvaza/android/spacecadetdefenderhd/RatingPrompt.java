/*
 * Counts launches in the private "apprater" preferences and, on the 15th counted call, shows a
 * non-cancelable rating request. At that point it also sets dontshowagain, so the prompt appears
 * at most once and later calls return without counting.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

public class RatingPrompt {

	public static void checkLaunchCount(){
		final SharedPreferences prefs = GameData.activityContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        if (prefs.getBoolean("dontshowagain", false)) { return; }
        SharedPreferences.Editor editor = prefs.edit();
        
        // For example, a stored count of 14 becomes 15 here, which passes the check below. Both
        // the new count and the flag are saved by the single commit at the end.
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);
        
        if (launch_count >= 15) {
        	editor.putBoolean("dontshowagain", true);
            showRatingDialog();
        }
        editor.commit();
	}
	
	public static void showRatingDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(GameData.activityContext);
		builder.setMessage("Would you mind giving Space Cadet a rating or review on Google Play?\n\nThank you for your support.")
		   .setCancelable(false)
		   .setPositiveButton("Yes", new RatingAcceptListener())
		   .setNegativeButton("No", new DismissDialogListener());
		AlertDialog alert = builder.create();
		alert.setTitle("Rating?");
		alert.setIcon(R.drawable.ic_launcher);
		alert.show();
	}
}
