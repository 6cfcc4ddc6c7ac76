/*
 * Runs the medal store screen, with GUI frames drawn from sprite sheet 10 and text items from
 * sheet 8. It remembers which pointer is pressing each of four purchase buttons, and a purchase
 * starts when that pointer is released inside its button. Purchases run as tasks posted to the
 * main looper, and those tasks call setStatus on GameData.storeScreen. setStatus only sets
 * needsRebuild, so the text items are rebuilt with the new status on the next update call. Hit
 * rectangles are scaled once in the constructor, while drawn positions are scaled on every draw by
 * SpriteSheet.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.opengl.GLES11;
import android.os.Handler;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;

/**
 * Store screen for buying medals
 */
public class StoreScreen implements Screen {

	/**
	 * Data
	 */
	private boolean needsRebuild;
	
	// IDs of pointers pressing the purchase buttons
	private int pointer140000 = -1;
	/**
	 * As with pointer140000, each field holds the pointer id recorded by touchDown inside that
	 * button, or -1 when nothing is pressing it; draw shows the button darkened while it is not
	 * -1.
	 */
	private int pointer70000 = -1;
	private int pointer30000 = -1;
	private int pointer5000 = -1;
	
	// status string and whether status is ok or not
	private String statusText;
	/**
	 * Chooses green (true) or red (false) for the status text when rebuildItems builds it.
	 */
	private boolean statusOk;

	// text items drawn over the screen
	private ArrayList items;
	
	// important points in the UI
	private CGRect closeRect;
	/**
	 * Hit rectangles in screen units, made from design coordinates multiplied by GameData.scale
	 * and scaleY.
	 */
	private CGRect rect140000;
	private CGRect rect70000;
	private CGRect rect30000;
	private CGRect rect5000;

	
	/**
	 * Methods
	 */
	
	public StoreScreen() {
		this.items = new ArrayList();
		// GameData.scale and scaleY must already be set, because the rectangles keep the values
		// read here; the close rectangle's origin 1105,737 matches where draw places the Close
		// frame.
		this.closeRect = new CGRect(1105.0f * GameData.scale, 737.0f * GameData.scaleY, 96.0f * GameData.scale, 89.0f * GameData.scaleY);
		this.rect5000 = new CGRect(825.0f * GameData.scale, 540.0f * GameData.scaleY, 250.0f * GameData.scale, 90.0f * GameData.scaleY);
		this.rect30000 = new CGRect(825.0f * GameData.scale, 410.0f * GameData.scaleY, 250.0f * GameData.scale, 90.0f * GameData.scaleY);
		this.rect70000 = new CGRect(825.0f * GameData.scale, 280.0f * GameData.scaleY, 250.0f * GameData.scale, 90.0f * GameData.scaleY);
		this.rect140000 = new CGRect(825.0f * GameData.scale, 150.0f * GameData.scaleY, 250.0f * GameData.scale, 90.0f * GameData.scaleY);

		// Sets the same default status that rebuildItems uses when no status has been given.
		if (GameData.billingReady) {
			this.statusText = " ";
			this.statusOk = true;
		} else {
			this.statusText = "Billing not supported on device!";
			this.statusOk = false;
		}
	}

	private void buy5000() {
		if (GameData.billingReady) {
			// When billing is not ready nothing happens and the red status stays on screen;
			// otherwise the task runs later on the main thread's looper, not on the calling
			// thread.
			new Handler(GameData.activityContext.getMainLooper()).post(new BuyMedals5000Task(this));
		}
	}

	private void buy30000() {
		if (GameData.billingReady) {
			new Handler(GameData.activityContext.getMainLooper()).post(new BuyMedals30000Task(this));
		}
	}

	private void buy70000() {
		if (GameData.billingReady) {
			new Handler(GameData.activityContext.getMainLooper()).post(new BuyMedals70000Task(this));
		}
	}

