/*
 * Shows the scrolling credits and a close button that returns to the options screen. buildCredits
 * fills a list of text objects, and it must run before update or draw has anything to show, since
 * the constructor leaves the list empty. update advances each object through its BulletAI. draw
 * paints the static background, title and close quads first, then each text object with its own
 * colour tint.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.opengl.GLES10;
import android.opengl.GLES11;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

public class CreditsScreen implements Screen {
	/**
	 * Touch bounds are scaled by GameData.scale and scaleY, while draw places the close quad at
	 * the unscaled 1105, 737, so both describe the same button in different spaces.
	 */
	private CGRect closeBounds;
	private ArrayList objects;
	
	public CreditsScreen(){
		objects = new ArrayList();
		closeBounds = new CGRect(1105f*GameData.scale, 737f*GameData.scaleY, 96f*GameData.scale, 89f*GameData.scaleY);
	}
	/**
	 * Clears the list first, so calling it again restarts the credits rather than adding
	 * duplicates. Headings start at x 410 with text scale 1.2, and names are indented to x 435 at
	 * scale 0.8. The start y values run from 30 down to -480 and set the vertical spacing. Each
	 * object gets its own BulletAI, all with identical arguments.
	 */
	public void buildCredits(){
		objects.clear();
		BulletAI ai = new BulletAI(60, 270f, 610f, true, 0, 0);
		SpriteText text = new SpriteText("DEVELOPMENT:", 1.2f, 0f);
		GameObject obj = new GameObject(410f, 30f, text, ai);
		objects.add(obj);
		
		ai = new BulletAI(60, 270f, 610f, true, 0, 0);
		text = new SpriteText("- ALEX MORGAN", 0.8f, 0f);
		obj = new GameObject(435f, -60f, text, ai);
		objects.add(obj);
		
		ai = new BulletAI(60, 270f, 610f, true, 0, 0);
		text = new SpriteText("- SAM RIVERS", 0.8f, 0f);
		obj = new GameObject(435f, -130f, text, ai);
		objects.add(obj);
		
		ai = new BulletAI(60, 270f, 610f, true, 0, 0);
		text = new SpriteText("ARTWORK:", 1.2f, 0f);
		obj = new GameObject(410f, -220f, text, ai);
		objects.add(obj);
		
		ai = new BulletAI(60, 270f, 610f, true, 0, 0);
		text = new SpriteText("- CHRIS LANE", 0.8f, 0f);
		obj = new GameObject(435f, -300f, text, ai);
		objects.add(obj);
		
		ai = new BulletAI(60, 270f, 610f, true, 0, 0);
		text = new SpriteText("MUSIC:", 1.2f, 0f);
		obj = new GameObject(410f, -390f, text, ai);
		objects.add(obj);
		
		ai = new BulletAI(60, 270f, 610f, true, 0, 0);
		text = new SpriteText("- DANA FIELD", 0.8f, 0f);
		obj = new GameObject(435f, -480f, text, ai);
		objects.add(obj);
		
	}

	/**
	 * Objects whose AI reports finished are skipped but stay in the list, so draw still renders
	 * them where they stopped.
	 */
	public void update(double elapsedTime){
		Iterator iterator = objects.iterator();
		while(iterator.hasNext()){
			GameObject obj = (GameObject) iterator.next();
			if(!obj.m_ai.isFinished()){
				obj.update(elapsedTime);
			}			
		}
	}
	
	public void touchUp(int x, int y, int pointerId){
	
	}
	
	public void touchMove(int x, int y, int pointerId){
		
	}
	public void touchDown(int x, int y, int pointerId){
		// Close leads to the options screen, not the menu.
		if(closeBounds.containsPoint(x, y)){
			SoundManager.playSound("beep-24", 1f, 1f);
			GameData.currentScreen = GameData.optionsScreen;
		}
	}
	public void draw(ShortBuffer indexBuffer, FloatBuffer vertexBuffer, FloatBuffer uvBuffer){
		SpriteSheet sheet = GameData.spriteSheets.get(10);
		
		// Background, title and close are written to quad slots 0, 1 and 2 of the shared buffers,
		// so they go out in one draw call.
		GLES11.glBindTexture(GL10.GL_TEXTURE_2D, sheet.getTextureId());
		sheet.fillUvs(sheet.getIndex("Background"), uvBuffer, 0);
		sheet.fillScaledRotatedQuad(sheet.getIndex("Background"), vertexBuffer, 0, 0f, 768f, 1280f, 768f,  0f, false);				
		sheet.fillUvs(sheet.getIndex("CreditsTitle"), uvBuffer, 1);
		sheet.fillScaledFrameQuad(sheet.getIndex("CreditsTitle"), vertexBuffer, 1, 95f, 735f, 1.55f, 0f, false);
		sheet.fillUvs(sheet.getIndex("Close"), uvBuffer, 2);
		sheet.fillScaledFrameQuad(sheet.getIndex("Close"), vertexBuffer, 2, 1105f, 737f, 1.5f, 0f, false);
		
		GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertexBuffer);
		GLES11.glTexCoordPointer(2, GLES10.GL_FLOAT, 0, uvBuffer);
		// The 18 indices cover those three quads at 6 indices each.
		GLES11.glDrawElements(GL10.GL_TRIANGLES, 18, GL10.GL_UNSIGNED_SHORT, indexBuffer);
		//draw all game objects
		sheet = GameData.spriteSheets.get(8);
		GLES11.glBindTexture(GL10.GL_TEXTURE_2D, sheet.getTextureId());
		int count = objects.size();
		
		// Each text object gets its own draw call, because its tint is set per call and its quads
		// are written from slot 0, reusing the buffers.
		for(int i = 0; i < count; i++){
			GameObject obj = (GameObject) objects.get(i);
			// drawInto returns the number of quads written, and each quad takes 6 indices.
			int quadCount = obj.drawInto(uvBuffer, 0);
			obj.drawWithBars(vertexBuffer, 0);
			float [] color = obj.getColorFilter();
			GLES11.glColor4f(color[0], color[1], color[2], color[3]);
			GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertexBuffer);
			GLES11.glTexCoordPointer(2, GLES10.GL_FLOAT, 0, uvBuffer);
			GLES11.glDrawElements(GL10.GL_TRIANGLES, 6 * quadCount, GL10.GL_UNSIGNED_SHORT, indexBuffer);
			
			// Colour is reset to opaque white so the next object and later drawing are not tinted.
			GLES11.glColor4f(1f, 1f, 1f, 1f);
		}
	}

}
