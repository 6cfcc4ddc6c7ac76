/*
 * Lets the player choose which of five abilities occupies slot 1, then returns to the game screen.
 * rebuildList turns GameData.instance into ten text objects, a name and a colored status for each
 * ability, and records selectedAbility. touchDown maps a tap onto the scaled hit rectangles,
 * writes the choice into GameData.instance and rebuilds the list. draw renders the icons from
 * sprite sheet 10 in one batch, highlighting selectedAbility, then draws the text from sheet 8.
 * continueGame reads GameData.instance.state to decide what to restart before handing control back
 * to GameData.gameScreen.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.opengl.GLES11;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;

public class AbilityScreen implements Screen {
	
	/**
	 * Only rebuildList changes this, and only when abilitySlot1 is between 1 and 5; otherwise the
	 * previous value, initially 1, stays highlighted by draw.
	 */
	private int selectedAbility = 1;
	/**
	 * Holds only GameObject entries; rebuildList refills it from scratch and draw renders it in
	 * insertion order.
	 */
	private ArrayList objects = new ArrayList();

	/**
	 * Hit areas are scaled when the screen is built, so GameData.scale and scaleY must be set first. They
	 * must match the unscaled positions used in draw().
	 */
	private CGRect heatSeekerRect = new CGRect(80.0f * GameData.scale, 600.0f * GameData.scaleY, 122.0f*GameData.scale, 108.0f*GameData.scaleY);
	private CGRect scatterRect = new CGRect(80.0f * GameData.scale, 400.0f * GameData.scaleY, 122.0f*GameData.scale, 108.0f*GameData.scaleY);
	private CGRect destroyerRect = new CGRect(80.0f * GameData.scale, 200.0f * GameData.scaleY, 122.0f*GameData.scale, 108.0f*GameData.scaleY);
	
	private CGRect shieldRect = new CGRect(640.0f * GameData.scale, 600.0f * GameData.scaleY, 122.0f*GameData.scale, 108.0f*GameData.scaleY);
	private CGRect planetaryRect = new CGRect(640.0f * GameData.scale, 400.0f * GameData.scaleY, 122.0f*GameData.scale, 108.0f*GameData.scaleY);

	/**
	 * Both this and closeRect lead to continueGame, so either button leaves the screen the same
	 * way.
	 */
	private CGRect continueRect = new CGRect(960.0f * GameData.scale, 130.0f * GameData.scaleY, 250.0f*GameData.scale, 82.0f*GameData.scaleY);
	private CGRect closeRect = new CGRect(1105.0f * GameData.scale, 737.0f * GameData.scaleY, 96.0f*GameData.scale, 89.0f*GameData.scaleY);
	
	
	/**
	 * State 3 moves on to the next wave and state 2 restarts the current one; each rebuilds the
	 * field and sets state to 1. Any other state only restarts music, choosing the boss track when
	 * currentWave is a multiple of 10. So wave 20 gets boss at 0.6 volume and wave 21 gets wave at
	 * 0.4.
	 */
	private void continueGame() {
		SoundManager.playSound("beep-24", 1.0f, 1.0f);
		if (GameData.instance.state == 3) {
			// Incremented before startWave, so the wave that starts is the next one.
			GameData.instance.currentWave++;
			LevelWaves.clearGameObjects();
			LevelWaves.spawnPlayer();
			LevelWaves.startWave(GameData.instance.currentWave);
			GameData.instance.state = 1;
		} else if (GameData.instance.state == 2) {
			LevelWaves.clearGameObjects();
			LevelWaves.spawnPlayer();
			LevelWaves.startWave(GameData.instance.currentWave);
			GameData.instance.state = 1;
		} else {
			if ((GameData.instance.currentWave % 10) == 0) {
				MusicPlayer.play(R.raw.boss, 0.6f, true);
			} else {
				MusicPlayer.play(R.raw.wave, 0.4f, true);
			}
		}
		// Every branch reaches this, after any wave setup has run.
		GameData.instance.paused = false;
		GameData.currentScreen = GameData.gameScreen;
		
	}
	/**
	 * Builds ten objects, two per ability: a name, and its status placed 50 units lower and 5 to
	 * the right. A status reads ACTIVE when abilitySlot1 names that ability, otherwise LOCKED when
	 * its owned count is 0, otherwise INACTIVE. ACTIVE is tinted green, INACTIVE blue and LOCKED
	 * purple.
	 */
	public void rebuildList() {
		objects.clear();
		GameObject tempGameObj;
		SpriteText tempText;
		String status;
		// All ten objects share this one AI instance.
		RemovesItselfAI removeMe = new RemovesItselfAI(0.0f, 0);
		
		tempText = new SpriteText("SEEKING MISSILE" , 0.7f, 0.0f);
		tempGameObj = new GameObject(225.0f,600.0f,tempText,removeMe);
		objects.add(tempGameObj);
		// Seeking missile has no LOCKED case: with playerHeatSeeker at 0 it still reads INACTIVE,
		// and touchDown ignores taps on it.
		status = "- INACTIVE";
		if (GameData.instance.abilitySlot1 == 1){
			status = "- ACTIVE";
			selectedAbility = 1;
		} 
		tempText = new SpriteText(status, 0.7f, 0.0f);	
		// The == check compares references. It holds only because status is always assigned
		// one of these literals, which are interned.
		if (status == "- ACTIVE") {
			tempText.setColorFilter(0.1f, 0.9f, 0.1f,1.0f);
		} else {
			tempText.setColorFilter(0.1f, 0.1f, 0.9f,1.0f);
		}
		tempGameObj = new GameObject(230.0f,550.0f,tempText,removeMe);
		objects.add(tempGameObj);
		
		tempText = new SpriteText("SCATTER GUN" , 0.7f, 0.0f);
		tempGameObj = new GameObject(225.0f,400.0f,tempText,removeMe);
		objects.add(tempGameObj);
		status = "- INACTIVE";
		// LOCKED is checked only in the else branch, so the active ability is labeled ACTIVE even
		// if its owned count is 0.
		if (GameData.instance.abilitySlot1 == 2){
			status = "- ACTIVE";
			selectedAbility = 2;
		} else {
			if (GameData.instance.playerSuperScatter == 0) {
				status = "- LOCKED";
			}
		}
		tempText = new SpriteText(status, 0.7f, 0.0f);
		if (status == "- ACTIVE") {
			tempText.setColorFilter(0.1f, 0.9f, 0.1f,1.0f);
		} else if (status == "- INACTIVE") {
			tempText.setColorFilter(0.1f, 0.1f, 0.9f,1.0f);
		} else {
			// Only LOCKED reaches here, since status holds one of three literals.
			tempText.setColorFilter(0.6f, 0.2f, 0.8f,1.0f);
		}
		tempGameObj = new GameObject(230.0f,350.0f,tempText,removeMe);
		objects.add(tempGameObj);
		tempText = new SpriteText("DESTROYER" , 0.7f, 0.0f);
		tempGameObj = new GameObject(225.0f,200.0f,tempText,removeMe);
		objects.add(tempGameObj);
		status = "- INACTIVE";
		if (GameData.instance.abilitySlot1 == 3){
			status = "- ACTIVE";
			selectedAbility = 3;
		} else {
			if (GameData.instance.playerDestroyer == 0) {
				status = "- LOCKED";
			}
		}
		tempText = new SpriteText(status, 0.7f, 0.0f);
		if (status == "- ACTIVE") {
			tempText.setColorFilter(0.1f, 0.9f, 0.1f,1.0f);
		} else if (status == "- INACTIVE") {
			tempText.setColorFilter(0.1f, 0.1f, 0.9f,1.0f);
		} else {
			tempText.setColorFilter(0.6f, 0.2f, 0.8f,1.0f);
		}
		tempGameObj = new GameObject(230.0f,150.0f,tempText,removeMe);
		objects.add(tempGameObj);
		
		tempText = new SpriteText("REFLECTIVE SHIELD" , 0.7f, 0.0f);
		tempGameObj = new GameObject(785.0f,600.0f,tempText,removeMe);
		objects.add(tempGameObj);
		status = "- INACTIVE";
		if (GameData.instance.abilitySlot1 == 4){
			status = "- ACTIVE";
			selectedAbility = 4;
		} else {
			if (GameData.instance.playerRShield == 0) {
				status = "- LOCKED";
			}
		}
		tempText = new SpriteText(status, 0.7f, 0.0f);	
		if (status == "- ACTIVE") {
			tempText.setColorFilter(0.1f, 0.9f, 0.1f,1.0f);
		} else if (status == "- INACTIVE") {
			tempText.setColorFilter(0.1f, 0.1f, 0.9f,1.0f);
		} else {
			tempText.setColorFilter(0.6f, 0.2f, 0.8f,1.0f);
		}
		tempGameObj = new GameObject(790.0f,550.0f,tempText,removeMe);
		objects.add(tempGameObj);
		
		tempText = new SpriteText("PLANETARY DEFENSE" , 0.7f, 0.0f);
		tempGameObj = new GameObject(785.0f,400.0f,tempText,removeMe);
		objects.add(tempGameObj);
		status = "- INACTIVE";
		if (GameData.instance.abilitySlot1 == 5){
			status = "- ACTIVE";
			selectedAbility = 5;
		} else {
			if (GameData.instance.playerPDefense == 0) {
				status = "- LOCKED";
			}
		}
		tempText = new SpriteText(status, 0.7f, 0.0f);
		if (status == "- ACTIVE") {
			tempText.setColorFilter(0.1f, 0.9f, 0.1f,1.0f);
		} else if (status == "- INACTIVE") {
			tempText.setColorFilter(0.1f, 0.1f, 0.9f,1.0f);
		} else {
			tempText.setColorFilter(0.6f, 0.2f, 0.8f,1.0f);
		}
		tempGameObj = new GameObject(790.0f,350.0f,tempText,removeMe);
		objects.add(tempGameObj);
		
		
	}


	/**
	 * Nothing changes per frame; the screen reacts only to touchDown.
	 */
	@Override
	public void update(double gameTime) {

	}

	/**
	 * Rectangles are tested in order and the first hit wins. An ability is applied only when its
	 * owned count is above 0, so a tap on a locked one plays no sound and changes nothing. Each
	 * applied choice sets abilitySlot1 and the two sprite names for the in-game slot button.
	 */
	@Override
	public void touchDown(int x, int y, int pointer) {
		if (heatSeekerRect.containsPoint(x, y)) {
			if (GameData.instance.playerHeatSeeker > 0) {
				SoundManager.playSound("select", 0.85f, 1.0f);
				GameData.instance.abilitySlot1 = 1;
				GameData.instance.slot1Button = "HSTouch";
				GameData.instance.slot1ButtonDarkened = "HS";
				// Needed because draw reads selectedAbility, which only rebuildList updates;
				// without this call the old icon stays highlighted.
				rebuildList();
			}
		} else if (scatterRect.containsPoint(x, y)) {
			if (GameData.instance.playerSuperScatter > 0) {
				SoundManager.playSound("select", 0.85f, 1.0f);
				GameData.instance.abilitySlot1 = 2;
				GameData.instance.slot1Button = "SSTouch";
				GameData.instance.slot1ButtonDarkened = "SS";
				rebuildList();
			}
		} else if (destroyerRect.containsPoint(x, y)) {
			if (GameData.instance.playerDestroyer > 0) {
				SoundManager.playSound("select", 0.85f, 1.0f);
				GameData.instance.abilitySlot1 = 3;
				GameData.instance.slot1Button = "DTouch";
				GameData.instance.slot1ButtonDarkened = "D";
				rebuildList();
			}
		} else if (shieldRect.containsPoint(x, y)) {
			if (GameData.instance.playerRShield > 0) {
				SoundManager.playSound("select", 0.85f, 1.0f);
				GameData.instance.abilitySlot1 = 4;
				GameData.instance.slot1Button = "RSTouch";
				GameData.instance.slot1ButtonDarkened = "RS";
				rebuildList();
			}
		} else if (planetaryRect.containsPoint(x, y)) {
			if (GameData.instance.playerPDefense > 0) {
				SoundManager.playSound("select", 0.85f, 1.0f);
				GameData.instance.abilitySlot1 = 5;
				GameData.instance.slot1Button = "PDTouch";
				GameData.instance.slot1ButtonDarkened = "PD";
				rebuildList();
			}
		} else if (continueRect.containsPoint(x, y)) {
			continueGame();
		} else if (closeRect.containsPoint(x,y)) {
			continueGame();
		}
		
	}

	@Override
	public void touchUp(int x, int y, int pointer) {

	}

	@Override
	public void touchMove(int x, int y, int pointer) {

	}

	/**
	 * Icons are written into quad slots 0 to 8 of the shared buffers and drawn in one call. The
	 * text objects then reuse the same buffers from slot 0, which works because the icon quads
	 * have already been submitted.
	 */
	@Override
	public void draw(ShortBuffer indices, FloatBuffer buffer,
			FloatBuffer textureBuf) {
		// Sheet 10 holds the background, title, icons and buttons; sheet 8 is bound later for the
		// text.
		SpriteSheet spriteSheet = GameData.spriteSheets.get(10);
		
		GLES11.glBindTexture(GLES11.GL_TEXTURE_2D,spriteSheet.getTextureId());
		
		spriteSheet.fillUvs(spriteSheet.getIndex("Background"), textureBuf, 0);
		spriteSheet.fillScaledRotatedQuad(spriteSheet.getIndex("Background"), buffer, 0, 0,768, 1280, 768 , 0.0f, false);
		
		spriteSheet.fillUvs(spriteSheet.getIndex("SpecialTitle"), textureBuf, 1);
		spriteSheet.fillScaledFrameQuad(spriteSheet.getIndex("SpecialTitle"), buffer, 1, 95.0f, 735.0f, 1.55f, 0.0f, false);
		
		int drawThis;
		if (selectedAbility == 1) {
			drawThis = spriteSheet.getIndex("HeatSeekingSelected");
		} else {
			drawThis = spriteSheet.getIndex("HeatSeekingNotSelected");
		}
		spriteSheet.fillUvs(drawThis, textureBuf, 2);
		spriteSheet.fillScaledFrameQuad(drawThis, buffer, 2, 80.0f, 600.0f, 1.0f, 0.0f, false);

		if (selectedAbility == 2) {
			drawThis = spriteSheet.getIndex("SuperScatterSelected");
		} else {
			drawThis = spriteSheet.getIndex("SuperScatterNotSelected");
		}
		spriteSheet.fillUvs(drawThis, textureBuf, 3);
		spriteSheet.fillScaledFrameQuad(drawThis, buffer, 3, 80.0f, 400.0f, 1.0f, 0.0f, false);
		
		if (selectedAbility == 3) {
			drawThis = spriteSheet.getIndex("DestroyerSelected");
		} else {
			drawThis = spriteSheet.getIndex("DestroyerNotSelected");
		}
		spriteSheet.fillUvs(drawThis, textureBuf, 4);
		spriteSheet.fillScaledFrameQuad(drawThis, buffer, 4, 80.0f, 200.0f, 1.0f, 0.0f, false);
		
		if (selectedAbility == 4) {
			drawThis = spriteSheet.getIndex("RShieldSelected");
		} else {
			drawThis = spriteSheet.getIndex("RShieldNotSelected");
		}
		spriteSheet.fillUvs(drawThis, textureBuf, 5);
		spriteSheet.fillScaledFrameQuad(drawThis, buffer, 5, 640.0f, 600.0f, 1.0f, 0.0f, false);
		
		if (selectedAbility == 5) {
			drawThis = spriteSheet.getIndex("PDefenseSelected");
		} else {
			drawThis = spriteSheet.getIndex("PDefenseNotSelected");
		}
		spriteSheet.fillUvs(drawThis, textureBuf, 6);
		spriteSheet.fillScaledFrameQuad(drawThis, buffer, 6, 640.0f, 400.0f, 1.0f, 0.0f, false);

		spriteSheet.fillUvs(spriteSheet.getIndex("Continue"), textureBuf, 7);
		spriteSheet.fillScaledFrameQuad(spriteSheet.getIndex("Continue"), buffer, 7, 960.0f, 130.0f, 1.0f, 0.0f, false);
		
		spriteSheet.fillUvs(spriteSheet.getIndex("Close"), textureBuf, 8);
		spriteSheet.fillScaledFrameQuad(spriteSheet.getIndex("Close"), buffer, 8, 1105.0f, 737.0f, 1.5f, 0.0f, false);
		
		
		GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, buffer);
		GLES11.glTexCoordPointer(2, GLES11.GL_FLOAT, 0, textureBuf);
		// 9 quads, 6 indices each
		GLES11.glDrawElements(GLES11.GL_TRIANGLES, 
							9 * 6,
							GLES11.GL_UNSIGNED_SHORT, indices);
		

		spriteSheet = GameData.spriteSheets.get(8);
		
		GLES11.glBindTexture(GLES11.GL_TEXTURE_2D,spriteSheet.getTextureId());
		
		// Each object is drawn in its own call because each carries its own color filter.
		int tempLength = objects.size();
		for (int index = 0; index < tempLength; index++) {
			GameObject curObj = (GameObject)objects.get(index);
			// The returned quad count sets how many indices are drawn below, six per quad;
			// drawWithBars then fills the matching positions.
			int quadCount = curObj.drawInto(textureBuf,0);
			curObj.drawWithBars(buffer, 0);
			float[] filter = curObj.getColorFilter();
			GLES11.glColor4f(filter[0], filter[1], filter[2], filter[3]);
			
			GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, buffer);
			GLES11.glTexCoordPointer(2, GLES11.GL_FLOAT, 0, textureBuf);
			GLES11.glDrawElements(GLES11.GL_TRIANGLES, 
							quadCount * 6,
							GLES11.GL_UNSIGNED_SHORT, indices);
			// Resets the tint to white so later draws, including the next frame's icons, are not
			// colored by the last status.
			GLES11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		}
				
	}

}