	private void buy140000() {
		if (GameData.billingReady) {
			new Handler(GameData.activityContext.getMainLooper()).post(new BuyMedals140000Task(this));
		}
	}
	
	
	/**
	 * Recreates every text item from the current status, the fixed labels and
	 * GameData.instance.playerMoney, so the medal count shown is only as fresh as the last
	 * rebuild.
	 */
	public void rebuildItems() {

		// Opening the store resets the status; a status given by setStatus (needsRebuild) is kept.
		if (!needsRebuild && GameData.billingReady) {
			this.statusText = " ";
			this.statusOk = true;
		} else if (!needsRebuild) {
			this.statusText = "Billing not supported on device!";
			this.statusOk = false;
		}

		// Clearing first keeps repeated rebuilds from stacking duplicate items.
		this.items.clear();


		// status line (top)
		RemovesItselfAI ai = new RemovesItselfAI(0.0f, 0);
		SpriteText status = new SpriteText(statusText, 0.90f, 0.0f);
		if (statusOk) {
			status.setColorFilter(0.1f, 0.9f, 0.1f, 1.0f);
		} else {
			status.setColorFilter(0.9f, 0.1f, 0.1f, 1.0f);
		}
		// All items share the single ai instance created above.
		GameObject statusLine = new GameObject(240.0f, 640.0f, status, ai);
		this.items.add(statusLine);

		// medal count labels
		SpriteText counter5 = new SpriteText("5,000", 1.0f, 0.0f);
		// Label y values step down by 130 per row (535, 405, 275, 145), the same step used by the
		// hit rectangles (540, 410, 280, 150) and by the drawn slots and buttons.
		GameObject medals5 = new GameObject(320.0f, 535.0f, counter5, ai);
		this.items.add(medals5);

		SpriteText counter30 = new SpriteText("30,000", 1.0f, 0.0f);
		GameObject medals30 = new GameObject(320.0f, 405.0f, counter30, ai);
		this.items.add(medals30);

		SpriteText counter70 = new SpriteText("70,000", 1.0f, 0.0f);
		GameObject medals70 = new GameObject(320.0f, 275.0f, counter70, ai);
		this.items.add(medals70);

		SpriteText counter140 = new SpriteText("140,000", 1.0f, 0.0f);
		GameObject medals140 = new GameObject(320.0f, 145.0f, counter140, ai);
		this.items.add(medals140);
		
		
		// price labels
		SpriteText cost5 = new SpriteText("$0.99", 0.90f, 0.0f);
		// Price labels sit at x 870, inside the button rectangles, which start at x 825 and are
		// 250 wide.
		GameObject itemCost5 = new GameObject(870.0f, 537.0f, cost5, ai);
		this.items.add(itemCost5);

		SpriteText cost30 = new SpriteText("$4.99", 0.90f, 0.0f);
		GameObject itemCost30 = new GameObject(870.0f, 407.0f, cost30, ai);
		this.items.add(itemCost30);

		SpriteText cost70 = new SpriteText("$9.99", 0.90f, 0.0f);
		GameObject itemCost70 = new GameObject(870.0f, 277.0f, cost70, ai);
		this.items.add(itemCost70);

		SpriteText cost140 = new SpriteText("$14.99", 0.90f, 0.0f);
		GameObject itemCost140 = new GameObject(870.0f, 147.0f, cost140, ai);
		this.items.add(itemCost140);

		// medal count
		SpriteText medals = new SpriteText(Integer.toString(GameData.instance.playerMoney), 0.90f, 0.0f);
		// Player medal total, placed next to the small medal that draw puts near the top left.
		GameObject medalsLabel = new GameObject(185.0f, 725.0f, medals, ai);
		this.items.add(medalsLabel);
		
	}

	@Override
	public void update(double deltaTime) {
		// rebuildItems runs before the flag is cleared because it reads needsRebuild to keep the
		// status given by setStatus; clearing the flag first would replace that status with the
		// default.
		if (needsRebuild) {
			rebuildItems();
			needsRebuild = false;
		}
	}

	@Override
	public void touchDown(int x, int y, int id) {
		// Rectangles are tested in this order and only the first hit counts. A new press on a
		// button overwrites the pointer id stored for it. The close button acts on press rather
		// than release, and it sets refreshPending on the upgrade screen before switching to it.
		if (this.closeRect.containsPoint(x, y)) {
			SoundManager.playSound("beep-24", 1.0f, 1.0f);
			GameData.upgradeScreen.refreshPending = true;
			GameData.currentScreen = GameData.upgradeScreen;
		} else if (this.rect5000.containsPoint(x, y)) {
			this.pointer5000 = id;
		} else if (this.rect30000.containsPoint(x, y)) {
			this.pointer30000 = id;
		} else if (this.rect70000.containsPoint(x, y)) {
			this.pointer70000 = id;
		} else if (this.rect140000.containsPoint(x, y)) {
			this.pointer140000 = id;
		}
	}

	@Override
	public void touchMove(int x, int y, int id) {
	}

