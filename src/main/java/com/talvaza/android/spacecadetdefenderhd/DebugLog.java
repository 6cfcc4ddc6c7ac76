/*
 * Static helper that passes every message to Android's debug-level log.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.util.Log;

public final class DebugLog {
	
	// Android.util.Log.d wrapper
	public static void log(String tag, String msg){
		Log.d(tag, msg);
	}
}
