/*
 * Draws the main menu's background and its Play, Options and Veterans buttons, and turns touches
 * on them into screen changes held in GameData's shared static state. touchDown records which
 * pointer pressed which button. draw shows that button darkened while the record is set. touchUp
 * clears the record and acts only if the lift is still inside the button. Releasing Play starts a
 * new game, loads the saved one from ResumeGame.dat, or returns to the game in progress, then
 * picks the music track.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.opengl.GLES11;
import android.os.Handler;
import android.provider.Settings;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class MainMenu implements Screen
{
	private float          elapsed = 0.0f;

	/**
	 * Each holds the id of the pointer pressing that button, or -1 when none is; -1 also selects
	 * the normal sprite in draw.
	 */
	private int    veteransPointer = -1;
	private int      optionsPointer = -1;
	private int          playPointer = -1;

	/**
	 * All three buttons are 400 by 133 scaled units at the same x, stacked at y 455, 300 and 145,
	 * so with positive scales they leave 22-unit gaps and do not overlap.
	 */
	private CGRect  playButtonRect = new CGRect(GameData.scale*440.0f, GameData.scaleY*455.0f, GameData.scale*400.0f, GameData.scaleY*133.0f);
	private CGRect optionsButtonRect = new CGRect(GameData.scale*440.0f, GameData.scaleY*300.0f, GameData.scale*400.0f, GameData.scaleY*133.0f);
	private CGRect veteransButtonRect = new CGRect(GameData.scale*440.0f, GameData.scaleY*145.0f, GameData.scale*400.0f, GameData.scaleY*133.0f);
	
	@Override
	public void update(double deltaTime)
	{ 
		// The counter wraps to zero once it passes 0.1: deltas of 0.06 give 0.06, then 0.12, which
		// resets to 0.
		elapsed += deltaTime;

		if(elapsed > 0.1f)
		{
			elapsed = 0.0f;
		}
	}

	@Override
	public void touchDown(int x, int y, int pointer)
	{  
		// Only the first matching rectangle in this order is taken, and a later press on the same
		// button overwrites the stored pointer.
		if(playButtonRect.containsPoint(x, y))
	    {
	      playPointer = pointer;
	    }
	    else if(optionsButtonRect.containsPoint(x, y))
	    {
	      optionsPointer = pointer;
	    }
	    else if(veteransButtonRect.containsPoint(x, y))
	    {
	      veteransPointer = pointer;
	    }
	}

	@Override
	public void draw(ShortBuffer indices, FloatBuffer vertices, FloatBuffer uvs)
	{
		// The background goes in slot 0 and the three buttons in slots 1 to 3, all from the one
		// texture bound below.
		SpriteSheet sheet = GameData.spriteSheets.get(1);
		
		GLES11.glBindTexture(GLES11.GL_TEXTURE_2D, sheet.getTextureId());

		sheet.fillUvs(sheet.getIndex("Background"), uvs, 0);
		sheet.fillScaledRotatedQuad(sheet.getIndex("Background"), vertices, 0, 0, 800, 1280, 800, 0, false);

		sheet.fillUvs(sheet.getIndex(playPointer == -1?"PlayButton":"PlayButtonDarkened"), uvs, 1);
		sheet.fillQuad(sheet.getIndex(playPointer == -1?"PlayButton":"PlayButtonDarkened"), vertices, 1, playButtonRect.m_x, playButtonRect.m_y, playButtonRect.m_w, playButtonRect.m_h, 0, false);
		
		sheet.fillUvs(sheet.getIndex(optionsPointer == -1?"OptionsButton":"OptionsButtonDarkened"), uvs, 2);
		sheet.fillQuad(sheet.getIndex(optionsPointer == -1?"OptionsButton":"OptionsButtonDarkened"), vertices, 2, optionsButtonRect.m_x, optionsButtonRect.m_y, optionsButtonRect.m_w, optionsButtonRect.m_h, 0, false);

		sheet.fillUvs(sheet.getIndex(veteransPointer == -1?"VeteransButton":"VeteransButtonDarkened"), uvs, 3);
		sheet.fillQuad(sheet.getIndex(veteransPointer == -1?"VeteransButton":"VeteransButtonDarkened"), vertices, 3, veteransButtonRect.m_x, veteransButtonRect.m_y, veteransButtonRect.m_w, veteransButtonRect.m_h, 0, false);

		GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertices);
		GLES11.glTexCoordPointer(2, GLES11.GL_FLOAT, 0, uvs);

		// 24 indices draw eight triangles, two for each of the four slots filled above, so an
		// added quad needs its slot filled and this count raised by six.
		GLES11.glDrawElements(GLES11.GL_TRIANGLES, 24, GLES11.GL_UNSIGNED_SHORT,  indices);
	}

	@Override
	public void touchMove(int x, int y, int pointer)
	{
	}

	@Override
	public void touchUp(int x, int y, int pointer)
	{
		// A press resolves when the same pointer lifts. The button is released either
		// way, and its action fires only if the point is still inside it.
		if(pointer == playPointer )
		{
			playPointer = -1;

			if(playButtonRect.containsPoint(x, y))
			{
				SoundManager.playSound("beep-24", 1.0f, 1.0f);
				
				// The inventory query, which restores purchases, has to run on the UI thread.
				// The query is queued rather than run here, and a new one is posted on every Play
				// release.
				new Handler(GameData.activityContext.getMainLooper()).post(new MainMenuTask(this));
				
				// With no resume file and saving not yet enabled, a fresh game starts at once:
				// objects are cleared, state is reset, the player is spawned and the current wave
				// is started.
				if(GameData.activityContext.getFileStreamPath("ResumeGame.dat").exists() == false && GameData.canSaveGame == false)
				{
					LevelWaves.clearGameObjects();
		 			GameData.instance.paused = false;
		 			GameData.instance.resetState();
		 	    	GameData.canSaveGame = true;
		 	    	LevelWaves.spawnPlayer();
			    	LevelWaves.startWave(GameData.instance.currentWave);
		 			GameData.instance.state = 1;

		 			GameData.currentScreen = GameData.gameScreen;
				}
				else
				{
					// Only in state 0 is the saved game read from disk; any other state goes
					// straight back to the game already held in GameData.instance.
					if(GameData.instance.state == 0)
					{
						GameData.instance.paused = true;
						
    					LevelWaves.clearGameObjects();

						try
				        {
							// This replaces the whole shared instance, so every check below reads
							// the loaded one. The streams close even when the read fails.
							try (FileInputStream inStream = GameData.activityContext.openFileInput("ResumeGame.dat");
									ObjectInputStream inputStream = new ObjectInputStream(inStream)) {
								GameData.instance = (GameData)inputStream.readObject();
							}
							
				            String android_id = Settings.Secure.getString(GameData.activityContext.getContentResolver(), Settings.Secure.ANDROID_ID);
			
				            // A resume file is only accepted on the device that wrote it
			            	if(android_id.equals(GameData.instance.androidId) == false)
			            	{
			            		DebugLog.log("MainMenuVC", "Error loading resume file, android_id doesn't match device.");
			            		
				            	// A mismatched file is deleted and the game restarts from the
				            	// reset state, as in the new-game path.
				            	GameData.activityContext.deleteFile("ResumeGame.dat");

			    				LevelWaves.clearGameObjects();
				    			GameData.instance.paused = false;
			    	 			GameData.instance.resetState();
			    	 	    	GameData.canSaveGame = true;
			    	 	    	LevelWaves.spawnPlayer();
			    		    	LevelWaves.startWave(GameData.instance.currentWave);
			    	 			GameData.instance.state = 1;
							}
				        }
				        catch(Exception ex)
				        {
			            	// Any failure, including a missing file or a failed cast, discards the
			            	// file and starts a fresh game the same way.
			            	DebugLog.log("MainMenuVC", "Error loading resume file, unknown reason, reseting. Exception Message: " +  ex.getMessage());

				        	GameData.activityContext.deleteFile("ResumeGame.dat");
	
						    LevelWaves.clearGameObjects();
						    GameData.instance.paused = false;
			 		 		GameData.instance.resetState();
			 		 		GameData.canSaveGame = true;
			 		 		LevelWaves.spawnPlayer();
					   		LevelWaves.startWave(GameData.instance.currentWave);
			 		        GameData.instance.state = 1;
				        }
						
						// Because && binds tighter than ||, wave 51 with neither flag set, or wave
						// 101 without endless, goes to the purchase dialog instead of the game.
						// For example, wave 101 with secondInvasionStarted true still qualifies.
						if(GameData.instance.currentWave == 51 && GameData.instance.secondInvasionStarted == false && GameData.instance.endlessStarted == false || GameData.instance.currentWave == 101 && GameData.instance.endlessStarted == false)
						{
							GameData.purchaseScreen.buildDialog();
							GameData.currentScreen = GameData.purchaseScreen;
						}
						else
						{
							GameData.currentScreen = GameData.gameScreen;
							// Only states 2 and 3 are unpaused here; other states enter the game
							// with paused left as it is.
							if(GameData.instance.state == 2 || GameData.instance.state == 3)
							{
								GameData.instance.paused = false;
							}
						}
			    	
						// This is set after every load attempt, whether it succeeded or fell back
						// to a fresh game.
						GameData.canSaveGame = true;
			    	}
					else
					{
				      	// The same wave gating as the load path, applied to the game already in
				      	// memory.
				      	if(GameData.instance.currentWave == 51 && GameData.instance.secondInvasionStarted == false && GameData.instance.endlessStarted == false || GameData.instance.currentWave == 101 && GameData.instance.endlessStarted == false)
				    	{
							GameData.purchaseScreen.buildDialog();
							GameData.currentScreen = GameData.purchaseScreen;
				    	}
						else
				    	{
							GameData.currentScreen = GameData.gameScreen;
							if(GameData.instance.state == 2 || GameData.instance.state == 3)
							{
								GameData.instance.paused = false;
							}
				    	}
					}
				}
				
				// Every tenth wave gets the boss track at 0.6 volume: wave 20 gives 0 here and
				// plays it, while wave 21 plays the wave track at 0.4.
				if(GameData.instance.currentWave % 10 == 0)
				{
		    	    MusicPlayer.play(R.raw.boss, 0.6f, true);
		    	}
				else
				{
				  	MusicPlayer.play(R.raw.wave, 0.4f, true);
				}
	    	}
	    }
	    else if(pointer == optionsPointer)
	    {
	      	// Options and Veterans follow the same release rule as Play, but they only beep and
	      	// switch screens.
	      	optionsPointer = -1;

	      	if(optionsButtonRect.containsPoint(x, y))
	      	{
	        	SoundManager.playSound("beep-24", 1.0f, 1.0f);
	        	GameData.optionsScreen.rebuildOptionItems();
	        	GameData.currentScreen = GameData.optionsScreen;
	      	}
	    }
	    else if(pointer == veteransPointer)
	    {
	      	veteransPointer = -1;

	      	if(veteransButtonRect.containsPoint(x, y))
	      	{
	        	SoundManager.playSound("beep-24", 1.0f, 1.0f);
	        	GameData.highScoreScreen.setPlayerName("", false);
	        	GameData.currentScreen = GameData.highScoreScreen;
	      	}
	    }
	}
}