	@Override
	public void touchUp(int x, int y, int id) {
		// The purchase starts when the recorded pointer lifts while still inside its rectangle;
		// the pointer is cleared either way, so one press buys at most once.
		if (id == this.pointer5000) {
			pointer5000 = -1;
			if (this.rect5000.containsPoint(x, y)) {
				SoundManager.playSound("beep-24", 1.0f, 1.0f);
				buy5000();
			}
		} else if (id == this.pointer30000) {
			pointer30000 = -1;
			if (this.rect30000.containsPoint(x, y)) {
				SoundManager.playSound("beep-24", 1.0f, 1.0f);
				buy30000();
			}
		} else if (id == this.pointer70000) {
			pointer70000 = -1;
			if (this.rect70000.containsPoint(x, y)) {
				SoundManager.playSound("beep-24", 1.0f, 1.0f);
				buy70000();
			}
		} else if (id == this.pointer140000) {
			pointer140000 = -1;
			if (this.rect140000.containsPoint(x, y)) {
				SoundManager.playSound("beep-24", 1.0f, 1.0f);
				buy140000();
			}
		}
	}
	
	/**
	 * Does not rebuild directly; it only sets the flag, so the new text appears after the next
	 * update call.
	 */
	public void setStatus(String statusText, boolean statusOk) {
		this.statusText = statusText;
		this.statusOk = statusOk;
		this.needsRebuild = true;
	}

	
	@Override
	public void draw(ShortBuffer indexBuffer, FloatBuffer vertexBuffer, FloatBuffer uvBuffer) {
		
		// sprite sheet 10 holds the store's GUI frames;
		// sprite sheet 8 is used for the text items
		
		// set texture
		SpriteSheet sheet = GameData.spriteSheets.get(10);
		// Every frame name looked up below must exist in this sheet's frame list, since getIndex
		// unboxes the value it gets from the map.
		GLES11.glBindTexture(GLES11.GL_TEXTURE_2D, sheet.getTextureId());

		// quad counter
		int quadCount = 0;

		// set frame for title background
		sheet.fillUvs(sheet.getIndex("Background"), uvBuffer, quadCount);
		// The background gets an explicit size: its top-left corner is at design (0,768) and it is
		// 1280 by 768, so it reaches down to y 0. The other frames are sized from their frame
		// dimensions times the given factor.
		sheet.fillScaledRotatedQuad(sheet.getIndex("Background"), vertexBuffer, quadCount, 0.0f, 768.0f, 1280.0f, 768.0f, 0.0f, false);
		quadCount++;

		// title image
		sheet.fillUvs(sheet.getIndex("StoreTitle"), uvBuffer, quadCount);
		sheet.fillScaledFrameQuad(sheet.getIndex("StoreTitle"), vertexBuffer, quadCount, 80.0f + 15.0f, 735.0f, 1.55f, 0.0f, false);
		quadCount++;
		sheet.fillUvs(sheet.getIndex("Close"), uvBuffer, quadCount);
		sheet.fillScaledFrameQuad(sheet.getIndex("Close"), vertexBuffer, quadCount, 1105.0f, 737.0f, 1.5f, 0.0f, false);
		quadCount++;

		// row slots
		sheet.fillUvs(sheet.getIndex("StoreSlot"), uvBuffer, quadCount);
		sheet.fillScaledFrameQuad(sheet.getIndex("StoreSlot"), vertexBuffer, quadCount, 155.0f + 15.0f, 550.0f + 15.0f, 2.0f, 0.0f, false);
		quadCount++;
		sheet.fillUvs(sheet.getIndex("StoreSlot"), uvBuffer, quadCount);
		sheet.fillScaledFrameQuad(sheet.getIndex("StoreSlot"), vertexBuffer, quadCount, 155.0f + 15.0f, 420.0f + 15.0f, 2.0f, 0.0f, false);
		quadCount++;
		sheet.fillUvs(sheet.getIndex("StoreSlot"), uvBuffer, quadCount);
		sheet.fillScaledFrameQuad(sheet.getIndex("StoreSlot"), vertexBuffer, quadCount, 155.0f + 15.0f, 290.0f + 15.0f, 2.0f, 0.0f, false);
		quadCount++;
		sheet.fillUvs(sheet.getIndex("StoreSlot"), uvBuffer, quadCount);
		sheet.fillScaledFrameQuad(sheet.getIndex("StoreSlot"), vertexBuffer, quadCount, 155.0f + 15.0f, 160.0f + 15.0f, 2.0f, 0.0f, false);
		quadCount++;

		// medals
		sheet.fillUvs(sheet.getIndex("Medal"), uvBuffer, quadCount);
		sheet.fillScaledFrameQuad(sheet.getIndex("Medal"), vertexBuffer, quadCount, 95.0f + 15.0f, 710.0f + 15.0f, 1.25f, 0.0f, false);
		quadCount++;
		sheet.fillUvs(sheet.getIndex("Medal"), uvBuffer, quadCount);
		sheet.fillScaledFrameQuad(sheet.getIndex("Medal"), vertexBuffer, quadCount, 205.0f + 15.0f, 525.0f + 15.0f, 1.5f, 0.0f, false);
		quadCount++;
		sheet.fillUvs(sheet.getIndex("Medal"), uvBuffer, quadCount);
		sheet.fillScaledFrameQuad(sheet.getIndex("Medal"), vertexBuffer, quadCount, 205.0f + 15.0f, 395.0f + 15.0f, 1.5f, 0.0f, false);
		quadCount++;
		sheet.fillUvs(sheet.getIndex("Medal"), uvBuffer, quadCount);
		sheet.fillScaledFrameQuad(sheet.getIndex("Medal"), vertexBuffer, quadCount, 205.0f + 15.0f, 265.0f + 15.0f, 1.5f, 0.0f, false);
		quadCount++;
		sheet.fillUvs(sheet.getIndex("Medal"), uvBuffer, quadCount);
		sheet.fillScaledFrameQuad(sheet.getIndex("Medal"), vertexBuffer, quadCount, 205.0f + 15.0f, 135.0f + 15.0f, 1.5f, 0.0f, false);
		quadCount++;

		// price buttons
		int button1;
		// pointer5000 is not -1 only between a press inside this button and the release of that
		// pointer.
		if (this.pointer5000 == -1) {
			button1 = sheet.getIndex("ButtonBare");
		} else {
			button1 = sheet.getIndex("ButtonBareDarkened");
		}
		sheet.fillUvs(button1, uvBuffer, quadCount);
		sheet.fillScaledFrameQuad(button1, vertexBuffer, quadCount, 810.0f + 15.0f, 525.0f + 15.0f, 1.5f, 0.0f, false);
		quadCount++;
		int button2;
		if (this.pointer30000 == -1) {
			button2 = sheet.getIndex("ButtonBare");
		} else {
			button2 = sheet.getIndex("ButtonBareDarkened");
		}
		sheet.fillUvs(button2, uvBuffer, quadCount);
		sheet.fillScaledFrameQuad(button2, vertexBuffer, quadCount, 810.0f + 15.0f, 395.0f + 15.0f, 1.5f, 0.0f, false);
		quadCount++;
		int button3;
		if (this.pointer70000 == -1) {
			button3 = sheet.getIndex("ButtonBare");
		} else {
			button3 = sheet.getIndex("ButtonBareDarkened");
		}
		sheet.fillUvs(button3, uvBuffer, quadCount);
		sheet.fillScaledFrameQuad(button3, vertexBuffer, quadCount, 810.0f + 15.0f, 265.0f + 15.0f, 1.5f, 0.0f, false);
		quadCount++;
		int button4;
		if (this.pointer140000 == -1) {
			button4 = sheet.getIndex("ButtonBare");
		} else {
			button4 = sheet.getIndex("ButtonBareDarkened");
		}
		sheet.fillUvs(button4, uvBuffer, quadCount);
		sheet.fillScaledFrameQuad(button4, vertexBuffer, quadCount, 810.0f + 15.0f, 135.0f + 15.0f, 1.5f, 0.0f, false);
		quadCount++;

		// draw GUI quads
		GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertexBuffer);
		GLES11.glTexCoordPointer(2, GLES11.GL_FLOAT, 0, uvBuffer);
		// Sixteen quads are filled above, at 6 indices each (two triangles over four 2D vertices),
		// so this call reads 96 indices from indexBuffer.
		GLES11.glDrawElements(GLES11.GL_TRIANGLES, quadCount * 6, GLES11.GL_UNSIGNED_SHORT, indexBuffer);

		// switch texture and draw text items
		GLES11.glBindTexture(GLES11.GL_TEXTURE_2D, GameData.spriteSheets.get(8).getTextureId());

		// draw items
		int itemCount = this.items.size();
		for (int j = 0; j < itemCount; j++) {
			GameObject g = (GameObject) this.items.get(j);
			// Each item writes its quads starting at quad 0, which overwrites the GUI data; that
			// is fine because the GUI draw call has already been issued. Each item is drawn on its
			// own so that its own colour filter applies, and the colour is reset afterwards so it
			// does not tint the next item.
			int itemQuadCount = g.drawInto(uvBuffer, 0);
			g.drawWithBars(vertexBuffer, 0);

			// set color filter for rendering
			float[] screenColor = g.getColorFilter();
			GLES11.glColor4f(screenColor[0], screenColor[1], screenColor[2], screenColor[3]);

			// draw
			GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertexBuffer);
			GLES11.glTexCoordPointer(2, GLES11.GL_FLOAT, 0, uvBuffer);
			GLES11.glDrawElements(GLES11.GL_TRIANGLES, itemQuadCount * 6, GLES11.GL_UNSIGNED_SHORT, indexBuffer);

			// reset color filter
			GLES11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		}
	}

}
