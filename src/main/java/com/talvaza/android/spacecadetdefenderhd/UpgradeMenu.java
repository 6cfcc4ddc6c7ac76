/*
 * Runs the upgrade shop screen, where the player spends GameData.instance.playerMoney to raise
 * upgrade levels stored on GameData.instance, with four tabs of up to six rows each. refreshTab
 * reads the current levels for the selected tab, fills parallel arrays of titles, descriptions,
 * prices, colour statuses and enabled flags, and hands them to buildUpgradeButtons, which turns
 * them into buttonObjects (sheet 10 sprites) and labelObjects (text). draw renders those two lists
 * each frame, and touchDown/touchUp turn a press and release on a slot row into a purchaseSlotN
 * call, which charges money, writes the next level and calls refreshTab again. The price shown
 * comes from refreshTab's tables while the amount charged and the level written come from the
 * purchaseSlotN tables, so the two must change together. refreshTab has to run before the first
 * draw, because it is the only place sectionName is set.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.app.Activity;
import android.opengl.GLES11;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Locale;

public class UpgradeMenu implements Screen {

	/**
	 * Lets other code ask for a rebuild without calling refreshTab itself; update performs the
	 * rebuild on its next call and then clears the flag.
	 */
	public boolean refreshPending;
	
	/**
	 * 0 = weapons, 1 = defenses, 2 = energy, 3 = special, matching the four tab rects and the
	 * sectionName values chosen in refreshTab; every purchaseSlotN branches on it as well.
	 */
	private int selectedTab = 0;
	/**
	 * Added to GameData.instance.currentWave for the wave-unlock checks on the special tab.
	 * refreshTab stores its argument here, so later internal refreshes (tab switch, purchase,
	 * refreshPending) reuse the caller's value.
	 */
	private int waveBase = 0;
	/**
	 * Sprite name of the left panel on sheet 9; null until refreshTab first runs, and draw looks
	 * it up every frame.
	 */
	private String sectionName;
	/**
	 * Rebuilt from scratch by each refreshTab: slot frames, icons and buy buttons, all sprites
	 * from sheet 10, so draw can send them in one call together with that sheet's fixed quads.
	 */
	private ArrayList buttonObjects = new ArrayList();
	/**
	 * Text objects (money, titles, descriptions, prices), drawn from sheet 8 one at a time so each
	 * can carry its own colour.
	 */
	private ArrayList labelObjects = new ArrayList();
	/**
	 * Layout numbers are multiplied by GameData.scale (x, width) and GameData.scaleY (y, height).
	 * The four tab rects are 168 high and stack at y 768, 600, 432 and 264, so together they tile
	 * one band from 264 to 936 with no gap.
	 */
	private CGRect weaponsTabRect = new CGRect(0 * GameData.scale, 768 * GameData.scaleY, 300 * GameData.scale, 168 * GameData.scaleY);
	private CGRect defensesTabRect = new CGRect(0 * GameData.scale, 600 * GameData.scaleY, 300 * GameData.scale, 168 * GameData.scaleY);
	private CGRect energyTabRect = new CGRect(0 * GameData.scale, 432 * GameData.scaleY, 300 * GameData.scale, 168 * GameData.scaleY);
	private CGRect specialTabRect = new CGRect(0 * GameData.scale, 264 * GameData.scaleY, 300 * GameData.scale, 168 * GameData.scaleY);
	/**
	 * Slot n is handled by purchaseSlotN; the six rects sit 105 apart in y, the same step
	 * buildUpgradeButtons uses between rows.
	 */
	private CGRect slot1Rect = new CGRect(1025 * GameData.scale, 726 * GameData.scaleY, 200 * GameData.scale, 72 * GameData.scaleY);
	private CGRect slot2Rect = new CGRect(1025 * GameData.scale, 621 * GameData.scaleY, 200 * GameData.scale, 72 * GameData.scaleY);
	private CGRect slot3Rect = new CGRect(1025 * GameData.scale, 516 * GameData.scaleY, 200 * GameData.scale, 72 * GameData.scaleY);
	private CGRect slot4Rect = new CGRect(1025 * GameData.scale, 411 * GameData.scaleY, 200 * GameData.scale, 72 * GameData.scaleY);
	private CGRect slot5Rect = new CGRect(1025 * GameData.scale, 306 * GameData.scaleY, 200 * GameData.scale, 72 * GameData.scaleY);
	private CGRect slot6Rect = new CGRect(1025 * GameData.scale, 201 * GameData.scaleY, 200 * GameData.scale, 72 * GameData.scaleY);
	/**
	 * Same unscaled positions, (500, 90) and (1025, 90), at which draw places the BuyMedals and
	 * Continue sprites.
	 */
	private CGRect buyMedalsRect = new CGRect(500 * GameData.scale, 90 * GameData.scaleY, 250 * GameData.scale, 82 * GameData.scaleY);
	private CGRect continueRect = new CGRect(1025 * GameData.scale, 90 * GameData.scaleY, 250 * GameData.scale, 82 * GameData.scaleY);
	/**
	 * Pointer id that pressed each slot, or -1 when none. touchUp matches a release to the press
	 * by this id, so with several fingers down only the finger that pressed a slot can complete
	 * its purchase.
	 */
	private int pointerSlot6 = -1;
	private int pointerSlot5 = -1;
	private int pointerSlot4 = -1;
	private int pointerSlot3 = -1;
	private int pointerSlot2 = -1;
	private int pointerSlot1 = -1;
	
	
	/**
	 * Resets the store screen before making it current, so it always opens from its initial state.
	 */
	private void openStoreScreen()
	{
		SoundManager.playSound("beep-24", 1.0f, 1.0f);
		GameData.storeScreen.rebuildItems();
		GameData.currentScreen = GameData.storeScreen;
	}
	
	/**
	 * Builds all objects for count rows from parallel arrays, each read at indexes 0 to count-1
	 * only. Each loop restarts its own y and steps 105 down per row, so entry i of every array
	 * lands on the same row. Slot frames and icons are given type 0; buy buttons are given i+1 as
	 * their last argument, and touchDown/touchUp look up the button for slot n by m_type == n.
	 */
	private void buildUpgradeButtons(int count, String buttonIconName[], String buttonTitle[], String buttonDescription[], int buttonStatus[], int buttonPrice[], boolean buttonEnabled[])
	{
		// One RemovesItselfAI instance is shared by every object built in this call.
		RemovesItselfAI removeAI = new RemovesItselfAI(0.0f, 0);
		int y = 690;
		for(int i=0; i<count; i++)
		{
			// Row background frame; rows sit at y 690, 585, 480, 375, 270 and 165 for six rows.
			Sprite sprite1 = new Sprite(10,"UpgradeSlot",1.5f,0.0f);
			SpriteAnimation anim = new SpriteAnimation();
			anim.addFrame(sprite1, 0.0f);
			GameObject button = new GameObject(780,y,anim, removeAI, 0);
			buttonObjects.add(button);
			y -= 105;
		}

		// Icons sit 5 units higher than the frames (695 against 690) on the same 105 step.
		y = 695;
		for(int i=0; i<count; i++)
		{
			// Icon sprite names come from this array. refreshTab passes its buttonIconNames, so each
			// entry must also be a sprite name on sheet 10.
			Sprite sprite1 = new Sprite(10, buttonIconName[i], 1.5f, 0.0f);
			SpriteAnimation anim = new SpriteAnimation();
			anim.addFrame(sprite1, 0.0f);
			GameObject button = new GameObject(370,y,anim, removeAI, 0);
			buttonObjects.add(button);
			y -= 105;
		}
		
		y = 690;
		for(int i=0; i<count; i++)
		{
			// A price of 0 marks a purchased or maxed row, which gets no button at all; touchUp
			// then finds no object of that type, so the row cannot be bought.
			if(buttonPrice[i] != 0)
			{
				if(buttonEnabled[i])
				{
					Sprite sprite1 = new Sprite(10,"ButtonNormal", 1.2f, 0.0f);
					Sprite sprite2 = new Sprite(10,"ButtonNormalDarkened", 1.2f, 0.0f);
					SpriteAnimation anim = new SpriteAnimation();
					anim.addFrame(sprite1, 0.0f);
					anim.addFrame(sprite2, 0.0f);	
					// Index 0 is the normal look; touchDown switches to index 1 and touchUp back
					// to 0, and frame switching is off so the animation never changes it on its
					// own.
					anim.setCurrentSpriteIndex(0);
					anim.setFrameSwitching(false);
					// i+1 makes the first row's button type 1, matching slot1Rect and
					// purchaseSlot1.
					GameObject button = new GameObject(1125,y,anim, removeAI, i+1);
					buttonObjects.add(button);
				}
				else
				{
					// Both frames use the same sprite, so pressing a disabled button shows no
					// visual change.
					Sprite sprite1 = new Sprite(10,"ButtonDisabled", 1.2f, 0.0f);
					Sprite sprite2 = new Sprite(10,"ButtonDisabled", 1.2f, 0.0f);
					SpriteAnimation anim = new SpriteAnimation();
					anim.addFrame(sprite1, 0.0f);
					anim.addFrame(sprite2, 0.0f);	
					anim.setCurrentSpriteIndex(0);
					anim.setFrameSwitching(false);
					GameObject button = new GameObject(1125,y,anim, removeAI, i+1);
					// m_isBoss marks the button as disabled
					button.m_isBoss = true;
					buttonObjects.add(button);
				}
			}
			y -= 105;
		}
		
		// Titles sit 50 units above the row frames (740 against 690).
		y=740;
		for(int i=0; i<count; i++)
		{
			SpriteText text = new SpriteText(buttonTitle[i],0.7f,0.0f);
			GameObject object = new GameObject(445, y, text, removeAI);
			labelObjects.add(object);
			y -= 105;
		}
		// Description colour follows buttonStatus: 0 red for locked or missing a prerequisite, 1
		// green for buyable, any other value orange, which refreshTab uses for purchased or
		// maximum reached.
		y=695;
		for(int i=0; i<count; i++)
		{
			SpriteText text = new SpriteText(buttonDescription[i],0.55f,0.0f);
			if(buttonStatus[i] == 0)
				text.setColorFilter(0.9f, 0.1f, 0.1f, 1.0f);
			else if(buttonStatus[i] == 1)
				text.setColorFilter(0.1f, 0.9f, 0.1f, 1.0f);
			else
				text.setColorFilter(0.9f, 0.4f, 0.1f, 1.0f);
			GameObject object = new GameObject(445, y, text, removeAI);
			labelObjects.add(object);
			y -= 105;
		}
		// Price labels only exist for rows with a non-zero price, matching the rows that get a buy
		// button.
		y=715;
		for(int i=0; i<count; i++)
		{
			if(buttonPrice[i] != 0)
			{
				// Locale.US keeps the digit formatting independent of the device locale.
				SpriteText text = new SpriteText(String.format(Locale.US, "%d", buttonPrice[i]),0.55f,0.0f);
				GameObject object = new GameObject(1105, y, text, removeAI);
				labelObjects.add(object);
			}
			y -= 105;
		}
	}
	
	/**
	 * Resets the ability screen before making it current.
	 */
	private void openAbilityScreen()
	{
		SoundManager.playSound("beep-24", 1.0f, 1.0f);
		GameData.abilityScreen.rebuildList();
		GameData.currentScreen = GameData.abilityScreen;
	}

	
	/**
	 * Every purchaseSlotN follows the same steps: pick the price and the new value from the
	 * current level for the selected tab, charge it if playerMoney covers it, otherwise show the
	 * not-enough-money dialog. None of them checks wave unlocks or prerequisites; that gating
	 * comes from touchUp refusing buttons marked disabled.
	 */
	private void purchaseSlot1()
	{
		// Price used when the current level matches no branch in the selected tab.
		int price = 9999999;
		int status = 0;
		
		// Fire timeout steps down by 60 per level: 600, 540, 480, 420, 360. Example: at 540 the
		// price is 750 and the timeout becomes 480.
		if(selectedTab == 0)
		{
			if(GameData.instance.playerFireTimeout == 600)
			{
				price = 100;
				status = 540;
			}					
			else if(GameData.instance.playerFireTimeout == 540)
			{
				price = 750;
				status = 480;
			}
			else if(GameData.instance.playerFireTimeout == 480)
			{
				price = 5000;
				status = 420;
			}
			else if(GameData.instance.playerFireTimeout == 420)
			{
				price = 10000;
				status = 360;
			}
			// The test is >=, so exactly enough money is accepted; with 750 at timeout 540 the
			// player is left with 0.
			if(GameData.instance.playerMoney >= price)
			{
				SoundManager.playSound("upcannon", 0.85f, 1.0f);
				GameData.instance.playerMoney -= price;
				GameData.instance.playerFireTimeout = status;
				// Rebuilds the rows so the new level, next price and remaining money show at once.
				refreshTab(waveBase);
			}
			else
			{
				showNotEnoughMoney();
			}
		}
		else if(selectedTab == 1)
		{
			// Shield maximum rises by 3 per level, 0 to 15.
			if(GameData.instance.playerShieldsMax == 0)
			{
				price = 100;
				status = 3;
			}					
			else if(GameData.instance.playerShieldsMax == 3)
			{
				price = 500;
				status = 6;
			}
			else if(GameData.instance.playerShieldsMax == 6)
			{
				price = 2000;
				status = 9;
			}
			else if(GameData.instance.playerShieldsMax == 9)
			{
				price = 5000;
				status = 12;
			}
			else if(GameData.instance.playerShieldsMax == 12)
			{
				price = 10000;
				status = 15;
			}
			if(GameData.instance.playerMoney >= price)
			{
				SoundManager.playSound("upcannon", 0.85f, 1.0f);
				GameData.instance.playerMoney -= price;
				GameData.instance.playerShieldsMax = status;
				// Also fills the live ship's current shields to the new maximum when a player
				// object exists.
				if(GameData.instance.playerObject != null)
					GameData.instance.playerObject.m_shields = status;
				refreshTab(waveBase);
			}
			else
			{
				showNotEnoughMoney();
			}
		}
		else if(selectedTab == 2)
		{
			// Exact float comparisons work because the rate is only ever assigned from these same
			// literals; a rate reached by arithmetic could differ in the last bit and match no
			// branch.
			float energyRate = 0.0f;
			if(GameData.instance.playerEnergyRate == 0.1f)
			{
				price = 100;
				energyRate = 0.125f;
			}
			else if(GameData.instance.playerEnergyRate == 0.125f)
			{
				price = 500;
				energyRate = 0.15f;
			}
			else if(GameData.instance.playerEnergyRate == 0.15f)
			{
				price = 3000;
				energyRate = 0.175f;
			}
			else if(GameData.instance.playerEnergyRate == 0.175f)
			{
				price = 7500;
				energyRate = 0.2f;
			}
			
			if(GameData.instance.playerMoney >= price)
			{
				SoundManager.playSound("upcannon", 0.85f, 1.0f);
				GameData.instance.playerMoney -= price;
				GameData.instance.playerEnergyRate = energyRate;
				refreshTab(waveBase);
			}
			else
			{
				showNotEnoughMoney();
			}
		}
		else if(selectedTab == 3)
		{
			// Seeking missile levels start at 1, so value 1 is sold as level 2, as in refreshTab's
			// titles.
			if(GameData.instance.playerHeatSeeker == 1)
			{
				price = 500;
				status = 2;
			}					
			else if(GameData.instance.playerHeatSeeker == 2)
			{
				price = 1000;
				status = 3;
			}
			else if(GameData.instance.playerHeatSeeker == 3)
			{
				price = 2500;
				status = 4;
			}
			else if(GameData.instance.playerHeatSeeker == 4)
			{
				price = 5000;
				status = 5;
			}

			if(GameData.instance.playerMoney >= price)
			{
				SoundManager.playSound("upcannon", 0.85f, 1.0f);
				GameData.instance.playerMoney -= price;
				GameData.instance.playerHeatSeeker = status;
				refreshTab(waveBase);
			}
			else
			{
				showNotEnoughMoney();
			}
		}
	}
	
	/**
	 * Second row of each tab: fire power, boosters, energy maximum or scatter gun.
	 */
	private void purchaseSlot2()
	{
		int price = 9999999;
		int status = 0;
		if(selectedTab == 0)
		{
			if(GameData.instance.playerWeaponsPower == 1)
			{
				price = 500;
				status = 2;
			}					
			else if(GameData.instance.playerWeaponsPower == 2)
			{
				price = 5000;
				status = 3;
			}
			else if(GameData.instance.playerWeaponsPower == 3)
			{
				price = 10000;
				status = 4;
			}
			else if(GameData.instance.playerWeaponsPower == 4)
			{
				price = 15000;
				status = 5;
			}

			if(GameData.instance.playerMoney >= price)
			{
				SoundManager.playSound("upcannon", 0.85f, 1.0f);
				GameData.instance.playerMoney -= price;
				GameData.instance.playerWeaponsPower = status;
				refreshTab(waveBase);
			}
			else
			{
				showNotEnoughMoney();
			}
		}
		else if(selectedTab == 1)
		{
			// Boosters have a single step, from 360 to 540.
			if(GameData.instance.playerPPS == 360)
			{
				price = 2500;
				status = 540;
			}					

			if(GameData.instance.playerMoney >= price)
			{
				SoundManager.playSound("upcannon", 0.85f, 1.0f);
				GameData.instance.playerMoney -= price;
				GameData.instance.playerPPS = status;
				// Pushes the new speed into the live player AI when one exists, so it takes effect
				// without waiting for a respawn.
				if(GameData.instance.playerAI != null)
					GameData.instance.playerAI.m_pps = status;
				refreshTab(waveBase);
			}
			else
			{
				showNotEnoughMoney();
			}
		}
		else if(selectedTab == 2)
		{
			// Energy maximum ladder: 100, 126, 151, 176, 201. The stored values are whole numbers,
			// so the exact comparisons against 126.0f and the rest hold.
			if(GameData.instance.playerEnergyMax == 100.0f)
			{
				price = 250;
				status = 126;
			}	
			else if(GameData.instance.playerEnergyMax == 126.0f)
			{
				price = 750;
				status = 151;
			}
			else if(GameData.instance.playerEnergyMax == 151.0f)
			{
				price = 3500;
				status = 176;
			}					
			else if(GameData.instance.playerEnergyMax == 176.0f)
			{
				price = 7500;
				status = 201;
			}

			if(GameData.instance.playerMoney >= price)
			{
				SoundManager.playSound("upcannon", 0.85f, 1.0f);
				GameData.instance.playerMoney -= price;
				GameData.instance.playerEnergyMax = status;
				refreshTab(waveBase);
			}
			else
			{
				showNotEnoughMoney();
			}
		}
		else if(selectedTab == 3)
		{
			// Scatter gun levels 0 to 5. Before wave 10 refreshTab marks this button disabled,
			// which is what keeps this branch from running then.
			if(GameData.instance.playerSuperScatter == 0)
			{
				price = 500;
				status = 1;
			}					
			else if(GameData.instance.playerSuperScatter == 1)
			{
				price = 750;
				status = 2;
			}
			else if(GameData.instance.playerSuperScatter == 2)
			{
				price = 1500;
				status = 3;
			}
			else if(GameData.instance.playerSuperScatter == 3)
			{
				price = 3000;
				status = 4;
			}
			else if(GameData.instance.playerSuperScatter == 4)
			{
				price = 7000;
				status = 5;
			}

			if(GameData.instance.playerMoney >= price)
			{
				SoundManager.playSound("upcannon", 0.85f, 1.0f);
				GameData.instance.playerMoney -= price;
				GameData.instance.playerSuperScatter = status;
				refreshTab(waveBase);
			}
			else
			{
				showNotEnoughMoney();
			}
		}
	}
	
	/**
	 * Third row of each tab: double shot, bullet recon, energy recharge or destroyer.
	 */
	private void purchaseSlot3()
	{
		int price = 9999999;
		int status = 0;
		if(selectedTab == 0)
		{
			// Artillery 1 means single shot; buying here moves it to 2 (double shot).
			if(GameData.instance.playerArtillery == 1)
			{
				price = 1000;
				status = 2;
			}
			if(GameData.instance.playerMoney >= price)
			{
				SoundManager.playSound("upcannon", 0.85f, 1.0f);
				GameData.instance.playerMoney -= price;
				GameData.instance.playerArtillery = status;
				refreshTab(waveBase);
			}
			else
			{
				showNotEnoughMoney();
			}
		}
		else if(selectedTab == 1)
		{
			if(GameData.instance.playerBulletRecon == 0)
			{
				price = 5000;
				status = 1;
			}
			if(GameData.instance.playerMoney >= price)
			{
				SoundManager.playSound("upcannon", 0.85f, 1.0f);
				GameData.instance.playerMoney -= price;
				GameData.instance.playerBulletRecon = status;
				refreshTab(waveBase);
			}
			else
			{
				showNotEnoughMoney();
			}
		}
		else if(selectedTab == 2)
		{
			// Energy recharge: status here is the current maximum itself, not a next level, and
			// the price rises by 50 per maximum level (250 at 100, 450 at 201). Example: at
			// maximum 151 it costs 350 and sets playerEnergy to 151.
			if(GameData.instance.playerEnergyMax == 100.0f)
			{
				price = 250;
				status = 100;
			}	
			else if(GameData.instance.playerEnergyMax == 126.0f)
			{
				price = 300;
				status = 126;
			}
			else if(GameData.instance.playerEnergyMax == 151.0f)
			{
				price = 350;
				status = 151;
			}					
			else if(GameData.instance.playerEnergyMax == 176.0f)
			{
				price = 400;
				status = 176;
			}
			else if(GameData.instance.playerEnergyMax == 201.0f)
			{
				price = 450;
				status = 201;
			}

			if(GameData.instance.playerMoney >= price)
			{
				SoundManager.playSound("upcannon", 0.85f, 1.0f);
				GameData.instance.playerMoney -= price;
				// Only playerEnergy changes, so this row stays buyable and can be bought again.
				GameData.instance.playerEnergy = status;
				refreshTab(waveBase);
			}
			else
			{
				showNotEnoughMoney();
			}
		}
		else if(selectedTab == 3)
		{
			// Destroyer levels 0 to 5; refreshTab keeps the button disabled before wave 25.
			if(GameData.instance.playerDestroyer == 0)
			{
				price = 500;
				status = 1;
			}					
			else if(GameData.instance.playerDestroyer == 1)
			{
				price = 1000;
				status = 2;
			}
			else if(GameData.instance.playerDestroyer == 2)
			{
				price = 2000;
				status = 3;
			}
			else if(GameData.instance.playerDestroyer == 3)
			{
				price = 4000;
				status = 4;
			}
			else if(GameData.instance.playerDestroyer == 4)
			{
				price = 8000;
				status = 5;
			}

			if(GameData.instance.playerMoney >= price)
			{
				SoundManager.playSound("upcannon", 0.85f, 1.0f);
				GameData.instance.playerMoney -= price;
				GameData.instance.playerDestroyer = status;
				refreshTab(waveBase);
			}
			else
			{
				showNotEnoughMoney();
			}
		}
	}
	
	/**
	 * Fourth row: triple shot, hover shields or reflective shield. The energy tab has only three
	 * rows, so it has no branch here.
	 */
	private void purchaseSlot4()
	{
		int price = 9999999;
		int status = 0;
		if(selectedTab == 0)
		{
			// Triple shot needs artillery exactly 2; at any other value the price stays at the
			// default.
			if(GameData.instance.playerArtillery == 2)
			{
				price = 2500;
				status = 3;
			}
			if(GameData.instance.playerMoney >= price)
			{
				SoundManager.playSound("upcannon", 0.85f, 1.0f);
				GameData.instance.playerMoney -= price;
				GameData.instance.playerArtillery = status;
				refreshTab(waveBase);
			}
			else
			{
				showNotEnoughMoney();
			}
		}
		else if(selectedTab == 1)
		{
			// Hover shield levels 0 to 5, each step dearer than the last.
			if(GameData.instance.playerHoverBases == 0)
			{
				price = 500;
				status = 1;
			}					
			else if(GameData.instance.playerHoverBases == 1)
			{
				price = 1000;
				status = 2;
			}
			else if(GameData.instance.playerHoverBases == 2)
			{
				price = 2000;
				status = 3;
			}
			else if(GameData.instance.playerHoverBases == 3)
			{
				price = 5000;
				status = 4;
			}
			else if(GameData.instance.playerHoverBases == 4)
			{
				price = 10000;
				status = 5;
			}

			if(GameData.instance.playerMoney >= price)
			{
				SoundManager.playSound("upcannon", 0.85f, 1.0f);
				GameData.instance.playerMoney -= price;
				GameData.instance.playerHoverBases = status;
				// The tab is rebuilt first; the hover shields in play are replaced below.
				refreshTab(waveBase);
				// rebuild hovershields
				for(GameObject o : GameData.instance.gameObjects)
				{
					if(o.m_type == 3)
						GameData.instance.gameObjectsToBeRemoved.add(o);
				}
				// Pending spawn events (event type 0) for object type 3 are collected first and
				// removed in one removeAll for the same reason, so spawnHoverShields is not joined
				// later by shields from events scheduled under the old level.
				ArrayList<UpcomingEvent> toBeRemoved = new ArrayList<UpcomingEvent>();
				for(UpcomingEvent e : GameData.instance.upcomingEvents)
				{
					if(e.m_eventType == 0)
					{
						if(e.matchesObjectType(3))
							toBeRemoved.add(e);
					}
				}
				GameData.instance.upcomingEvents.removeAll(toBeRemoved);
				LevelWaves.spawnHoverShields();
			}
			else
			{
				showNotEnoughMoney();
			}
		}
		else if(selectedTab == 3)
		{
			// Reflective shield levels 0 to 5; refreshTab keeps the button disabled before wave
			// 45.
			if(GameData.instance.playerRShield == 0)
			{
				price = 500;
				status = 1;
			}					
			else if(GameData.instance.playerRShield == 1)
			{
				price = 1000;
				status = 2;
			}
			else if(GameData.instance.playerRShield == 2)
			{
				price = 2500;
				status = 3;
			}
			else if(GameData.instance.playerRShield == 3)
			{
				price = 5000;
				status = 4;
			}
			else if(GameData.instance.playerRShield == 4)
			{
				price = 10000;
				status = 5;
			}

			if(GameData.instance.playerMoney >= price)
			{
				SoundManager.playSound("upcannon", 0.85f, 1.0f);
				GameData.instance.playerMoney -= price;
				GameData.instance.playerRShield = status;
				refreshTab(waveBase);
			}
			else
			{
				showNotEnoughMoney();
			}
		}
	}
	
	
	/**
	 * Fifth row: quad shot, hover reflection or planetary defense; the energy tab has no fifth
	 * row.
	 */
	private void purchaseSlot5()
	{
		int price = 9999999;
		int status = 0;
		if(selectedTab == 0)
		{
			// Quad shot needs artillery exactly 3 and moves it to 4.
			if(GameData.instance.playerArtillery == 3)
			{
				price = 7500;
				status = 4;
			}
			if(GameData.instance.playerMoney >= price)
			{
				SoundManager.playSound("upcannon", 0.85f, 1.0f);
				GameData.instance.playerMoney -= price;
				GameData.instance.playerArtillery = status;
				refreshTab(waveBase);
			}
			else
			{
				showNotEnoughMoney();
			}
		}
		else if(selectedTab == 1)
		{
			// Hover reflection is a single purchase; refreshTab disables it while playerHoverBases
			// is 0.
			if(GameData.instance.playerHoverReflect == 0)
			{
				price = 2500;
				status = 1;
			}
			if(GameData.instance.playerMoney >= price)
			{
				SoundManager.playSound("upcannon", 0.85f, 1.0f);
				GameData.instance.playerMoney -= price;
				GameData.instance.playerHoverReflect = status;
				refreshTab(waveBase);
			}
			else
			{
				showNotEnoughMoney();
			}
		}
		else if(selectedTab == 3)
		{
			// Planetary defense levels 0 to 5; refreshTab keeps the button disabled before wave
			// 70.
			if(GameData.instance.playerPDefense == 0)
			{
				price = 500;
				status = 1;
			}					
			else if(GameData.instance.playerPDefense == 1)
			{
				price = 1000;
				status = 2;
			}
			else if(GameData.instance.playerPDefense == 2)
			{
				price = 2500;
				status = 3;
			}
			else if(GameData.instance.playerPDefense == 3)
			{
				price = 5000;
				status = 4;
			}
			else if(GameData.instance.playerPDefense == 4)
			{
				price = 10000;
				status = 5;
			}

			if(GameData.instance.playerMoney >= price)
			{
				SoundManager.playSound("upcannon", 0.85f, 1.0f);
				GameData.instance.playerMoney -= price;
				GameData.instance.playerPDefense = status;
				refreshTab(waveBase);
			}
			else
			{
				showNotEnoughMoney();
			}
		}
	}
	
	/**
	 * Sixth row exists only on the weapons and defenses tabs (count 6); the energy tab has 3 rows
	 * and the special tab 5, so neither has a branch here.
	 */
	private void purchaseSlot6()
	{
		int price = 9999999;
		int status = 0;
		if(selectedTab == 0)
		{
			// Quint shot needs artillery exactly 4 and moves it to 5.
			if(GameData.instance.playerArtillery == 4)
			{
				price = 15000;
				status = 5;
			}
			if(GameData.instance.playerMoney >= price)
			{
				SoundManager.playSound("upcannon", 0.85f, 1.0f);
				GameData.instance.playerMoney -= price;
				GameData.instance.playerArtillery = status;
				refreshTab(waveBase);
			}
			else
			{
				showNotEnoughMoney();
			}
		}
		else if(selectedTab == 1)
		{
			// Friendly fire is a single purchase, disabled by refreshTab while playerHoverBases is
			// 0.
			if(GameData.instance.playerHoverFriendlyFire == 0)
			{
				price = 1250;
				status = 1;
			}
			if(GameData.instance.playerMoney >= price)
			{
				SoundManager.playSound("upcannon", 0.85f, 1.0f);
				GameData.instance.playerMoney -= price;
				GameData.instance.playerHoverFriendlyFire = status;
				refreshTab(waveBase);
			}
			else
			{
				showNotEnoughMoney();
			}
		}
	}
	
		
	/**
	 * GameData.activityContext is cast to Activity so the dialog can be posted to the Android UI
	 * thread through runOnUiThread; NotEnoughMedalsDialog is passed there as the Runnable.
	 */
	private void showNotEnoughMoney()
	{
		((Activity)GameData.activityContext).runOnUiThread(new NotEnoughMedalsDialog(this));
	}
	

	
	/**
	 * gameTime is not used; the only per-frame work is the deferred rebuild.
	 */
	@Override
	public void update(double gameTime) {
		
		if(refreshPending)
		{
			refreshTab(waveBase);
			refreshPending = false;
		}
	}

	/**
	 * Rebuilds both object lists for selectedTab, using base for the wave-unlock checks. Each tab
	 * branch fills the arrays row by row, and the final buildUpgradeButtons call turns them into
	 * objects.
	 */
	public void refreshTab(int base)
	{
		waveBase = base;
		// Old objects are discarded; nothing from the previous tab or level carries over.
		buttonObjects.clear();
		labelObjects.clear();
		// Sized for the six-row maximum; only the first count entries are filled and read.
		String [] buttonTitle = new String[6];
		String [] buttonDescription = new String[6];
		int [] buttonPrice = new int[6];
		int [] buttonStatus = new int[6];
		boolean [] buttonEnabled = new boolean[6];
		String [] buttonIconNames = new String[6];

		
		RemovesItselfAI removeAI = new RemovesItselfAI(0.0f, 0);
		// The money total is always the first label, drawn beside the Medal sprite that draw
		// places at (75, 80).
		SpriteText text = new SpriteText(String.format(Locale.US, "%d", GameData.instance.playerMoney),0.7f,0.0f);
		GameObject object = new GameObject(135.0f, 80.0f, text, removeAI);
		labelObjects.add(object);
		
		// Rows per tab: weapons 6, defenses 6, energy 3, special 5. These counts are why some
		// purchaseSlotN methods have no branch for some tabs.
		int count = 0;
		// refresh names and values based on selected tab
		if(selectedTab == 0)
		{
			count = 6;
			sectionName = "UpgradeLeftWeapons";
			buttonIconNames[0] = "FiringSpeed";
			buttonStatus[0] = 1;
			buttonEnabled[0] = true;
			// Title and price name the next level, not the current one: at timeout 600 the row
			// offers level 2 for 100, and at 360 it shows maximum reached with price 0, so no
			// button is built.
			if(GameData.instance.playerFireTimeout == 600)
			{
				buttonTitle[0] = "FIRING SPEED Level 2";
				buttonDescription[0] = "Shooting speed increased 10%.";
				buttonPrice[0] = 100;
			}
			else if(GameData.instance.playerFireTimeout == 540)
			{
				buttonTitle[0] = "FIRING SPEED Level 3";
				buttonDescription[0] = "Shooting speed increased 20%.";
				buttonPrice[0] = 750;
			}
			else if(GameData.instance.playerFireTimeout == 480)
			{
				buttonTitle[0] = "FIRING SPEED Level 4";
				buttonDescription[0] = "Shooting speed increased 30%.";
				buttonPrice[0] = 5000;
			}
			else if(GameData.instance.playerFireTimeout == 420)
			{
				buttonTitle[0] = "FIRING SPEED Level 5";
				buttonDescription[0] = "Shooting speed increased 40%.";
				buttonPrice[0] = 10000;
			}
			else if(GameData.instance.playerFireTimeout == 360)
			{
				buttonTitle[0] = "FIRING SPEED Maximum reached";
				buttonDescription[0] = "Maximum reached (40%).";
				buttonPrice[0] = 0;
				buttonStatus[0] = 2;
			}
	
			buttonIconNames[1] = "FirePower";
			buttonStatus[1] = 1;
			buttonEnabled[1] = true;
			if(GameData.instance.playerWeaponsPower == 1)
			{
				buttonTitle[1] = "FIRE POWER Level 2";
				buttonDescription[1] = "Main weapon bullet damage increased 2x.";
				buttonPrice[1] = 500;
			}
			else if(GameData.instance.playerWeaponsPower == 2)
			{
				buttonTitle[1] = "FIRE POWER Level 3";
				buttonDescription[1] = "Bullet damage increased 3x.";
				buttonPrice[1] = 5000;
			}
			else if(GameData.instance.playerWeaponsPower == 3)
			{
				buttonTitle[1] = "FIRE POWER Level 4";
				buttonDescription[1] = "Bullet damage increased 4x.";
				buttonPrice[1] = 10000;
			}
			else if(GameData.instance.playerWeaponsPower == 4)
			{
				buttonTitle[1] = "FIRE POWER Level 5";
				buttonDescription[1] = "Bullet damage increased 5x.";
				buttonPrice[1] = 15000;
			}
			else if(GameData.instance.playerWeaponsPower == 5)
			{
				buttonTitle[1] = "FIRE POWER Maximum reached";
				buttonDescription[1] = "Maximum reached (5x).";
				buttonPrice[1] = 0;
				buttonStatus[1] = 2;
			}
			
			// Shot rows read one artillery value (1 single through 5 quint). Example with
			// artillery 2: double shot shows purchased, triple shot is buyable for 2500, and quad
			// and quint are red and disabled with their prerequisite named.
			buttonIconNames[2] = "DoubleShot";
			buttonStatus[2] = 1;
			buttonEnabled[2] = true;
			if(GameData.instance.playerArtillery == 1)
			{
				buttonTitle[2] = "DOUBLE SHOT";
				buttonDescription[2] = "Ship fires 2 bullets at a time.";
				buttonPrice[2] = 1000;
			}
			else
			{
				buttonTitle[2] = "DOUBLE SHOT";
				buttonDescription[2] = "Purchased.";
				buttonPrice[2] = 0;
				buttonStatus[2] = 2;
			}
			buttonIconNames[3] = "TripleShot";
			buttonStatus[3] = 1;
			buttonEnabled[3] = true;
			if(GameData.instance.playerArtillery == 2)
			{
				buttonTitle[3] = "TRIPLE SHOT";
				buttonDescription[3] = "Ship fires 3 bullets at a time.";
				buttonPrice[3] = 2500;
			}
			else if(GameData.instance.playerArtillery == 1)
			{
				buttonTitle[3] = "TRIPLE SHOT";
				buttonDescription[3] = "Double Shot required.";
				buttonStatus[3] = 0;
				buttonPrice[3] = 2500;
				buttonEnabled[3] = false;				
			}			
			else
			{
				buttonTitle[3] = "TRIPLE SHOT";
				buttonDescription[3] = "Purchased.";
				buttonPrice[3] = 0;
				buttonStatus[3] = 2;
			}

			buttonIconNames[4] = "QuadShot";
			buttonStatus[4] = 1;
			buttonEnabled[4] = true;
			if(GameData.instance.playerArtillery == 3)
			{
				buttonTitle[4] = "QUAD SHOT";
				buttonDescription[4] = "Ship fires 4 bullets at a time.";
				buttonPrice[4] = 7500;
			}
			else if(GameData.instance.playerArtillery != 1 && GameData.instance.playerArtillery != 2)
			{
				buttonTitle[4] = "QUAD SHOT";
				buttonDescription[4] = "Purchased.";
				buttonPrice[4] = 0;
				buttonStatus[4] = 2;
			}			
			else
			{
				buttonTitle[4] = "QUAD SHOT";
				buttonDescription[4] = "Triple Shot required.";
				buttonStatus[4] = 0;
				buttonPrice[4] = 7500;
				buttonEnabled[4] = false;		
			}
			buttonIconNames[5] = "QuintShot";
			buttonStatus[5] = 1;
			buttonEnabled[5] = true;
			if(GameData.instance.playerArtillery == 4)
			{
				buttonTitle[5] = "QUINT SHOT";
				buttonDescription[5] = "Ship fires 5 bullets at a time.";
				buttonPrice[5] = 15000;
			}
			else if(GameData.instance.playerArtillery != 1 && GameData.instance.playerArtillery != 2 && GameData.instance.playerArtillery != 3)
			{
				buttonTitle[5] = "QUINT SHOT";
				buttonDescription[5] = "Purchased.";
				buttonPrice[5] = 0;
				buttonStatus[5] = 2;
			}
			else
			{
				buttonTitle[5] = "QUINT SHOT";
				buttonDescription[5] = "Quad Shot required.";
				buttonStatus[5] = 0;
				buttonPrice[5] = 15000;
				buttonEnabled[5] = false;		
			}
			
		}
		else if(selectedTab == 1)
		{
			count = 6;
			sectionName = "UpgradeLeftDefenses";
			buttonIconNames[0] = "Shields";
			buttonStatus[0] = 1;
			buttonEnabled[0] = true;
			if(GameData.instance.playerShieldsMax == 0)
			{
				buttonTitle[0] = "SHIELDS Level 1";
				buttonDescription[0] = "Ship has shields.";
				buttonPrice[0] = 100;
			}
			else if(GameData.instance.playerShieldsMax == 3)
			{
				buttonTitle[0] = "SHIELDS Level 2";
				buttonDescription[0] = "Ship shields are increased 2x.";
				buttonPrice[0] = 500;
			}
			else if(GameData.instance.playerShieldsMax == 6)
			{
				buttonTitle[0] = "SHIELDS Level 3";
				buttonDescription[0] = "Ship shields are increased 3x.";
				buttonPrice[0] = 2000;
			}
			else if(GameData.instance.playerShieldsMax == 9)
			{
				buttonTitle[0] = "SHIELDS Level 4";
				buttonDescription[0] = "Ship shields are increased 4x.";
				buttonPrice[0] = 5000;
			}
			else if(GameData.instance.playerShieldsMax == 12)
			{
				buttonTitle[0] = "SHIELDS Level 5";
				buttonDescription[0] = "Ship shields are increased 5x.";
				buttonPrice[0] = 10000;
			}
			else if(GameData.instance.playerShieldsMax == 15)
			{
				buttonTitle[0] = "SHIELDS Maximum reached";
				buttonDescription[0] = "Maximum reached (5x).";
				buttonPrice[0] = 0;
				buttonStatus[0] = 2;
			}
	
			buttonIconNames[1] = "Boosters";
			buttonStatus[1] = 1;
			buttonEnabled[1] = true;
			// Only 360 and 540 are handled, matching the single boosters step in purchaseSlot2.
			if(GameData.instance.playerPPS == 360)
			{
				buttonTitle[1] = "BOOSTERS";
				buttonDescription[1] = "Ship Speed increased 50%";
				buttonPrice[1] = 2500;
			}
			else if(GameData.instance.playerPPS == 540)
			{
				buttonTitle[1] = "BOOSTERS";
				buttonDescription[1] = "Purchased.";
				buttonPrice[1] = 0;
				buttonStatus[1] = 2;
			}
			
			buttonIconNames[2] = "BulletRecon";
			buttonStatus[2] = 1;
			buttonEnabled[2] = true;
			if(GameData.instance.playerBulletRecon == 0)
			{
				buttonTitle[2] = "BULLET RECON";
				buttonDescription[2] = "Your bullets intercept enemy bullets.";
				buttonPrice[2] = 5000;
			}
			else if(GameData.instance.playerBulletRecon == 1)
			{
				buttonTitle[2] = "BULLET RECON";
				buttonDescription[2] = "Purchased.";
				buttonPrice[2] = 0;
				buttonStatus[2] = 2;
			}
			// Hover shield level 0 also locks the next two rows, hover reflection and friendly
			// fire.
			buttonIconNames[3] = "HoverShield";
			buttonStatus[3] = 1;
			buttonEnabled[3] = true;
			if(GameData.instance.playerHoverBases == 0)
			{
				buttonTitle[3] = "HOVER SHIELDS Level 1";
				buttonDescription[3] = "Structure protects you from enemy fire.";
				buttonPrice[3] = 500;
			}
			else if(GameData.instance.playerHoverBases == 1)
			{
				buttonTitle[3] = "HOVER SHIELDS Level 2";
				buttonDescription[3] = "2 Structures.";
				buttonPrice[3] = 1000;
			}
			else if(GameData.instance.playerHoverBases == 2)
			{
				buttonTitle[3] = "HOVER SHIELDS Level 3";
				buttonDescription[3] = "Structure armor increased 2x.";
				buttonPrice[3] = 2000;
			}
			else if(GameData.instance.playerHoverBases == 3)
			{
				buttonTitle[3] = "HOVER SHIELDS Level 4";
				buttonDescription[3] = "Structure armor increased 3x.";
				buttonPrice[3] = 5000;
			}
			else if(GameData.instance.playerHoverBases == 4)
			{
				buttonTitle[3] = "HOVER SHIELDS Level 5";
				buttonDescription[3] = "Structure armor increased 4x.";
				buttonPrice[3] = 10000;
			}
			else if(GameData.instance.playerHoverBases == 5)
			{
				buttonTitle[3] = "HOVER SHIELDS Maximum reached";
				buttonDescription[3] = "Maximum reached (4x armor).";
				buttonPrice[3] = 0;
				buttonStatus[3] = 2;
			}
			
			buttonIconNames[4] = "HoverReflect";
			buttonStatus[4] = 1;
			buttonEnabled[4] = true;
			// The prerequisite is checked before the row's own flag, so with no hover shields the
			// row stays disabled whatever playerHoverReflect holds.
			if(GameData.instance.playerHoverBases == 0)
			{
				buttonTitle[4] = "HOVER REFLECTION";
				buttonDescription[4] = "Hover Shields required.";
				buttonStatus[4] = 0;
				buttonPrice[4] = 2500;
				buttonEnabled[4] = false;		
			}
			else if(GameData.instance.playerHoverReflect == 0)
			{
				buttonTitle[4] = "HOVER REFLECTION";
				buttonDescription[4] = "Hover Shields reflect some enemy fire.";
				buttonPrice[4] = 2500;
			}
			else if(GameData.instance.playerHoverReflect == 1)
			{
				buttonTitle[4] = "HOVER REFLECTION";
				buttonDescription[4] = "Purchased.";
				buttonPrice[4] = 0;
				buttonStatus[4] = 2;
			}
			
			buttonIconNames[5] = "FriendlyFire";
			buttonStatus[5] = 1;
			buttonEnabled[5] = true;
			if(GameData.instance.playerHoverBases == 0)
			{
				buttonTitle[5] = "FRIENDLY FIRE";
				buttonDescription[5] = "Hover Shields required.";
				buttonStatus[5] = 0;
				buttonPrice[5] = 1250;
				buttonEnabled[5] = false;		
			}
			else if(GameData.instance.playerHoverFriendlyFire == 0)
			{
				buttonTitle[5] = "FRIENDLY FIRE";
				buttonDescription[5] = "Your bullets pass through hover shields.";
				buttonPrice[5] = 1250;
			}
			else if(GameData.instance.playerHoverFriendlyFire == 1)
			{
				buttonTitle[5] = "FRIENDLY FIRE";
				buttonDescription[5] = "Purchased.";
				buttonPrice[5] = 0;
				buttonStatus[5] = 2;
			}
		}
		else if(selectedTab == 2)
		{
			count = 3;
			sectionName = "UpgradeLeftEnergy";
			buttonIconNames[0] = "Energy";
			buttonStatus[0] = 1;
			buttonEnabled[0] = true;
			// Same exact float comparisons as purchaseSlot1's energy branch; the literals here
			// must stay identical to those.
			if(GameData.instance.playerEnergyRate == 0.1f)
			{
				buttonTitle[0] = "ENERGY REGEN Level 2";
				buttonDescription[0] = "Energy regeneration increased 25%.";
				buttonPrice[0] = 100;
			}
			else if(GameData.instance.playerEnergyRate == 0.125f)
			{
				buttonTitle[0] = "ENERGY REGEN Level 3";
				buttonDescription[0] = "Energy regeneration increased 50%.";
				buttonPrice[0] = 500;
			}
			else if(GameData.instance.playerEnergyRate == 0.15f)
			{
				buttonTitle[0] = "ENERGY REGEN Level 4";
				buttonDescription[0] = "Energy regeneration increased 75%.";
				buttonPrice[0] = 3000;
			}
			else if(GameData.instance.playerEnergyRate == 0.175f)
			{
				buttonTitle[0] = "ENERGY REGEN Level 5";
				buttonDescription[0] = "Energy regeneration increased 100%.";
				buttonPrice[0] = 7500;
			}
			else if(GameData.instance.playerEnergyRate == 0.2f)
			{
				buttonTitle[0] = "ENERGY REGEN Maximum reached";
				buttonDescription[0] = "Maximum reached (100%).";
				buttonPrice[0] = 0;
				buttonStatus[0] = 2;
			}
	
			buttonIconNames[1] = "EnergyMax";
			buttonStatus[1] = 1;
			buttonEnabled[1] = true;
			if(GameData.instance.playerEnergyMax == 100.0f)
			{
				buttonTitle[1] = "ENERGY MAXIMUM Level 2";
				buttonDescription[1] = "Maximum Energy increased 25%.";
				buttonPrice[1] = 250;
			}
			else if(GameData.instance.playerEnergyMax == 126.0f)
			{
				buttonTitle[1] = "ENERGY MAXIMUM Level 3";
				buttonDescription[1] = "Maximum Energy increased 50%.";
				buttonPrice[1] = 750;
			}
			else if(GameData.instance.playerEnergyMax == 151.0f)
			{
				buttonTitle[1] = "ENERGY MAXIMUM Level 4";
				buttonDescription[1] = "Maximum Energy increased 75%.";
				buttonPrice[1] = 3500;
			}
			else if(GameData.instance.playerEnergyMax == 176.0f)
			{
				buttonTitle[1] = "ENERGY MAXIMUM Level 5";
				buttonDescription[1] = "Maximum Energy increased 100%.";
				buttonPrice[1] = 7500;
			}
			else if(GameData.instance.playerEnergyMax == 201.0f)
			{
				buttonTitle[1] = "ENERGY MAXIMUM MAX reached";
				buttonDescription[1] = "Maximum reached (100%).";
				buttonPrice[1] = 0;
				buttonStatus[1] = 2;
			}
			
			buttonIconNames[2] = "Health";
			buttonStatus[2] = 1;
			buttonEnabled[2] = true;
			buttonTitle[2] = "ENERGY RECHARGE";
			buttonDescription[2] = "Buy a full energy bar.";
			// Recharge price table must match the one in purchaseSlot3: 250 rising by 50 per
			// maximum level up to 450.
			if(GameData.instance.playerEnergyMax == 100.0f)
				buttonPrice[2] = 250;
			else if(GameData.instance.playerEnergyMax == 126.0f)
				buttonPrice[2] = 300;
			else if(GameData.instance.playerEnergyMax == 151.0f)
				buttonPrice[2] = 350;
			else if(GameData.instance.playerEnergyMax == 176.0f)
				buttonPrice[2] = 400;
			else if(GameData.instance.playerEnergyMax == 201.0f)
				buttonPrice[2] = 450;

		}
		else if(selectedTab == 3)
		{
			count = 5;
			sectionName = "UpgradeLeftSpecial";

			
			buttonIconNames[0] = "HeatSeeking";
			buttonStatus[0] = 1;
			buttonEnabled[0] = true;
			if(GameData.instance.playerHeatSeeker == 1)
			{
				buttonTitle[0] = "SEEKING MISSILE Level 2";
				buttonDescription[0] = "Missile damage increased 100%.";
				buttonPrice[0] = 500;
			}
			else if(GameData.instance.playerHeatSeeker == 2)
			{
				buttonTitle[0] = "SEEKING MISSILE Level 3";
				buttonDescription[0] = "Missiles get splash damage.";
				buttonPrice[0] = 1000;
			}
			else if(GameData.instance.playerHeatSeeker == 3)
			{
				buttonTitle[0] = "SEEKING MISSILE Level 4";
				buttonDescription[0] = "Missile damage increased 200%.";
				buttonPrice[0] = 2500;
			}
			else if(GameData.instance.playerHeatSeeker == 4)
			{
				buttonTitle[0] = "SEEKING MISSILE Level 5";
				buttonDescription[0] = "Missile splash damage increased.";
				buttonPrice[0] = 5000;
			}
			else if(GameData.instance.playerHeatSeeker == 5)
			{
				buttonTitle[0] = "SEEKING MISSILE Maximum reached";
				buttonDescription[0] = "Maximum reached.";
				buttonPrice[0] = 0;
				buttonStatus[0] = 2;
			}
	
			buttonIconNames[1] = "SuperScatter";
			buttonStatus[1] = 1;
			buttonEnabled[1] = true;
			// The wave test uses currentWave plus waveBase. Example: currentWave 3 with waveBase 7
			// gives 10, which is not below 10, so the scatter gun row is unlocked.
			if(GameData.instance.currentWave + waveBase < 10)
			{
				buttonTitle[1] = "SCATTER GUN Level 2";
				buttonDescription[1] = "Unlocked at Wave 10.";
				buttonStatus[1] = 0;
				buttonPrice[1] = 750;
				buttonEnabled[1] = false;		
			}
			else if(GameData.instance.playerSuperScatter == 0)
			{
				buttonTitle[1] = "SCATTER GUN Level 1";
				buttonDescription[1] = "The Ultimate in bullet spread.";
				buttonPrice[1] = 500;
			}
			else if(GameData.instance.playerSuperScatter == 1)
			{
				buttonTitle[1] = "SCATTER GUN Level 2";
				buttonDescription[1] = "2 additional bullets";
				buttonPrice[1] = 750;
			}
			else if(GameData.instance.playerSuperScatter == 2)
			{
				buttonTitle[1] = "SCATTER GUN Level 3";
				buttonDescription[1] = "Bullet damage increased 100%.";
				buttonPrice[1] = 1500;
			}
			else if(GameData.instance.playerSuperScatter == 3)
			{
				buttonTitle[1] = "SCATTER GUN Level 4";
				buttonDescription[1] = "4 additional bullets.";
				buttonPrice[1] = 3000;
			}
			else if(GameData.instance.playerSuperScatter == 4)
			{
				buttonTitle[1] = "SCATTER GUN Level 5";
				buttonDescription[1] = "Bullet damage increased 200%";
				buttonPrice[1] = 7000;
			}
			else if(GameData.instance.playerSuperScatter == 5)
			{
				buttonTitle[1] = "SCATTER GUN Maximum reached";
				buttonDescription[1] = "Maximum reached.";
				buttonPrice[1] = 0;
				buttonStatus[1] = 2;
			}
			buttonIconNames[2] = "Destroyer";
			buttonStatus[2] = 1;
			buttonEnabled[2] = true;
			// Destroyer unlocks when currentWave + waveBase reaches 25; below that the row is
			// disabled and shows a level 2 price.
			if(GameData.instance.currentWave + waveBase < 25)
			{
				buttonTitle[2] = "DESTROYER Level 2";
				buttonDescription[2] = "Unlocked at Wave 25.";
				buttonStatus[2] = 0;
				buttonPrice[2] = 1000;
				buttonEnabled[2] = false;		
			}
			else if(GameData.instance.playerDestroyer == 0)
			{
				buttonTitle[2] = "DESTROYER Level 1";
				buttonDescription[2] = "High powered missile that keeps on going...";
				buttonPrice[2] = 500;
			}
			else if(GameData.instance.playerDestroyer == 1)
			{
				buttonTitle[2] = "DESTROYER Level 2";
				buttonDescription[2] = "Missile damage increased 25%";
				buttonPrice[2] = 1000;
			}
			else if(GameData.instance.playerDestroyer == 2)
			{
				buttonTitle[2] = "DESTROYER Level 3";
				buttonDescription[2] = "Missile damage increased 50%.";
				buttonPrice[2] = 2000;
			}
			else if(GameData.instance.playerDestroyer == 3)
			{
				buttonTitle[2] = "DESTROYER Level 4";
				buttonDescription[2] = "Missile damage increased 75%";
				buttonPrice[2] = 4000;
			}
			else if(GameData.instance.playerDestroyer == 4)
			{
				buttonTitle[2] = "DESTROYER Level 5";
				buttonDescription[2] = "Missile damage increased 100%";
				buttonPrice[2] = 8000;
			}
			else if(GameData.instance.playerDestroyer == 5)
			{
				buttonTitle[2] = "DESTROYER Maximum reached";
				buttonDescription[2] = "Maximum reached.";
				buttonPrice[2] = 0;
				buttonStatus[2] = 2;
			}
			buttonIconNames[3] = "RShield";
			buttonStatus[3] = 1;
			buttonEnabled[3] = true;
			// Reflective shield unlocks at a combined wave of 45.
			if(GameData.instance.currentWave + waveBase < 45)
			{
				buttonTitle[3] = "REFLECTIVE SHIELD Level 2";
				buttonDescription[3] = "Unlocked at Wave 45.";
				buttonStatus[3] = 0;
				buttonPrice[3] = 1000;
				buttonEnabled[3] = false;		
			}
			else if(GameData.instance.playerRShield == 0)
			{
				buttonTitle[3] = "REFLECTIVE SHIELD Level 1";
				buttonDescription[3] = "Enemy bullets reflect back towards enemy.";
				buttonPrice[3] = 500;
			}
			else if(GameData.instance.playerRShield == 1)
			{
				buttonTitle[3] = "REFLECTIVE SHIELD Level 2";
				buttonDescription[3] = "Reflective Shield time increased 25%.";
				buttonPrice[3] = 1000;
			}
			else if(GameData.instance.playerRShield == 2)
			{
				buttonTitle[3] = "REFLECTIVE SHIELD Level 3";
				buttonDescription[3] = "Reflective Shield time increased 50%.";
				buttonPrice[3] = 2500;
			}
			else if(GameData.instance.playerRShield == 3)
			{
				buttonTitle[3] = "REFLECTIVE SHIELD Level 4";
				buttonDescription[3] = "Reflective Shield time increased 75%.";
				buttonPrice[3] = 5000;
			}
			else if(GameData.instance.playerRShield == 4)
			{
				buttonTitle[3] = "REFLECTIVE SHIELD Level 5";
				buttonDescription[3] = "Reflective Shield time increased 100%.";
				buttonPrice[3] = 10000;
			}
			else if(GameData.instance.playerRShield == 5)
			{
				buttonTitle[3] = "REFLECTIVE SHIELD Maximum reached";
				buttonDescription[3] = "- Maximum reached.";
				buttonPrice[3] = 0;
				buttonStatus[3] = 2;
			}
			buttonIconNames[4] = "PDefense";
			buttonStatus[4] = 1;
			buttonEnabled[4] = true;
			// Planetary defense unlocks at a combined wave of 70.
			if(GameData.instance.currentWave + waveBase < 70)
			{
				buttonTitle[4] = "PLANETARY DEFENSE Level 2";
				buttonDescription[4] = "Unlocked at Wave 70.";
				buttonStatus[4] = 0;
				buttonPrice[4] = 1000;
				buttonEnabled[4] = false;		
			}
			else if(GameData.instance.playerPDefense == 0)
			{
				buttonTitle[4] = "PLANETARY DEFENSE Level 1";
				buttonDescription[4] = "Defensive system that uses your seeking missiles.";
				buttonPrice[4] = 500;
			}
			else if(GameData.instance.playerPDefense == 1)
			{
				buttonTitle[4] = "PLANETARY DEFENSE Level 2";
				buttonDescription[4] = "6 missiles (benefits from seeking upgrades)";
				buttonPrice[4] = 1000;
			}
			else if(GameData.instance.playerPDefense == 2)
			{
				buttonTitle[4] = "PLANETARY DEFENSE Level 3";
				buttonDescription[4] = "8 Seeking missiles.";
				buttonPrice[4] = 2500;
			}
			else if(GameData.instance.playerPDefense == 3)
			{
				buttonTitle[4] = "PLANETARY DEFENSE Level 4";
				buttonDescription[4] = "10 Seeking missiles.";
				buttonPrice[4] = 5000;
			}
			else if(GameData.instance.playerPDefense == 4)
			{
				buttonTitle[4] = "PLANETARY DEFENSE Level 5";
				buttonDescription[4] = "12 Seeking missiles.";
				buttonPrice[4] = 10000;
			}
			else if(GameData.instance.playerPDefense == 5)
			{
				buttonTitle[4] = "PLANETARY DEFENSE Maximum reached";
				buttonDescription[4] = "Maximum reached.";
				buttonPrice[4] = 0;
				buttonStatus[4] = 2;
			}
			
		}
		
		// buttonIconNames are passed as the icon sprite names.
		buildUpgradeButtons(count, buttonIconNames, buttonTitle, buttonDescription, buttonStatus, buttonPrice, buttonEnabled);

	}
	
	/**
	 * Tab rects are tested first; only a touch outside all four can press a slot or the store and
	 * continue buttons.
	 */
	@Override
	public void touchDown(int x, int y, int pointerId) {
		if(weaponsTabRect.containsPoint(x, y))
		{
			SoundManager.playSound("beep-24", 1.0f, 1.0f);
			selectedTab = 0;
			// Switching tabs rebuilds the rows; waveBase is kept from the last refresh.
			refreshTab(waveBase);
		}
		else if(defensesTabRect.containsPoint(x, y))
		{
			SoundManager.playSound("beep-24", 1.0f, 1.0f);
			selectedTab = 1;
			refreshTab(waveBase);
		}
		else if(energyTabRect.containsPoint(x, y))
		{
			SoundManager.playSound("beep-24", 1.0f, 1.0f);
			selectedTab = 2;
			refreshTab(waveBase);
		}
		else if(specialTabRect.containsPoint(x, y))
		{
			SoundManager.playSound("beep-24", 1.0f, 1.0f);
			selectedTab = 3;
			refreshTab(waveBase);
		}
		else
		{
			//touch slots
			if(slot1Rect.containsPoint(x, y))
			{
				// The pointer is recorded even when the row has no button (purchased or maxed), in
				// which case nothing changes on screen.
				pointerSlot1 = pointerId;
				// Stops at the first object of the matching type; buttonObjects holds at most one
				// buy button per slot.
				for(GameObject o : (ArrayList<GameObject>)buttonObjects)
				{
					if(o.m_type == 1)
					{
						// Shows the darkened frame while pressed; touchUp restores index 0.
						o.m_spriteAnimation.setCurrentSpriteIndex(1);
						break;
					}
				}
			}
			else if(slot2Rect.containsPoint(x, y))
			{
				pointerSlot2 = pointerId;
				for(GameObject o : (ArrayList<GameObject>)buttonObjects)
				{
					if(o.m_type == 2)
					{
						o.m_spriteAnimation.setCurrentSpriteIndex(1);
						break;
					}
				}
			}
			else if(slot3Rect.containsPoint(x, y))
			{
				pointerSlot3 = pointerId;
				for(GameObject o : (ArrayList<GameObject>)buttonObjects)
				{
					if(o.m_type == 3)
					{
						o.m_spriteAnimation.setCurrentSpriteIndex(1);
						break;
					}
				}

			}
			else if(slot4Rect.containsPoint(x, y))
			{
				pointerSlot4 = pointerId;
				for(GameObject o : (ArrayList<GameObject>)buttonObjects)
				{
					if(o.m_type == 4)
					{
						o.m_spriteAnimation.setCurrentSpriteIndex(1);
						break;
					}
				}
			}
			else if(slot5Rect.containsPoint(x, y))
			{
				pointerSlot5 = pointerId;
				for(GameObject o : (ArrayList<GameObject>)buttonObjects)
				{
					if(o.m_type == 5)
					{
						o.m_spriteAnimation.setCurrentSpriteIndex(1);
						break;
					}
				}
			}
			else if(slot6Rect.containsPoint(x, y))
			{
				pointerSlot6 = pointerId;
				for(GameObject o : (ArrayList<GameObject>)buttonObjects)
				{
					if(o.m_type == 6)
					{
						o.m_spriteAnimation.setCurrentSpriteIndex(1);
						break;
					}
				}
			}
			else if(buyMedalsRect.containsPoint(x, y))
			{
				openStoreScreen();
			}
			else if(continueRect.containsPoint(x, y))
			{
				openAbilityScreen();
			}

		}		
	}

	/**
	 * A release only counts for the slot that recorded the same pointer id in touchDown, and that
	 * slot's id is cleared first so a later release by another finger cannot reuse it.
	 */
	@Override
	public void touchUp(int x, int y, int pointerId) {
		// Stays false when no button of the slot's type exists, so rows without a button can never
		// trigger a purchase.
		boolean enabled = false;
		if(pointerId == pointerSlot1)
		{
			pointerSlot1 = -1;
			for(GameObject o : (ArrayList<GameObject>)buttonObjects)
			{
				if(o.m_type == 1)
				{
					o.m_spriteAnimation.setCurrentSpriteIndex(0);
					// buildUpgradeButtons sets m_isBoss on disabled buttons, so a disabled row
					// resets its look but does not buy.
					if(!o.m_isBoss)
						enabled = true;
					break;
				}
			}
			// The release must also land inside the same slot rect; sliding off before lifting
			// cancels the purchase.
			if(slot1Rect.containsPoint(x, y) && enabled)
			{
				purchaseSlot1();
			}
		}
		else if(pointerId == pointerSlot2)
		{
			pointerSlot2 = -1;
			for(GameObject o : (ArrayList<GameObject>)buttonObjects)
			{
				if(o.m_type == 2)
				{
					o.m_spriteAnimation.setCurrentSpriteIndex(0);
					if(!o.m_isBoss)
						enabled = true;
					break;
				}
			}

			if(slot2Rect.containsPoint(x, y) && enabled)
			{
				purchaseSlot2();
			}
		}
		else if(pointerId == pointerSlot3)
		{
			pointerSlot3 = -1;
			for(GameObject o : (ArrayList<GameObject>)buttonObjects)
			{
				if(o.m_type == 3)
				{
					o.m_spriteAnimation.setCurrentSpriteIndex(0);
					if(!o.m_isBoss)
						enabled = true;
					break;
				}
			}

			if(slot3Rect.containsPoint(x, y) && enabled)
			{
				purchaseSlot3();
			}
		}
		else if(pointerId == pointerSlot4)
		{
			pointerSlot4 = -1;
			for(GameObject o : (ArrayList<GameObject>)buttonObjects)
			{
				if(o.m_type == 4)
				{
					o.m_spriteAnimation.setCurrentSpriteIndex(0);
					if(!o.m_isBoss)
						enabled = true;
					break;
				}
			}
			if(slot4Rect.containsPoint(x, y) && enabled)
			{
				purchaseSlot4();
			}
		}
		else if(pointerId == pointerSlot5)
		{
			pointerSlot5 = -1;
			for(GameObject o : (ArrayList<GameObject>)buttonObjects)
			{
				if(o.m_type == 5)
				{
					o.m_spriteAnimation.setCurrentSpriteIndex(0);
					if(!o.m_isBoss)
						enabled = true;
					break;
				}
			}
			if(slot5Rect.containsPoint(x, y) && enabled)
			{
				purchaseSlot5();
			}
		}
		else if(pointerId == pointerSlot6)
		{
			pointerSlot6 = -1;
			for(GameObject o : (ArrayList<GameObject>)buttonObjects)
			{
				if(o.m_type == 6)
				{
					o.m_spriteAnimation.setCurrentSpriteIndex(0);
					if(!o.m_isBoss)
						enabled = true;
					break;
				}
			}
			if(slot6Rect.containsPoint(x, y) && enabled)
			{
				purchaseSlot6();
			}
		}		
	}
	
	/**
	 * Left empty, so a press stays darkened while the finger moves; whether it buys is decided
	 * only at touchUp.
	 */
	@Override
	public void touchMove(int x, int y, int pointerId) {
	
	}

	
	/**
	 * Draws in texture-sheet batches, each quad using 6 consecutive entries of indices: background
	 * (sheet 2), panels (sheet 9), buttons and their sprites (sheet 10), then text (sheet 8).
	 */
	@Override
	public void draw(ShortBuffer indices, FloatBuffer vertices, FloatBuffer uvs) {
		
		SpriteSheet sheet = GameData.spriteSheets.get(2);
		
		// BACKGROUND
		GLES11.glBindTexture(GLES11.GL_TEXTURE_2D, sheet.getTextureId());
		// A single full-screen quad in slot 0, drawn with 6 indices.
		int index = sheet.getIndex("Background");
		sheet.fillUvs(index,uvs, 0);
		sheet.fillScaledRotatedQuad(index, vertices, 0, 0.0f, 768.0f, 1280.0f, 768.0f, 0.0f, false);
		GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertices);
		GLES11.glTexCoordPointer(2, GLES11.GL_FLOAT, 0, uvs);
   	 	GLES11.glDrawElements(GLES11.GL_TRIANGLES, 6, GLES11.GL_UNSIGNED_SHORT, indices);

		
		// PANELS
		sheet = GameData.spriteSheets.get(9);
		GLES11.glBindTexture(GLES11.GL_TEXTURE_2D, sheet.getTextureId());

		// Two panel quads go into slots 0 and 1, overwriting the background data already drawn,
		// and are sent with 12 indices.
		index = sheet.getIndex("UpgradeRight");
		sheet.fillUvs(index,uvs, 0);
		sheet.fillScaledRotatedQuad(index, vertices, 0, 319.0f, 768.0f, 961.0f, 675.0f, 0.0f, false);
		// sectionName comes from refreshTab, so the left panel follows the selected tab.
		index = sheet.getIndex(sectionName);
		sheet.fillUvs(index,uvs, 1);
		sheet.fillScaledRotatedQuad(index, vertices, 1, 0.0f, 768.0f, 319.0f, 675.0f, 0.0f, false);
		
		
		GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertices);
		GLES11.glTexCoordPointer(2, GLES11.GL_FLOAT, 0, uvs);
   	 	GLES11.glDrawElements(GLES11.GL_TRIANGLES, 12, GLES11.GL_UNSIGNED_SHORT, indices);
   	 	
   	 	sheet = GameData.spriteSheets.get(10);
		GLES11.glBindTexture(GLES11.GL_TEXTURE_2D, sheet.getTextureId());
		// Three fixed sheet 10 quads take slots 0, 1 and 2 before any button objects.
		index = sheet.getIndex("BuyMedals");
		sheet.fillUvs(index,uvs, 0);
		sheet.fillScaledFrameQuad(index, vertices, 0, 500.0f, 90.0f, 1.0f, 0.0f, false);

		index = sheet.getIndex("Continue");
		sheet.fillUvs(index,uvs, 1);
		sheet.fillScaledFrameQuad(index, vertices, 1, 1025.0f, 90.0f, 1.0f, 0.0f, false);
		
		index = sheet.getIndex("Medal");
		sheet.fillUvs(index,uvs, 2);
		sheet.fillScaledFrameQuad(index, vertices, 2, 75.0f, 80.0f, 1.0f, 0.0f, false);
   	 	
		// Button objects start writing at slot 3, right after the three fixed quads.
		int quadCount = 3;
		for(int i=0; i<buttonObjects.size(); i++)
		{
			GameObject ob = (GameObject)buttonObjects.get(i);
			// drawInto reports how many quads the object wrote, so the next object starts after
			// them.
			int spritesUsed = ob.drawInto(uvs, quadCount);
			ob.drawWithBars(vertices, quadCount);			
			quadCount+=spritesUsed;
		}
		
		
		GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertices);
		GLES11.glTexCoordPointer(2, GLES11.GL_FLOAT, 0, uvs);
   	 	// quadCount now counts every fixed and button quad, so quadCount * 6 indices cover them
   	 	// all.
   	 	GLES11.glDrawElements(GLES11.GL_TRIANGLES, quadCount*6, GLES11.GL_UNSIGNED_SHORT, indices);

		// Text is drawn from sheet 8 one label at a time, each reusing slot 0, because each label
		// needs its own glColor4f tint.
		sheet = GameData.spriteSheets.get(8);
		GLES11.glBindTexture(GLES11.GL_TEXTURE_2D, sheet.getTextureId());
		
		for(int j=0; j<labelObjects.size(); j++)
		{
			GameObject ob = (GameObject)labelObjects.get(j);
			int spritesUsed = ob.drawInto(uvs, 0);
			ob.drawWithBars(vertices, 0);
			float [] colorFilter = ob.getColorFilter();
			// The tint multiplies the texture colour, which is how the red, green and orange
			// descriptions get their colour.
			GLES11.glColor4f(colorFilter[0], colorFilter[1], colorFilter[2], colorFilter[3]);

			GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertices);
			GLES11.glTexCoordPointer(2, GLES11.GL_FLOAT, 0, uvs);
			GLES11.glDrawElements(GLES11.GL_TRIANGLES, spritesUsed*6, GLES11.GL_UNSIGNED_SHORT, indices);
			// Resets to white so the next label and the next frame's textured quads are not
			// tinted.
			GLES11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		}
	}
}
