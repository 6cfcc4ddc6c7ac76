/*
 * Keeps one static MediaPlayer for background music. setContext must run before play, which
 * creates players from that context. play does nothing while enabled is false, and it restarts the
 * existing player with new volume and looping when the same resource is requested again.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.content.Context;
import android.media.MediaPlayer;

public final class MusicPlayer
{
	public static boolean enabled;

	private static Context context;
 	private static MediaPlayer player;
 	private static int currentResId;
 	
 	public static void pause()
 	{
 		if(player != null)
 		{
 			player.pause();
 		}
 	}
 	
 	public static void play(int resId, float volume, boolean looping)
 	{
 		if(enabled == false)
 		{
 			return;
 		}
 		
 		if(player == null)
 		{
 			player = MediaPlayer.create(context, resId);
 		}
 		else if(resId != currentResId)
 		{
 			// A different track stops and releases the old player before creating the new one.
 			player.stop();
 			player.release();
 			player = MediaPlayer.create(context, resId);
 		}
 		
 		player.setVolume(volume, volume);
 		player.setLooping(looping);
 		player.start();
 		currentResId = resId;
 	}

 	public static void setContext(Context context)
 	{
 		MusicPlayer.context = context;
 		player = null;
 		currentResId = -1;
 	}
 	
 	public static void resume()
 	{
 		if(player != null)
 		{
 			player.start();
 		}
 	}

 	public static void stop()
 	{
 		if(player != null)
 		{
 			player.stop();
 	 		player.release();
 	 		player = null;
 		}
 		
 		currentResId = -1;
 	}
 	
 	public static void release()
 	{
 		if(player != null)
 		{
	 		// Unlike stop, this leaves currentResId unchanged.
	 		player.release();
	 		player = null;
 		}
 	}
}
