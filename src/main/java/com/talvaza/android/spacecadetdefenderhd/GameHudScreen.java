/*
 * Runs the in-game screen: it advances the simulation on a fixed tick, turns multi-touch input
 * into player commands and menu choices, and draws the playfield, HUD and overlays with OpenGL ES
 * 1.1. update adds energy on each tick of just over 0.1 s, rebuilds the HUD text through
 * refreshHud, detects a cleared wave and then steps the shared CollisionManager pipeline every
 * frame. touchDown, touchMove and touchUp record which pointer holds fire, movement and the
 * ability button, so several fingers can act at once and a finger releases fire or movement only
 * if it is the one holding it. draw reads the same GameData state those methods change, so the
 * paused flag and the game state decide both which touches count and which overlay appears. Hit
 * rectangles are built once in the constructor from GameData.scale and scaleY, while drawing uses
 * a fixed 1280 by 768 layout.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.app.Activity;
import android.opengl.GLES11;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.Locale;

public class GameHudScreen implements Screen
{
	/**
	 * Seconds gathered since the last tick. update resets it to zero once it passes 0.1, so any
	 * excess over 0.1 is dropped rather than carried into the next tick.
	 */
	private float tickTimer;
	/**
	 * HUD labels that refreshHud replaces on every tick and draw renders after the shared text
	 * objects. Each one stays null until the first refresh, which is why draw checks each for
	 * null.
	 */
	private GameObject moneyText;
	private GameObject waveText;
	private GameObject energyText;
	private GameObject abilityCostText;
	private GameObject scoreText;
	/**
	 * Pointer holding the ability button, or -1 when none. draw shows the lit slot1Button sprite
	 * while it is set and the darkened sprite otherwise.
	 */
	private int abilityTouchId;
	/**
	 * Pointer that started firing, or -1. touchMove and touchUp stop firing only for this pointer.
	 */
	private int fireTouchId = -1;
	/**
	 * Pointer currently steering the ship, or -1. Lifting it, or sliding it out of every movement
	 * zone, calls stopMoving.
	 */
	private int moveTouchId = -1;
	/**
	 * Touch hit areas in screen pixels: each is a layout position times GameData.scale on x and
	 * scaleY on y. They are computed once here, so a later change to either scale is not seen.
	 */
	private CGRect pauseRect;
	private CGRect upgradeButtonRect;
	private CGRect nextWaveButtonRect;
	private CGRect upgradeRect;
	private CGRect resumeRect;
	private CGRect menuRect;
	private CGRect quitRect;
	private CGRect moveLeftRect;
	private CGRect moveRightRect;
	private CGRect fireRect;
	private CGRect abilityRect;
	
	public GameHudScreen()
	{
		this.tickTimer = 0f;
		this.abilityTouchId = -1;
		// pauseRect starts at y 768, the top edge of the 768-high layout, beside the Pause sprite
		// that draw places at 15,755.
		this.pauseRect = new CGRect(GameData.scale * 0.0f, GameData.scaleY * 768.0f, GameData.scale * 100.0f, GameData.scaleY * 100.0f);
		// The four pause-menu rectangles share x 485 with the Menu, Upgrade, Resume and Quit
		// sprites drawn while paused, so the two must be moved together. Example: with scale 1.5
		// each starts at x 727.5.
		this.menuRect= new CGRect(GameData.scale * 485.0f, GameData.scaleY * 675.0f, GameData.scale * 319.0f, GameData.scaleY * 104.0f);
		this.upgradeRect = new CGRect(GameData.scale * 485.0f, GameData.scaleY * 525.0f, GameData.scale * 319.0f, GameData.scaleY * 104.0f);
		this.resumeRect = new CGRect(GameData.scale * 485.0f, GameData.scaleY * 375.0f, GameData.scale * 319.0f, GameData.scaleY * 104.0f);
		this.quitRect = new CGRect(GameData.scale * 485.0f, GameData.scaleY * 225.0f, GameData.scale * 319.0f, GameData.scaleY * 104.0f);
		// Worked layout before scaling. largeScreen 1 gives left 0-160, right 161-411, ability
		// 850-1090 and fire 1100-1280, with panel buttons 78 high. Otherwise it gives left 0-235,
		// right 236-536, ability 750-1029 and fire 1030-1280, with panel buttons 100 high.
		if (GameData.largeScreen == 1)
		{
			this.upgradeButtonRect = new CGRect(GameData.scale * 375.0f, GameData.scaleY * 275.0f, GameData.scale * 240.0f, GameData.scaleY * 78.0f);
			this.nextWaveButtonRect = new CGRect(GameData.scale * 675.0f, GameData.scaleY * 275.0f, GameData.scale * 240.0f, GameData.scaleY * 78.0f);
			this.moveLeftRect = new CGRect(GameData.scale * 0.0f, GameData.scaleY * 300.0f, GameData.scale *  160.0f, GameData.scaleY * 300.0f);
			this.moveRightRect = new CGRect(GameData.scale * 161.0f, GameData.scaleY * 300.0f, GameData.scale * 250.0f, GameData.scaleY * 300.0f);
			this.fireRect = new CGRect(GameData.scale * 1100.0f, GameData.scaleY * 300.0f, GameData.scale * 180.0f, GameData.scaleY * 300.0f);
			this.abilityRect = new CGRect(GameData.scale * 850.0f, GameData.scaleY * 300.0f, GameData.scale * 240.0f, GameData.scaleY * 300.0f);
		}
		else
		{
			this.upgradeButtonRect = new CGRect(GameData.scale * 375.0f, GameData.scaleY * 275.0f, GameData.scale * 240.0f, GameData.scaleY * 100.0f);
			this.nextWaveButtonRect = new CGRect((GameData.scale * 675.0f), GameData.scaleY * 275.0f, GameData.scale * 240.0f, GameData.scaleY * 100.0f);
			this.moveLeftRect = new CGRect(GameData.scale * 0.0f, GameData.scaleY * 300.0f, GameData.scale * 235.0f, GameData.scaleY * 300.0f);
			this.moveRightRect = new CGRect(GameData.scale * 236.0f, GameData.scaleY * 300.0f, GameData.scale * 300.0f, GameData.scaleY * 300.0f);
			this.fireRect = new CGRect(GameData.scale * 1030.0f, GameData.scaleY * 300.0f, GameData.scale * 250.0f, GameData.scaleY * 300.0f);
			this.abilityRect = new CGRect(GameData.scale * 750.0f, GameData.scaleY * 300.0f, GameData.scale * 279.0f, GameData.scaleY * 300.0f);
		}
	}
	
	/**
	 * Activity.runOnUiThread hands the exit task to the main thread. This assumes
	 * GameData.activityContext is an Activity; any other type makes the cast throw
	 * ClassCastException.
	 */
	private void exitOnUiThread()
	{
	  ((Activity)GameData.activityContext).runOnUiThread(new ExitActivityTask(this));
	}
	
	/**
	 * Builds new label objects from current GameData values on every call instead of editing
	 * existing text, so after any change a caller only needs to call it again. One RemovesItselfAI
	 * instance is shared by all five labels. The large-screen branches use smaller text scales.
	 */
	public void refreshHud()
	{
		RemovesItselfAI removeAI = new RemovesItselfAI(0.0f, 0);
		// Locale.US keeps the digits and format fixed whatever the device locale is.
		String text = String.format(Locale.US, "%d", GameData.instance.playerMoney);
		if (GameData.largeScreen == 1)
		{
			SpriteText spriteText = new SpriteText(text, 0.4f, 0.0f);
			spriteText.setColorFilter(0.65f, 0.65f, 0.65f, 1.0f);
			this.moneyText = new GameObject(140.0f, 760.0f, spriteText, removeAI);
		}
		else
		{
			SpriteText spriteText = new SpriteText(text, 0.6f, 0.0f);
			spriteText.setColorFilter(0.65f, 0.65f, 0.65f, 1.0f);
			this.moneyText = new GameObject(140.0f, 760.0f, spriteText, removeAI);
		}
		if (!GameData.instance.endlessStarted)
		{
			text = String.format(Locale.US, "WAVE %d", GameData.instance.currentWave);
		}
		else
		{
			text = "ENDLESS WAVE";
		}
		if (GameData.largeScreen == 1)
		{
			SpriteText spriteText = new SpriteText(text, 0.4f, 0.0f);
			spriteText.setColorFilter(0.65f, 0.65f, 0.65f, 1.0f);
			// Endless mode moves the wave label to 1100,770 on large screens, or 1050,770
			// otherwise, instead of the numbered-wave positions.
			if (!GameData.instance.endlessStarted)
			{
				this.waveText = new GameObject(1160.0f, 740.0f, spriteText, removeAI);
			}
			else
			{
				this.waveText = new GameObject(1100.0f, 770.0f, spriteText, removeAI);
			}
		}
		else
		{
			SpriteText spriteText = new SpriteText(text, 0.6f, 0.0f);
			spriteText.setColorFilter(0.65f, 0.65f, 0.65f, 1.0f);
			if (!GameData.instance.endlessStarted)
			{
				this.waveText = new GameObject(1120.0f, 740.0f, spriteText, removeAI);
			}
			else
			{
				this.waveText = new GameObject(1050.0f, 770.0f, spriteText, removeAI);
			}
		}
		// Subtracting 0.5 before rounding to zero decimals makes the label show the whole part of
		// the energy: 12.0 becomes 11.5 and shows 12, while 11.99 becomes 11.49 and shows 11. The
		// clamp keeps the shown value from going below zero.
		float shownEnergy = GameData.instance.playerEnergy - 0.5f;
		if (shownEnergy < 0.0f)
		{
			shownEnergy = 0.0f;
		}
		text = String.format(Locale.US, "%.0f", shownEnergy);
		if (GameData.largeScreen == 1)
		{
			SpriteText spriteText = new SpriteText(text, 0.45f, 0.0f);
			spriteText.setColorFilter(1.0f, 1.0f, 1.0f, 1.0f);
			this.energyText = new GameObject(741.0f, 41.0f, spriteText, removeAI);
		}
		else
		{
			SpriteText spriteText = new SpriteText(text, 0.75f, 0.0f);
			spriteText.setColorFilter(1.0f, 1.0f, 1.0f, 1.0f);
			this.energyText = new GameObject(741.0f, 75.0f, spriteText, removeAI);
		}
		// abilityCostText shows the ability's energy cost. It is red while energy is below the cost
		// and green once the cost can be paid.
		int abilityEnergyCost = GameData.instance.getSlot1EnergyCost();
		// The cost is read again on each refresh, so the colour tracks energy to within one tick.
		// Example: with cost 30, energy 29.9 gives red and energy 30.0 gives green.
		text = String.format(Locale.US, "%d", abilityEnergyCost);
		if (GameData.largeScreen == 1)
		{
			SpriteText spriteText = new SpriteText(text, 0.4f, 0.0f);
			if (GameData.instance.playerEnergy < abilityEnergyCost)
			{
				spriteText.setColorFilter(0.7f, 0.2f, 0.2f, 1.0f);
			}
			else
			{
				spriteText.setColorFilter(0.2f, 0.7f, 0.2f, 1.0f);
			}
			this.abilityCostText = new GameObject(1058.0f, 60.0f, spriteText, removeAI);
		}
		else
		{
			SpriteText spriteText = new SpriteText(text, 0.6f, 0.0f);
			if (GameData.instance.playerEnergy < abilityEnergyCost)
			{
				spriteText.setColorFilter(0.7f, 0.2f, 0.2f, 1.0f);
			}
			else
			{
				spriteText.setColorFilter(0.2f, 0.7f, 0.2f, 1.0f);
			}
			this.abilityCostText = new GameObject(985.0f, 75.0f, spriteText, removeAI);
		}
		// The score label is rebuilt on every refresh, but draw shows it only in endless mode.
		text = String.format(Locale.US, "SCORE: %d", GameData.instance.playerPoints);
		if (GameData.largeScreen == 1)
		{
			SpriteText spriteText = new SpriteText(text, 0.4f, 0.0f);
			spriteText.setColorFilter(0.65f, 0.65f, 0.65f, 1.0f);
			this.scoreText = new GameObject(1100.0f, 730.0f, spriteText, removeAI);
		}
		else
		{
			SpriteText spriteText = new SpriteText(text, 0.6f, 0.0f);
			spriteText.setColorFilter(0.65f, 0.65f, 0.65f, 1.0f);
			this.scoreText = new GameObject(1050.0f, 730.0f, spriteText, removeAI);
		}
	}
	
	@Override
	public void update(double deltaTime)
	{
		// While paused nothing here runs, not energy, events, movement or collisions, so the world
		// freezes and only draw and the touch handlers stay active.
		if (GameData.instance.paused != true)
		{
			this.tickTimer = (float) (this.tickTimer + deltaTime);
			// Example: with 70 ms frames the timer reads 0.07, then 0.14. That triggers a tick and
			// resets the timer to 0, discarding the extra 0.04, so ticks happen at most ten times
			// per second.
			if (this.tickTimer > 0.1f)
			{
				this.tickTimer = 0.0f;
				if (GameData.instance.state == 1)
				{
					// Energy grows by playerEnergyRate per tick, only in state 1, and is capped at
					// playerEnergyMax. Example: rate 0.5, max 100 and energy 99.8 give 100.3,
					// which is clamped to 100.
					GameData.instance.playerEnergy += GameData.instance.playerEnergyRate;
					if (GameData.instance.playerEnergy > GameData.instance.playerEnergyMax)
					{
						GameData.instance.playerEnergy = GameData.instance.playerEnergyMax;
					}
				}
				// Called after the energy change so the labels and the cost colour show this
				// tick's value.
				this.refreshHud();
				// A wave counts as cleared when no aliens remain while in state 1. This test comes
				// first, so the segment recount below runs only while aliens remain.
				if (GameData.instance.state == 1 && GameData.instance.alienCount <= 0)
				{
					// Normal play ends at wave 50, or at wave 100 once secondInvasionStarted is
					// set. Example: clearing wave 49 takes the next-wave branch, and clearing wave
					// 50 with no second invasion takes the win branch.
					int waveLimit = GameData.instance.secondInvasionStarted == true ? 100 : 50;
					if (GameData.instance.currentWave < waveLimit)
					{
						SoundManager.playSound("waveCompleted", 1.0f, 1.0f);
						// Two UpcomingEvent entries are queued, and alienCount is forced to 1 so
						// this branch does not fire again on the next tick before those events are
						// handled.
						GameData.instance.upcomingEvents.add(new UpcomingEvent(3, 3.0f, 4));
						GameData.instance.upcomingEvents.add(new UpcomingEvent(3.0f, 5));
						GameData.instance.alienCount = 1;
					}
					else if (GameData.instance.state != 5)
					{
						// Setting state 5 leaves state 1, so the win sequence is queued only once;
						// state 5 still has its collisions resolved below.
						GameData.instance.state = 5;
						// The YOU WIN text object goes through upcomingEvents rather than into the
						// object lists directly, followed by the wingame event and one more event.
						RemovesItselfAI ai = new RemovesItselfAI(3.0f, 0);
						SpriteText spriteText = new SpriteText("YOU WIN!", 1.5f, 0.0f);
						spriteText.setColorFilter(0.6f, 0.1f, 0.4f, 1.0f);
						GameObject obj = new GameObject(450.0f, 450.0f, spriteText, ai);
						GameData.instance.upcomingEvents.add(new UpcomingEvent(obj, 2.0f, 0));
						GameData.instance.upcomingEvents.add(new UpcomingEvent("wingame", 2.0f, 1));
						GameData.instance.upcomingEvents.add(new UpcomingEvent(6.0f, 6));
					}
				}
				else if (GameData.instance.state == 1 && GameData.instance.alienSegmentCount <= 0)
				{
					CollisionManager.countAlienSegments();
				}
			}
			// These calls run on every unpaused frame with the real deltaTime, not only on ticks.
			// Dead objects are removed after the updates and collisions, and pending objects are
			// added last, so anything queued during the frame joins only after that frame's dead
			// objects are gone.
			CollisionManager.updateUpcomingEvents(deltaTime);
			CollisionManager.updateObjects(deltaTime);
			// Collisions are resolved only in states 1, 3 and 5. In any other state objects still
			// update but do not collide.
			if (GameData.instance.state == 1 || GameData.instance.state == 3 || GameData.instance.state == 5)
			{
				CollisionManager.resolveCollisions();
			}
			CollisionManager.removeDeadObjects();
			CollisionManager.addPendingObjects();
		}
	}
	
	@Override
	public void touchDown(int x, int y, int pointerId)
	{
		// The first branch handles normal play and the pause menu. The second handles the
		// end-of-wave panel, shown in states 2 and 3 when not paused.
		if ((GameData.instance.state != 3 && GameData.instance.state != 2) || GameData.instance.paused)
		{
			// While paused only the four menu buttons react; every other touch, including the
			// pause and movement zones, is ignored.
			if (GameData.instance.paused == true)
			{
				if (this.resumeRect.containsPoint(x, y))
				{
					//resume the game
					SoundManager.playSound("beep-24", 1.0f, 1.0f);
					MusicPlayer.resume();
					GameData.instance.paused = false;
				}
				else if (this.menuRect.containsPoint(x, y))
				{
					//go to the menu screen
					SoundManager.playSound("beep-24", 1.0f, 1.0f);
					GameData.instance.paused = false;
					// Leaving for the menu or upgrade screen clears paused without calling
					// MusicPlayer.resume; MusicPlayer.play starts the menu track instead.
					GameData.currentScreen = GameData.menuScreen;
					MusicPlayer.play(R.raw.menu, 0.8f, true);
				}
				else if (this.upgradeRect.containsPoint(x, y))
				{
					//go to the upgrade screen
					SoundManager.playSound("beep-24", 1.0f, 1.0f);
					GameData.instance.paused = false;
					GameData.upgradeScreen.refreshTab(0);
					GameData.currentScreen = GameData.upgradeScreen;
					MusicPlayer.play(R.raw.menu, 0.6f, true);
				}
				else if (this.quitRect.containsPoint(x, y))
				{
					// Quit leaves paused set and hands shutdown to exitOnUiThread.
					this.exitOnUiThread();
				}
			}
			else if ((!GameData.autoFire) && (this.fireRect.containsPoint(x, y)))
			{
				// fireTouchId is recorded even when there is no playerAI, so a later touchUp or
				// slide still clears it.
				this.fireTouchId = pointerId;
				if (GameData.instance.playerAI != null)
				{
					GameData.instance.playerAI.startFiring();
				}
			}
			else if (this.abilityRect.containsPoint(x, y))
			{
				// abilityTouchId is set before the switch, so the button is drawn lit even for a
				// slot value outside 1 to 5 or when playerAI is null.
				this.abilityTouchId = pointerId;
				// Values 1 to 5 each map to one activate method on playerAI; any other value only
				// lights the button.
				switch (GameData.instance.abilitySlot1)
				{
				case 1:
					if (GameData.instance.playerAI != null)
					{
						GameData.instance.playerAI.activateHeatSeeker();
					}
					break;
				case 2:
					if (GameData.instance.playerAI != null)
					{
						GameData.instance.playerAI.activateSuperScatter();
					}
					break;
				case 3:
					if (GameData.instance.playerAI != null)
					{
						GameData.instance.playerAI.activateDestroyer();
					}
					break;
				case 4:
					if (GameData.instance.playerAI != null)
					{
						GameData.instance.playerAI.activateRShield();
					}
					break;
				case 5:
					if (GameData.instance.playerAI != null)
					{
						GameData.instance.playerAI.activatePDefense();
					}
					break;
				default:
					break;
				}
			}
			else if (this.pauseRect.containsPoint(x, y))
			{
				if (GameData.instance.paused == false)
				{
					//pause the game
					SoundManager.playSound("beep-24", 1.0f, 1.0f);
					MusicPlayer.pause();
					// Pausing stops only the music and the update loop. Touches keep arriving and
					// are then routed to the menu branch above.
					GameData.instance.paused = true;
				}
			}
			else if (GameData.controlScheme == 0 && this.moveLeftRect.containsPoint(x, y))
			{
				//move left
				moveTouchId = pointerId;
				if (GameData.instance.playerAI != null)
				{
					GameData.instance.playerAI.moveLeft();
				}
			}
			else if (GameData.controlScheme == 0 && this.moveRightRect.containsPoint(x, y))
			{
				//move right
				moveTouchId = pointerId;
				if (GameData.instance.playerAI != null)
				{
					GameData.instance.playerAI.moveRight();
				}
			}
			else if (GameData.controlScheme == 1 && x < (640.0f * GameData.scale))
			{
				// Scheme 1 splits the whole screen at x = 640 * scale: the left half steers left
				// and the right half steers right, and a touch exactly on the line does neither.
				// Example: scale 1.5 puts the split at 960, so x 959 moves left.
				moveTouchId = pointerId;
				if (GameData.instance.playerAI != null)
				{
					GameData.instance.playerAI.moveLeft();
				}
			}
			else if (GameData.controlScheme == 1 && x > (640.0f * GameData.scale))
			{
				moveTouchId = pointerId;
				if (GameData.instance.playerAI != null)
				{
					GameData.instance.playerAI.moveRight();
				}
			}
		}
		else if (this.upgradeButtonRect.containsPoint(x, y))
		{
			//go to the upgrade screen
			SoundManager.playSound("beep-24", 1.0f, 1.0f);
			// On the panel, Upgrade opens tab 1 after a victory (state 3) and tab 0 after the ship
			// is destroyed (state 2). The pause menu always uses tab 0.
			if (GameData.instance.state == 3)
			{
				GameData.upgradeScreen.refreshTab(1);
			}
			else
			{
				GameData.upgradeScreen.refreshTab(0);
			}
			GameData.currentScreen = GameData.upgradeScreen;
			MusicPlayer.play(R.raw.menu, 0.6f, true);
		}
		else if (this.nextWaveButtonRect.containsPoint(x, y))
		{
			//start next wave or retry wave
			SoundManager.playSound("beep-24", 1.0f, 1.0f);
			// Only a victory advances the wave number; after state 2 the same wave is restarted.
			// In both cases the objects are cleared, the player is respawned and the wave is
			// started before state returns to 1.
			if (GameData.instance.state == 3)
			{
				GameData.instance.currentWave++;
			}
			LevelWaves.clearGameObjects();
			LevelWaves.spawnPlayer();
			LevelWaves.startWave(GameData.instance.currentWave);
			GameData.instance.state = 1;
		}
		else if (GameData.controlScheme == 0 && this.moveLeftRect.containsPoint(x, y))
		{
			//move left
			moveTouchId = pointerId;
			// Movement stays active on the end-of-wave panel, but the fire, ability and pause
			// zones are not checked there.
			if (GameData.instance.playerAI != null)
			{
				GameData.instance.playerAI.moveLeft();
			}
		}
		else if (GameData.controlScheme == 0 && this.moveRightRect.containsPoint(x, y))
		{
			//move right
			moveTouchId = pointerId;
			if (GameData.instance.playerAI != null)
			{
				GameData.instance.playerAI.moveRight();
			}
		}
		else if (GameData.controlScheme == 1 && x < (640.0f * GameData.scale))
		{
			moveTouchId = pointerId;
			if (GameData.instance.playerAI != null)
			{
				GameData.instance.playerAI.moveLeft();
			}
		}
		else if (GameData.controlScheme == 1 && x > (640.0f * GameData.scale))
		{
			moveTouchId = pointerId;
			if (GameData.instance.playerAI != null)
			{
				GameData.instance.playerAI.moveRight();
			}
		}
	}
	
	@Override
	public void draw(ShortBuffer drawListBuffer, FloatBuffer vertexBuffer, FloatBuffer textureBuffer)
	{
		// totalRendered counts the quads already written into the shared buffers in the current
		// batch. Each quad uses 6 indices in drawListBuffer, two triangles.
		int totalRendered = 0;
		// Layers are drawn back to front with one texture bind per sprite sheet: background (sheet
		// 2), ordinary objects (7), bosses (3), type 4 and 5 objects (4), HUD (5), text (8), and
		// finally the panel and pause overlays (6).
		SpriteSheet sheet = GameData.spriteSheets.get(2);
		GLES11.glBindTexture(GLES11.GL_TEXTURE_2D, sheet.getTextureId());
		sheet.fillUvs(sheet.getIndex("Background"), textureBuffer, 0);
		// The background quad spans the full 1280 by 768 layout in slot 0 and is drawn at once, so
		// the next batch can reuse slot 0.
		sheet.fillScaledRotatedQuad(sheet.getIndex("Background"), vertexBuffer, 0, 0.0f, 768.0f, 1280.0f, 768.0f, 0.0f, false);
		GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertexBuffer);
		GLES11.glTexCoordPointer(2, GLES11.GL_FLOAT, 0, textureBuffer);
		GLES11.glDrawElements(GLES11.GL_TRIANGLES, 6, GLES11.GL_UNSIGNED_SHORT, drawListBuffer);
		sheet = GameData.spriteSheets.get(7);
		GLES11.glBindTexture(GLES11.GL_TEXTURE_2D, sheet.getTextureId());
		int index;
		int count = GameData.instance.gameObjects.size();
		// Type 3 objects go first, so the other objects on sheet 7 are drawn over them within the
		// same batch. Types 4 and 5 are left for sheet 4.
		for(index = 0; index < count; index++)
		{
			GameObject obj = GameData.instance.gameObjects.get(index);
			if (obj.m_type == 3)
			{
				// drawInto writes UVs starting at slot totalRendered and returns how many quads it
				// used. drawWithBars writes the matching vertices at the same offset, so both
				// calls must receive the same start.
				int spritesUsed = obj.drawInto(textureBuffer, totalRendered);
				obj.drawWithBars(vertexBuffer, totalRendered);
				totalRendered += spritesUsed;
			}
		}
		for(index = 0; index < count; index++)
		{
			GameObject obj = GameData.instance.gameObjects.get(index);
			if (obj.m_type == 5 || obj.m_type == 4 || obj.m_type == 3)
			{
				//skip
			}
			else
			{
				int spritesUsed = obj.drawInto(textureBuffer, totalRendered);
				obj.drawWithBars(vertexBuffer, totalRendered);
				totalRendered += spritesUsed;
			}
		}
		GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertexBuffer);
		GLES11.glTexCoordPointer(2, GLES11.GL_FLOAT, 0, textureBuffer);
		// One draw call covers every quad written by both loops. Example: three type 3 objects
		// using one quad each plus two others using two each give totalRendered 7, or 42 indices.
		GLES11.glDrawElements(GLES11.GL_TRIANGLES, totalRendered * 6, GLES11.GL_UNSIGNED_SHORT, drawListBuffer);
		sheet = GameData.spriteSheets.get(3);
		GLES11.glBindTexture(GLES11.GL_TEXTURE_2D, sheet.getTextureId());
		totalRendered = 0;
		for(index = 0; index < count; index++)
		{
			GameObject obj = GameData.instance.gameObjects.get(index);
			// Bosses are drawn from sheet 3, and the type 4 pass below excludes them.
			if (obj.m_isBoss == true)
			{
				int spritesUsed = obj.drawInto(textureBuffer, totalRendered);
				obj.drawWithBars(vertexBuffer, totalRendered);
				totalRendered += spritesUsed;
			}
		}
		GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertexBuffer);
		GLES11.glTexCoordPointer(2, GLES11.GL_FLOAT, 0, textureBuffer);
		GLES11.glDrawElements(GLES11.GL_TRIANGLES, totalRendered * 6, GLES11.GL_UNSIGNED_SHORT, drawListBuffer);
		sheet = GameData.spriteSheets.get(4);
		GLES11.glBindTexture(GLES11.GL_TEXTURE_2D, sheet.getTextureId());
		totalRendered = 0;
		for(index = 0; index < count; index++)
		{
			GameObject obj = GameData.instance.gameObjects.get(index);
			if (obj.m_type == 4 && obj.m_isBoss != true)
			{
				int spritesUsed = obj.drawInto(textureBuffer, totalRendered);
				obj.drawWithBars(vertexBuffer, totalRendered);
				totalRendered += spritesUsed;
			}
		}
		for(index = 0; index < count; index++)
		{
			GameObject obj = GameData.instance.gameObjects.get(index);
			// Type 5 objects continue the same batch after the type 4 ones, so they share one draw
			// call and appear over them.
			if (obj.m_type == 5)
			{
				int spritesUsed = obj.drawInto(textureBuffer, totalRendered);
				obj.drawWithBars(vertexBuffer, totalRendered);
				totalRendered += spritesUsed;
			}
		}
		GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertexBuffer);
		GLES11.glTexCoordPointer(2, GLES11.GL_FLOAT, 0, textureBuffer);
		GLES11.glDrawElements(GLES11.GL_TRIANGLES, totalRendered * 6, GLES11.GL_UNSIGNED_SHORT, drawListBuffer);
		sheet = GameData.spriteSheets.get(5);
		GLES11.glBindTexture(GLES11.GL_TEXTURE_2D, sheet.getTextureId());
		// HudTop and HudBottom take slots 0 and 1 of the HUD batch.
		sheet.fillUvs(sheet.getIndex("HudTop"), textureBuffer, 0);
		sheet.fillScaledRotatedQuad(sheet.getIndex("HudTop"), vertexBuffer, 0, 0.0f, 768.0f, 1280.0f, 156.0f, 0.0f, false);
		sheet.fillUvs(sheet.getIndex("HudBottom"), textureBuffer, 1);
		sheet.fillScaledRotatedQuad(sheet.getIndex("HudBottom"), vertexBuffer, 1, 0.0f, 255.0f, 1280.0f, 255.0f, 0.0f, false);
		// These first lookups are the sprites used when playerAI is null. The right button reuses
		// the MoveLeft sprites and is passed 180 as its angle where the left button gets 0.
		int moveLeftButtonIndex = sheet.getIndex("MoveLeft");
		int moveRightButtonIndex = sheet.getIndex("MoveLeft");
		int fireButtonIndex = sheet.getIndex("Fire");
		if (GameData.instance.playerAI != null)
		{
			if (GameData.instance.playerAI.isMovingLeft() == true)
			{
				moveLeftButtonIndex = sheet.getIndex("MoveLeftTouch");
			}
			else
			{
				moveLeftButtonIndex = sheet.getIndex("MoveLeft");
			}
			if (GameData.instance.playerAI.isMovingRight() == true)
			{
				moveRightButtonIndex = sheet.getIndex("MoveLeftTouch");
			}
			else
			{
				moveRightButtonIndex = sheet.getIndex("MoveLeft");
			}
			if (GameData.instance.playerAI.isFiring() == true)
			{
				fireButtonIndex = sheet.getIndex("FireTouch");
			}
			else
			{
				fireButtonIndex = sheet.getIndex("Fire");
			}
		}
		int abilityButtonIndex;
		if (abilityTouchId != -1)
		{
			abilityButtonIndex = sheet.getIndex(GameData.instance.slot1Button);
		}
		else
		{
			abilityButtonIndex = sheet.getIndex(GameData.instance.slot1ButtonDarkened);
		}
		// nextSprite starts at 1, the HudBottom slot. Each sprite below increments it before
		// filling, so it always holds the last slot used.
		int nextSprite = 1;
		// A largeScreen value other than 0 or 1 skips both blocks, leaving only HudTop and
		// HudBottom in the batch.
		if (GameData.largeScreen == 1)
		{
			//Left move button
			nextSprite++;
			sheet.fillUvs(moveLeftButtonIndex, textureBuffer, nextSprite);
			sheet.fillScaledFrameQuad(moveLeftButtonIndex, vertexBuffer, nextSprite, 85.0f, 70.0f, 1.0f, 0.0f, true);
			// Scheme 0 draws separate right and fire buttons. Scheme 1 draws no fire button and
			// puts the right button at the far right, on the half of the screen that steers right.
			if (GameData.controlScheme == 0)
			{
				nextSprite++;
				//Right move button
				sheet.fillUvs(moveRightButtonIndex, textureBuffer, nextSprite);
				sheet.fillScaledFrameQuad(moveRightButtonIndex, vertexBuffer, nextSprite, 215.0f, 70.0f, 1.0f, 180.0f, true);
				//Fire button
				nextSprite++;
				sheet.fillUvs(fireButtonIndex, textureBuffer, nextSprite);
				sheet.fillScaledFrameQuad(fireButtonIndex, vertexBuffer, nextSprite, 1190.0f, 70.0f, 1.0f, 0.0f, true);
			}
			else
			{
				nextSprite++;
				//Right move button
				sheet.fillUvs(moveRightButtonIndex, textureBuffer, nextSprite);
				sheet.fillScaledFrameQuad(moveRightButtonIndex, vertexBuffer, nextSprite, 1200.0f, 70.0f, 1.0f, 180.0f, true);
			}
			//Ability Button
			nextSprite++;
			sheet.fillUvs(abilityButtonIndex, textureBuffer, nextSprite);
			sheet.fillScaledFrameQuad(abilityButtonIndex, vertexBuffer, nextSprite, 1040.0f, 70.0f, 1.0f, 0.0f, true);
			//Pause button
			index = sheet.getIndex("Pause");
			nextSprite++;
			sheet.fillUvs(index, textureBuffer, nextSprite);
			sheet.fillScaledFrameQuad(sheet.getIndex("Pause"), vertexBuffer, nextSprite, 15.0f, 755.0f, 0.5f, 0.0f, false);
			//Player Energy Bar	
			float energyWidth = 190.0f * (GameData.instance.playerEnergy / GameData.instance.playerEnergyMax);
			index = sheet.getIndex("EmptyEnergyBar");
			nextSprite++;
			sheet.fillUvs(index, textureBuffer, nextSprite);
			sheet.fillScaledRotatedQuad(sheet.getIndex("EmptyEnergyBar"), vertexBuffer, nextSprite, 540.0f, 38.0f, 200.0f, 30.0f, 0.0f, false);
			index = sheet.getIndex("FullEnergyBar");
			nextSprite++;
			sheet.fillUvs(index, textureBuffer, nextSprite);
			sheet.fillScaledRotatedQuad(sheet.getIndex("FullEnergyBar"), vertexBuffer, nextSprite, 545.0f, 33.0f, energyWidth,20.0f, 0.0f, false);
			index = sheet.getIndex("EnergyIcon");
			nextSprite++;
			sheet.fillUvs(index, textureBuffer, nextSprite);
			sheet.fillScaledFrameQuad(sheet.getIndex("EnergyIcon"), vertexBuffer, nextSprite, 482.0f, 38.0f, 0.5f, 0.0f, false);
			if (GameData.instance.endlessStarted != true)
			{
				//Wave Progress Bar (if not endless mode)
				float waveWidth = 190.0f * (((float) GameData.instance.totalAlienCount - GameData.instance.alienCount) / GameData.instance.totalAlienCount);
				index = sheet.getIndex("EmptyEnergyBar");
				nextSprite++;
				sheet.fillUvs(index, textureBuffer, nextSprite);
				sheet.fillScaledRotatedQuad(sheet.getIndex("EmptyEnergyBar"), vertexBuffer, nextSprite, 1075.0f, 762.0f, 200.0f, 20.0f, 0.0f, false);
				index = sheet.getIndex("FullWaveBar");
				nextSprite++;
				sheet.fillUvs(index, textureBuffer, nextSprite);
				sheet.fillScaledRotatedQuad(sheet.getIndex("FullWaveBar"), vertexBuffer, nextSprite, 1270.0f - waveWidth, 758.0f, waveWidth, 12.0f, 0.0f, false);
			}
			//Points Icon
			index = sheet.getIndex("MedalIcon");
			nextSprite++;
			sheet.fillUvs(index, textureBuffer, nextSprite);
			sheet.fillScaledFrameQuad(sheet.getIndex("MedalIcon"), vertexBuffer, nextSprite, 110.0f, 762.0f, 0.5f, 0.0f, false);
		}
		else if (GameData.largeScreen == 0)
		{
			//Left move button
			nextSprite++;
			sheet.fillUvs(moveLeftButtonIndex, textureBuffer, nextSprite);
			sheet.fillFrameQuad(moveLeftButtonIndex, vertexBuffer, nextSprite, 125.0f, 80.0f, 1.2f, 0.0f, true);
			//Right move button
			if (GameData.controlScheme == 0)
			{
				nextSprite++;
				sheet.fillUvs(moveRightButtonIndex, textureBuffer, nextSprite);
				sheet.fillScaledFrameQuad(moveRightButtonIndex, vertexBuffer, nextSprite, 300.0f, 80.0f, 1.2f, 180.0f, true);
				//Fire button
				nextSprite++;
				sheet.fillUvs(fireButtonIndex, textureBuffer, nextSprite);
				sheet.fillScaledFrameQuad(fireButtonIndex, vertexBuffer, nextSprite, 1150.0f, 80.0f, 1.2f, 0.0f, true);
			}
			else
			{
				nextSprite++;
				sheet.fillUvs(moveRightButtonIndex, textureBuffer, nextSprite);
				sheet.fillScaledFrameQuad(moveRightButtonIndex, vertexBuffer, nextSprite, 1150.0f, 80.0f, 1.25f, 180.0f, true);
			}
			//Ability Button
			nextSprite++;
			sheet.fillUvs(abilityButtonIndex, textureBuffer, nextSprite);
			sheet.fillScaledFrameQuad(abilityButtonIndex, vertexBuffer, nextSprite, 965.0f, 80.0f, 1.2f, 0.0f, true);
			//Pause button
			index = sheet.getIndex("Pause");
			nextSprite++;
			sheet.fillUvs(index, textureBuffer, nextSprite);
			sheet.fillScaledFrameQuad(sheet.getIndex("Pause"), vertexBuffer, nextSprite, 15.0f, 755.0f, 0.5f, 0.0f, false);
			//Player Energy Bar	
			float energyWidth = 190.0f * (GameData.instance.playerEnergy / GameData.instance.playerEnergyMax);
			index = sheet.getIndex("EmptyEnergyBar");
			nextSprite++;
			sheet.fillUvs(index, textureBuffer, nextSprite);
			sheet.fillScaledRotatedQuad(sheet.getIndex("EmptyEnergyBar"), vertexBuffer, nextSprite, 540.0f, 75.0f, 200.0f, 60.0f, 0.0f, false);
			index = sheet.getIndex("FullEnergyBar");
			nextSprite++;
			sheet.fillUvs(index, textureBuffer, nextSprite);
			sheet.fillScaledRotatedQuad(sheet.getIndex("FullEnergyBar"), vertexBuffer, nextSprite, 545.0f, 65.0f, energyWidth, 40.0f, 0.0f, false);
			index = sheet.getIndex("EnergyIcon");
			nextSprite++;
			sheet.fillUvs(index, textureBuffer, nextSprite);
			sheet.fillScaledFrameQuad(sheet.getIndex("EnergyIcon"), vertexBuffer, nextSprite, 465.0f, 67.0f, 0.7f, 0.0f, false);
			if (GameData.instance.endlessStarted != true)
			{
				//Wave Progress Bar
				float waveWidth = 190.0f * (((float) GameData.instance.totalAlienCount - GameData.instance.alienCount) / GameData.instance.totalAlienCount);
				index = sheet.getIndex("EmptyEnergyBar");
				nextSprite++;
				sheet.fillUvs(index, textureBuffer, nextSprite);
				sheet.fillScaledRotatedQuad(sheet.getIndex("EmptyEnergyBar"), vertexBuffer, nextSprite, 1070.0f, 760.0f, 200.0f, 20.0f, 0.0f, false);
				index = sheet.getIndex("FullWaveBar");
				nextSprite++;
				sheet.fillUvs(index, textureBuffer, nextSprite);
				sheet.fillScaledRotatedQuad(sheet.getIndex("FullWaveBar"), vertexBuffer, nextSprite, 1265.0f - waveWidth, 756.0f, waveWidth, 12.0f, 0.0f, false);
			}
			//Points Icon
			index = sheet.getIndex("MedalIcon");
			nextSprite++;
			sheet.fillUvs(index, textureBuffer, nextSprite);
			sheet.fillScaledFrameQuad(sheet.getIndex("MedalIcon"), vertexBuffer, nextSprite, 102.0f, 760.0f, 0.625f, 0.0f, false);
		}
		GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertexBuffer);
		GLES11.glTexCoordPointer(2, GLES11.GL_FLOAT, 0, textureBuffer);
		// The count covers slots 0 to nextSprite. Example: large screen, scheme 0 and not endless
		// fill slots 2 to 12 after the two HUD bars, so nextSprite is 12 and 13 quads, 78 indices,
		// are drawn.
		GLES11.glDrawElements(GLES11.GL_TRIANGLES, (nextSprite + 1) * 6, GLES11.GL_UNSIGNED_SHORT, drawListBuffer);
		sheet = GameData.spriteSheets.get(8);
		GLES11.glBindTexture(GLES11.GL_TEXTURE_2D, sheet.getTextureId());
		count = GameData.instance.textObjects.size();
		// Text objects are drawn one per call, each starting at slot 0, because each needs its own
		// glColor4f tint. The colour is reset to white afterwards so later draws are not tinted.
		for(index = 0; index < count; index++)
		{
			GameObject obj = GameData.instance.textObjects.get(index);
			int spritesUsed = obj.drawInto(textureBuffer, 0);
			obj.drawWithBars(vertexBuffer, 0);
			float[] color = obj.getColorFilter();
			GLES11.glColor4f(color[0], color[1], color[2], color[3]);
			GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertexBuffer);
			GLES11.glTexCoordPointer(2, GLES11.GL_FLOAT, 0, textureBuffer);
			GLES11.glDrawElements(GLES11.GL_TRIANGLES, spritesUsed * 6, GLES11.GL_UNSIGNED_SHORT, drawListBuffer);
			GLES11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		}
		// The HUD labels use the same one-call-per-label pattern, skipping any label that is still
		// null before the first refreshHud.
		if (this.moneyText != null)
		{
			int spritesUsed = this.moneyText.drawInto(textureBuffer, 0);
			this.moneyText.drawWithBars(vertexBuffer, 0);
			float[] color = this.moneyText.getColorFilter();
			GLES11.glColor4f(color[0], color[1], color[2], color[3]);
			GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertexBuffer);
			GLES11.glTexCoordPointer(2, GLES11.GL_FLOAT, 0, textureBuffer);
			GLES11.glDrawElements(GLES11.GL_TRIANGLES, spritesUsed * 6, GLES11.GL_UNSIGNED_SHORT, drawListBuffer);
			GLES11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		}
		if (this.waveText != null)
		{
			int spritesUsed = this.waveText.drawInto(textureBuffer, 0);
			this.waveText.drawWithBars(vertexBuffer, 0);
			float[] color = this.waveText.getColorFilter();
			GLES11.glColor4f(color[0], color[1], color[2], color[3]);
			GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertexBuffer);
			GLES11.glTexCoordPointer(2, GLES11.GL_FLOAT, 0, textureBuffer);
			GLES11.glDrawElements(GLES11.GL_TRIANGLES, spritesUsed * 6, GLES11.GL_UNSIGNED_SHORT, drawListBuffer);
			GLES11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		}
		if (this.energyText != null)
		{

			int spritesUsed = this.energyText.drawInto(textureBuffer, 0);
			this.energyText.drawWithBars(vertexBuffer, 0);
			float[] color = this.energyText.getColorFilter();
			GLES11.glColor4f(color[0], color[1], color[2], color[3]);
			GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertexBuffer);
			GLES11.glTexCoordPointer(2, GLES11.GL_FLOAT, 0, textureBuffer);
			GLES11.glDrawElements(GLES11.GL_TRIANGLES, spritesUsed * 6, GLES11.GL_UNSIGNED_SHORT, drawListBuffer);
			GLES11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		}
		if (this.abilityCostText != null)
		{

			int spritesUsed = this.abilityCostText.drawInto(textureBuffer, 0);
			this.abilityCostText.drawWithBars(vertexBuffer, 0);
			float[] color = this.abilityCostText.getColorFilter();
			GLES11.glColor4f(color[0], color[1], color[2], color[3]);
			GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertexBuffer);
			GLES11.glTexCoordPointer(2, GLES11.GL_FLOAT, 0, textureBuffer);
			GLES11.glDrawElements(GLES11.GL_TRIANGLES, spritesUsed * 6, GLES11.GL_UNSIGNED_SHORT, drawListBuffer);
			GLES11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		}
		if (this.scoreText != null && GameData.instance.endlessStarted)
		{
			int spritesUsed = this.scoreText.drawInto(textureBuffer, 0);
			this.scoreText.drawWithBars(vertexBuffer, 0);
			float[] color = this.scoreText.getColorFilter();
			GLES11.glColor4f(color[0], color[1], color[2], color[3]);
			GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertexBuffer);
			GLES11.glTexCoordPointer(2, GLES11.GL_FLOAT, 0, textureBuffer);
			GLES11.glDrawElements(GLES11.GL_TRIANGLES, spritesUsed * 6, GLES11.GL_UNSIGNED_SHORT, drawListBuffer);
			GLES11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		}
		// States 3 and 2 show the end-of-wave panel, Victory for 3 and ShipDestroyed for 2. Its
		// Upgrade and NextWave or Retry sprites sit at 375,275 and 675,275, the same positions as
		// upgradeButtonRect and nextWaveButtonRect, so those must move together.
		if (GameData.instance.state == 3 || GameData.instance.state == 2)
		{
			sheet = GameData.spriteSheets.get(6);
			GLES11.glBindTexture(GLES11.GL_TEXTURE_2D, sheet.getTextureId());
			sheet.fillUvs(sheet.getIndex("Darkened"), textureBuffer, 0);
			// Darkened fills slot 0 beneath the panel sprites in slots 1 to 4, and all five are
			// sent in one 30-index call.
			sheet.fillScaledFrameQuad(sheet.getIndex("Darkened"), vertexBuffer, 0, 0.0f, 768.0f, 64.0f, 0.0f, false);
			if (GameData.instance.state == 3)
			{
				sheet.fillUvs(sheet.getIndex("Victory"), textureBuffer, 1);
				sheet.fillScaledFrameQuad(sheet.getIndex("Victory"), vertexBuffer, 1, 640.0f, 550.0f, 1.0f, 0.0f, true);
			}
			else
			{
				sheet.fillUvs(sheet.getIndex("ShipDestroyed"), textureBuffer, 1);
				sheet.fillScaledFrameQuad(sheet.getIndex("ShipDestroyed"), vertexBuffer, 1, 640.0f, 550.0f, 1.0f, 0.0f, true);
			}
			sheet.fillUvs(sheet.getIndex("MedalCount"), textureBuffer, 2);
			sheet.fillScaledFrameQuad(sheet.getIndex("MedalCount"), vertexBuffer, 2, 640.0f, 387.0f, 1.0f, 0.0f, true);
			sheet.fillUvs(sheet.getIndex("Upgrade"), textureBuffer, 3);
			sheet.fillScaledFrameQuad(sheet.getIndex("Upgrade"), vertexBuffer, 3, 375.0f, 275.0f, 0.75f, 0.0f, false);
			if (GameData.instance.state == 3)
			{
				sheet.fillUvs(sheet.getIndex("NextWave"), textureBuffer, 4);
				sheet.fillScaledFrameQuad(sheet.getIndex("NextWave"), vertexBuffer, 4, 675.0f, 275.0f, 0.75f, 0.0f, false);
			}
			else
			{
				sheet.fillUvs(sheet.getIndex("Retry"), textureBuffer, 4);
				sheet.fillScaledFrameQuad(sheet.getIndex("Retry"), vertexBuffer, 4, 675.0f, 275.0f, 0.75f, 0.0f, false);
			}
			GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertexBuffer);
			GLES11.glTexCoordPointer(2, GLES11.GL_FLOAT, 0, textureBuffer);
			GLES11.glDrawElements(GLES11.GL_TRIANGLES, 5 * 6, GLES11.GL_UNSIGNED_SHORT, drawListBuffer);
			//Now draw the text objects on top
			sheet = GameData.spriteSheets.get(8);
			GLES11.glBindTexture(GLES11.GL_TEXTURE_2D, sheet.getTextureId());
			count = GameData.instance.textObjects.size();
			// The text objects are drawn a second time so they appear above the Darkened panel
			// instead of beneath it.
			for(index = 0; index < count; index++)
			{
				GameObject obj = GameData.instance.textObjects.get(index);
				int spritesUsed = obj.drawInto(textureBuffer, 0);
				obj.drawWithBars(vertexBuffer, 0);
				float[] color = obj.getColorFilter();
				GLES11.glColor4f(color[0], color[1], color[2], color[3]);
				GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertexBuffer);
				GLES11.glTexCoordPointer(2, GLES11.GL_FLOAT, 0, textureBuffer);
				GLES11.glDrawElements(GLES11.GL_TRIANGLES, spritesUsed * 6, GLES11.GL_UNSIGNED_SHORT, drawListBuffer);
				GLES11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			}
		}
		// The pause overlay is drawn last, above the panel and all text, and reuses slots 0 to 4
		// the same way the panel does.
		if (GameData.instance.paused == true)
		{

			sheet = GameData.spriteSheets.get(6);
			GLES11.glBindTexture(GLES11.GL_TEXTURE_2D, sheet.getTextureId());
			sheet.fillUvs(sheet.getIndex("Darkened"), textureBuffer, 0);
			sheet.fillScaledFrameQuad(sheet.getIndex("Darkened"), vertexBuffer, 0, 0.0f, 768.0f, 64.0f, 0.0f, false);
			sheet.fillUvs(sheet.getIndex("Menu"), textureBuffer, 1);
			sheet.fillScaledFrameQuad(sheet.getIndex("Menu"), vertexBuffer, 1, 485.0f, 675.0f, 1.0f, 0.0f, false);
			sheet.fillUvs(sheet.getIndex("Upgrade"), textureBuffer, 2);
			sheet.fillScaledFrameQuad(sheet.getIndex("Upgrade"), vertexBuffer, 2, 485.0f, 525.0f, 1.0f, 0.0f, false);
			sheet.fillUvs(sheet.getIndex("Resume"), textureBuffer, 3);
			sheet.fillScaledFrameQuad(sheet.getIndex("Resume"), vertexBuffer, 3, 485.0f, 375.0f, 1.0f, 0.0f, false);
			sheet.fillUvs(sheet.getIndex("Quit"), textureBuffer, 4);
			sheet.fillScaledFrameQuad(sheet.getIndex("Quit"), vertexBuffer, 4, 485.0f, 225.0f, 1.0f, 0.0f, false);
			GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertexBuffer);
			GLES11.glTexCoordPointer(2, GLES11.GL_FLOAT, 0, textureBuffer);
			GLES11.glDrawElements(GLES11.GL_TRIANGLES, 5 * 6, GLES11.GL_UNSIGNED_SHORT, drawListBuffer);
		}
	}
	
	/**
	 * Sliding a pointer outside the fire rectangle stops firing only if it is the pointer that
	 * started firing, and the same id rule applies to movement in the last branch. Sliding the
	 * ability pointer outside abilityRect returns the ability button to its darkened sprite.
	 */
	@Override
	public void touchMove(int x, int y, int pointerId)
	{
		// Sliding any pointer into fireRect takes over firing, even one that first touched
		// somewhere else. With autoFire on, the fire zone is ignored here.
		if (!GameData.autoFire)
		{
			if (this.fireRect.containsPoint(x, y))
			{
				fireTouchId = pointerId;
				if (GameData.instance.playerAI != null)
				{
					GameData.instance.playerAI.startFiring();
				}
			}
			else if (pointerId == fireTouchId)
			{
				fireTouchId = -1;
				if (GameData.instance.playerAI != null)
				{
					GameData.instance.playerAI.stopFiring();
				}
			}
		}
		// The ability, movement and release tests form one chain, so a move event that clears the
		// ability pointer does nothing else.
		if (pointerId == this.abilityTouchId && this.abilityRect.containsPoint(x, y) != true)
		{
			this.abilityTouchId = -1;
		}
		else if (GameData.controlScheme == 0 && this.moveLeftRect.containsPoint(x, y))
		{
			//move left
			moveTouchId = pointerId;
			if (GameData.instance.playerAI != null)
			{
				GameData.instance.playerAI.moveLeft();
			}
		}
		else if (GameData.controlScheme == 0 && this.moveRightRect.containsPoint(x, y))
		{
			//move right
			moveTouchId = pointerId;
			if (GameData.instance.playerAI != null)
			{
				GameData.instance.playerAI.moveRight();
			}
		}
		else if (GameData.controlScheme == 1 && x < (640.0f * GameData.scale))
		{
			// Under scheme 1, sliding across x = 640 * scale switches direction directly, with no
			// stop in between.
			moveTouchId = pointerId;
			if (GameData.instance.playerAI != null)
			{
				GameData.instance.playerAI.moveLeft();
			}
		}
		else if (GameData.controlScheme == 1 && x > (640.0f * GameData.scale))
		{
			moveTouchId = pointerId;
			if (GameData.instance.playerAI != null)
			{
				GameData.instance.playerAI.moveRight();
			}
		}
		else if (pointerId == moveTouchId)
		{
			// Reached only when no movement zone matched. Under scheme 1 the two halves cover
			// every x except exactly 640 * scale, so there the slide stops movement only on that
			// line.
			moveTouchId = -1;
			if (GameData.instance.playerAI != null)
			{
				GameData.instance.playerAI.stopMoving();
			}
		}
	}
	
	/**
	 * Lifting the fire or move pointer ends firing or moving and forgets that
	 * pointer. Lifting any pointer inside abilityRect clears abilityTouchId.
	 */
	@Override
	public void touchUp(int x, int y, int pointerId)
	{
		// Fire is checked before movement in an else-if, so a single touchUp releases at most one
		// of the two for a given pointer id.
		if (pointerId == fireTouchId)
		{
			fireTouchId = -1;
			if (GameData.instance.playerAI != null)
			{
				GameData.instance.playerAI.stopFiring();
			}
		}
		else if (pointerId == moveTouchId)
		{
			moveTouchId = -1;
			if (GameData.instance.playerAI != null)
			{
				GameData.instance.playerAI.stopMoving();
			}
		}
		if (this.abilityRect.containsPoint(x, y))
		{
			this.abilityTouchId = -1;
		}
	}
}
