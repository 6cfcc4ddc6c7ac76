/*
 * End-of-invasion screen offering an endless wave, or the second invasion, which is played if
 * unlocked and bought otherwise. Text objects come from buildDialog. setMessage only flags a
 * rebuild, and the next update performs it. A button press is recorded on touchDown and acted on
 * in touchUp if the pointer is still inside the button, and draw darkens a button while its press
 * is held. Close acts immediately on touchDown and returns to the menu.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.opengl.GLES10;
import android.opengl.GLES11;
import android.os.Handler;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class PurchaseScreen implements Screen {
	/**
	 * Each holds the id of the pointer pressing that button, or -1 when it is not pressed.
	 */
	private int secondPointer, endlessPointer;
	private CGRect secondInvasionBounds, endlessBounds, closeBounds;
	/**
	 * Set by setMessage and cleared by update after the text objects are rebuilt.
	 */
	private boolean needsRebuild;
	private String message;
	private ArrayList objects;
	private boolean messageOk;
	
	public PurchaseScreen(){
		secondPointer = -1;
		endlessPointer = -1;
		objects = new ArrayList();
		// Bounds are in scaled touch space, while draw uses the unscaled 100, 275 and 700, 275 for
		// the same two buttons.
		closeBounds = new CGRect(1105f*GameData.scale, 737f*GameData.scaleY, 96f*GameData.scale, 89f*GameData.scaleY);
		endlessBounds = new CGRect(100f*GameData.scale, 275f*GameData.scaleY, 465f*GameData.scale, 225f*GameData.scaleY);
		secondInvasionBounds = new CGRect(700f*GameData.scale, 275f*GameData.scaleY, 465f*GameData.scale, 225f*GameData.scaleY);
		// The message is tinted green when messageOk is set and red otherwise.
		if(GameData.billingReady){
			message = " ";
			messageOk = true;
		}
		else{
			message = "Billing not supported on device!";
			messageOk = false;
		}
	}
	
	/**
	 * Posting to a Handler on the main looper runs the purchase flow on the main thread, whatever
	 * thread touchUp arrives on. When billing is not ready, nothing happens and no message is set
	 * here.
	 */
	private void startPurchase(){
		if(GameData.billingReady){
			new Handler(GameData.activityContext.getMainLooper()).post(new PurchaseRunnable(this));
		}
	}
	/**
	 * Rebuilds every text object from message, messageOk, currentWave and secondInvasionUnlocked;
	 * until it first runs, the list is empty. All objects share one RemovesItselfAI instance.
	 * There are three layouts. If the second invasion is locked, a download offer with a price is
	 * shown. If it is unlocked and currentWave is not 101, a play offer is shown. If it is
	 * unlocked and the wave is 101, only the endless option remains.
	 */
	public void buildDialog(){
		objects.clear();
		RemovesItselfAI ai = new RemovesItselfAI(0f, 0);
		SpriteText text = new SpriteText(message, 0.75f, 0f);
		if(messageOk){
			text.setColorFilter(0.1f, 0.9f, 0.1f, 1f);
		}
		else{
			text.setColorFilter(0.9f, 0.1f, 0.1f, 1f);
		}
		// The status message sits at 725, 335, over the second-invasion button area.
		GameObject obj = new GameObject(725f, 335f, text, ai);
		objects.add(obj);
		
		text = new SpriteText("Congratulations Cadet!", 1.25f, 0f);
		obj = new GameObject(100f, 725f, text, ai);
		objects.add(obj);

		text = new SpriteText("You have successfully defended", 1.25f, 0f);
		obj = new GameObject(100f, 550f, text, ai);
		objects.add(obj);
		
		text = new SpriteText("Earth from the", 1.25f, 0f);
		obj = new GameObject(100f, 450f, text, ai);
		objects.add(obj);

		// currentWave 51 gives "First Invasion." in green; any other wave gives "Second Invasion."
		// in the reddish tint also used below.
		String invasion = (GameData.instance.currentWave == 51) ? "First Invasion." : "Second Invasion.";
		text = new SpriteText(invasion, 1.25f, 0f);
		if(GameData.instance.currentWave == 51){
			text.setColorFilter(0.1f, 0.8f, 0.3f, 1f);
		}
		else{
			text.setColorFilter(0.6f, 0.2f, 0.3f, 1f);
		}
		obj = new GameObject(590f, 450f, text, ai);
		objects.add(obj);
		
		text = new SpriteText("Play", 1f, 0f);
		obj = new GameObject(265f, 245f, text, ai);
		objects.add(obj);
		
		text = new SpriteText("Endless Wave", 1f, 0f);
		text.setColorFilter(0f, 0f, 1f, 1f);
		obj = new GameObject(160f, 175f, text, ai);
		objects.add(obj);
		
		if(!GameData.secondInvasionUnlocked){

			text = new SpriteText("or", 1.25f, 0f);
			obj = new GameObject(600f, 225f, text, ai);
			objects.add(obj);
			
			text = new SpriteText("Download", 1f, 0f);
			obj = new GameObject(800f, 260f, text, ai);
			objects.add(obj);
			
			text = new SpriteText("Second Invasion", 1f, 0f);
			text.setColorFilter(0.6f, 0.2f, 0.3f, 1f);
			obj = new GameObject(725f, 205f, text, ai);
			objects.add(obj);
				
			text = new SpriteText("$1.99", 1f, 0f);
			obj = new GameObject(850f, 145f, text, ai);
			objects.add(obj);
		}
		else if(GameData.instance.currentWave != 101){
			
			text = new SpriteText("or", 1.25f, 0f);
			obj = new GameObject(600f, 225f, text, ai);
			objects.add(obj);
			
			text = new SpriteText("Play", 1f, 0f);
			obj = new GameObject(875f, 250f, text, ai);
			objects.add(obj);
			
			text = new SpriteText("Second Invasion", 1f, 0f);
			text.setColorFilter(0.6f, 0.2f, 0.3f, 1f);
			obj = new GameObject(725f, 185f, text, ai);
			objects.add(obj);
		}
	}
	/**
	 * At most one rebuild per frame, however many setMessage calls arrived since the last update.
	 */
	public void update(double elapsedTime){
		if(needsRebuild){
			buildDialog();
			needsRebuild = false;
		}
	}
	
	/**
	 * The checks run in order close, endless, second invasion, so one touch can press at most one
	 * of them.
	 */
	public void touchDown(int x, int y, int pointerId){
		if(closeBounds.containsPoint(x, y)){
			SoundManager.playSound("beep-24", 1f, 1f);
			GameData.currentScreen = GameData.menuScreen;
		}
		else if(endlessBounds.containsPoint(x, y)){
			endlessPointer = pointerId;
		}
		else if(secondInvasionBounds.containsPoint(x, y)){
			secondPointer = pointerId;
		}
	}
	
	/**
	 * Only stores the values and flags a rebuild, so the text objects are created by buildDialog
	 * during the next update rather than on the caller's thread.
	 */
	public void setMessage(String aMessage, boolean ok){
		message = aMessage;
		messageOk = ok;
		needsRebuild = true;
	}

	
	public void draw(ShortBuffer indexBuffer, FloatBuffer vertexBuffer, FloatBuffer uvBuffer){
		SpriteSheet sheet = GameData.spriteSheets.get(10);
		
		GLES11.glBindTexture(GL10.GL_TEXTURE_2D, sheet.getTextureId());
		sheet.fillUvs(sheet.getIndex("Background"), uvBuffer, 0);
		sheet.fillScaledRotatedQuad(sheet.getIndex("Background"), vertexBuffer, 0, 0f, 768f, 1280f, 768f,  0f, false);				
		sheet.fillUvs(sheet.getIndex("Close"), uvBuffer, 1);
		sheet.fillScaledFrameQuad(sheet.getIndex("Close"), vertexBuffer, 1, 1105f, 737f, 1.5f, 0f, false);
		
		GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertexBuffer);
		GLES11.glTexCoordPointer(2, GLES10.GL_FLOAT, 0, uvBuffer);
		// Twelve indices draw the background and close quads, slots 0 and 1.
		GLES11.glDrawElements(GL10.GL_TRIANGLES, 12, GL10.GL_UNSIGNED_SHORT, indexBuffer);
				
		// Counts the button quads written from slot 0, which is 1 or 2. It sets the index count of
		// the button draw call below.
		int parts = 0;
			
		sheet = GameData.spriteSheets.get(5);
		
		GLES11.glBindTexture(GL10.GL_TEXTURE_2D, sheet.getTextureId());
		int frame;
		if(endlessPointer == -1){
			frame = sheet.getIndex("BigButton");
		}
		else{
			frame = sheet.getIndex("BigButtonDarkened");
		}
		sheet.fillUvs(frame, uvBuffer, parts);
		sheet.fillScaledFrameQuad(frame, vertexBuffer, parts, 100f, 275f, 1.5f, 0f, false);		
		parts++;
			
		// The second-invasion button is not drawn on wave 101; touchUp likewise ignores that
		// button there.
		if(GameData.instance.currentWave != 101){
			if(secondPointer == -1){
				frame = sheet.getIndex("BigButton");
			}
			else{
				frame = sheet.getIndex("BigButtonDarkened");
			}
			sheet.fillUvs(frame, uvBuffer, parts);
			sheet.fillScaledFrameQuad(frame, vertexBuffer, parts, 700f, 275f, 1.5f, 0f, false);		
			parts++;
		}

		GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertexBuffer);
		GLES11.glTexCoordPointer(2, GLES10.GL_FLOAT, 0, uvBuffer);
		// Six indices per button quad, for example 12 when both buttons are drawn.
		GLES11.glDrawElements(GL10.GL_TRIANGLES, 6 * parts, GL10.GL_UNSIGNED_SHORT, indexBuffer);
		//draw all game objects
		sheet = GameData.spriteSheets.get(8);
		GLES11.glBindTexture(GL10.GL_TEXTURE_2D, sheet.getTextureId());
		int count = objects.size();
		for(int i = 0; i < count; i++){
			GameObject obj = (GameObject) objects.get(i);
			int quadCount = obj.drawInto(uvBuffer, 0);
			obj.drawWithBars(vertexBuffer, 0);
			float [] color = obj.getColorFilter();
			GLES11.glColor4f(color[0], color[1], color[2], color[3]);
			GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertexBuffer);
			GLES11.glTexCoordPointer(2, GLES10.GL_FLOAT, 0, uvBuffer);
			GLES11.glDrawElements(GL10.GL_TRIANGLES, 6 * quadCount, GL10.GL_UNSIGNED_SHORT, indexBuffer);
			
			GLES11.glColor4f(1f, 1f, 1f, 1f);
		}	
	}
	public void touchMove(int x, int y, int pointerId){
		
	}
	public void touchUp(int x, int y, int pointerId){
		// A button fires on touchUp if the pointer is still inside its bounds. Either way the
		// press is released.
		if(pointerId == endlessPointer){
			endlessPointer = -1;
			if(endlessBounds.containsPoint(x, y)){
				SoundManager.playSound("beep-24", 1f, 1f);
				// Starts the endless wave from the current wave with points reset to 0. It leaves
				// secondInvasionStarted as it was.
				GameData.instance.endlessStarted = true;
				GameData.instance.playerPoints = 0; 				
				LevelWaves.clearGameObjects();
				LevelWaves.spawnPlayer();
				LevelWaves.startWave(GameData.instance.currentWave);
				GameData.instance.state = 1;
				GameData.instance.paused = false;		
				GameData.currentScreen = GameData.gameScreen;
			}
		} 
		else if(pointerId == secondPointer){
			secondPointer = -1;
			if(secondInvasionBounds.containsPoint(x, y)){
				// On wave 101 the press is released silently, without sound or any action.
				if(GameData.instance.currentWave == 101) return;
				SoundManager.playSound("beep-24", 1f, 1f);
				if(GameData.secondInvasionUnlocked){
					// Unlike the endless path, this keeps playerPoints and clears endlessStarted.
					GameData.instance.secondInvasionStarted = true; 
					GameData.instance.endlessStarted = false;
					LevelWaves.clearGameObjects();
					LevelWaves.spawnPlayer();
					LevelWaves.startWave(GameData.instance.currentWave);
					GameData.instance.state = 1;
					GameData.instance.paused = false;		
					GameData.currentScreen = GameData.gameScreen;
				}
				else{
					// Locked: starts the purchase, whose runnable shows "Purchase pending..."
					// through setMessage.
					startPurchase();
				}
			}
		}
	}

}
