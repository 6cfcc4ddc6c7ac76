/*
 * Represents a sprite or text object centred on (m_x, m_y) and driven by a cyclic list of
 * behaviors. update advances the current behavior, the shield-flash timer and the animation.
 * drawInto and drawWithBars write quads into a shared FloatBuffer and return how many they wrote,
 * so the caller can advance its offset. Shield and bar quads come from a sprite sheet chosen by
 * type and boss flag. Ids are taken from GameData.instance, and objects are Serializable so they
 * can be saved with that instance.
 */
package com.talvaza.android.spacecadetdefenderhd;

import java.io.Serializable;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Random;

public class GameObject implements Serializable {

	/**
	 * These are centre coordinates: the collision and bar code subtract half the width and height
	 * from them.
	 */
	public float m_x, m_y;
	public SpriteAnimation m_spriteAnimation;
	public SpriteText m_spriteText;
	public ObjectBehavior m_ai;
	/**
	 * Raw list of ObjectBehavior; m_curAI is the index of m_ai within this list.
	 */
	public ArrayList m_aiList;
	public int m_id, m_curAI, m_type, m_power, m_shields, m_startingShieldValue,
				m_points, m_money, m_dropRate, m_dropType;
	public boolean m_isDead, m_isBoss, m_neverShowShields, m_passThrough,
				   m_dropTypeSet, m_showHitPoints;
	/**
	 * Seconds since the last resetShield; the twelve-frame shield flash is drawn only while this
	 * value is below 0.48.
	 */
	public float m_shieldTime;
	/**
	 * Scratch rectangles that each collision test overwrites, so no rectangle is allocated per
	 * check.
	 */
	private CGRect rect1, rect2;
	private static final long serialVersionUID = 1L;
	
	/*
	 * A generic game object with object behavior
	 */
	public GameObject(float x, float y, SpriteAnimation spriteAnimation,
					  ObjectBehavior ai, int type) {
		// Shields, points, money and drop values all default to 0.
		this(x, y, spriteAnimation, ai, type, 0, 0, 0, 0, 0);
	}
	
	/*
	 * A game object with points, money, shields, etc. allowing the user
	 * to destroy and track progress of it
	 */
	public GameObject(float x, float y, SpriteAnimation spriteAnimation,
					  ObjectBehavior ai, int type, int shields, int points,
					  int money, int dropRate, int dropType) {
		m_x = x;
		m_y = y;
		m_spriteAnimation = spriteAnimation;
		m_aiList = new ArrayList();
		m_aiList.add(ai);
		m_ai = ai;
		m_curAI = 0;
		m_type = type;
		m_power = 1;
		m_shields = shields;
		// The original shield value is kept as the denominator of the red hit-point bar.
		m_startingShieldValue = shields;
		// 10 is well above 0.48, so no shield flash shows at spawn.
		m_shieldTime = 10;
		m_points = points;
		m_money = money;
		m_dropRate = dropRate;
		m_dropType = dropType;
		m_id = GameData.instance.allocateId();
		m_isBoss = false;
		m_isDead = false;
		m_neverShowShields = false;
		m_passThrough = false;
		m_showHitPoints = false;
		rect1 = new CGRect(0, 0, 0, 0);
		rect2 = new CGRect(0, 0, 0, 0);
	}

    /*
     * A text-only game object with object behavior
     */
	public GameObject(float x, float y, SpriteText spriteText, ObjectBehavior ai) {
		// With m_spriteAnimation left null, isTextOnly returns true, and drawing and sizing go
		// through m_spriteText; fields not set here keep Java defaults of 0 or false.
		m_x = x;
		m_y = y;
		m_spriteText = spriteText;
		m_aiList = new ArrayList();
		m_aiList.add(ai);
		m_ai = ai;
		m_curAI = 0;
		m_type = 0;
		m_id = GameData.instance.allocateId();
	}
	
	// Add the vertices and texture coordinates for this object to the buffer.
	public int drawInto(FloatBuffer buffer, int fillOffset) {
		// Counts the quads written. The shield and bar quads follow the sprite's own quads at
		// fillOffset + totalFill, so their order matters.
		int totalFill = 0;

		if (m_spriteAnimation != null) {
			int nextFill = m_spriteAnimation.draw(buffer, fillOffset);
			totalFill += nextFill;
		
			if (m_shieldTime < 0.48 && !m_neverShowShields) {
				// Sheet 7 is used for type 1, sheet 3 for bosses and sheet 4 otherwise; the same
				// choice is repeated in drawWithBars.
				SpriteSheet sprites = GameData.spriteSheets.get(m_type == 1 ? 7 : (m_isBoss ? 3 : 4));
				int index = sprites.getIndex(getShieldFrameName());
				sprites.fillUvs(index, buffer, fillOffset + totalFill);
				totalFill++;
			}
		
			if (m_shields > 0) {
				SpriteSheet sprites = GameData.spriteSheets.get(m_type == 1 ? 7 : (m_isBoss ? 3 : 4));
				if (m_type == 1) {
					int index = sprites.getIndex("ProgressEmpty");
					sprites.fillUvs(index, buffer, fillOffset + totalFill);
					totalFill++;
					index = sprites.getIndex("ProgressYellowFill");
					sprites.fillUvs(index, buffer, fillOffset + totalFill);
					totalFill++;
				} else if (m_showHitPoints) {
					int index = sprites.getIndex("ProgressEmpty");
					sprites.fillUvs(index, buffer, fillOffset + totalFill);
					totalFill++;
					index = sprites.getIndex("ProgressRedFill");
					sprites.fillUvs(index, buffer, fillOffset + totalFill);
					totalFill++;
				}
			}
		} else {
			int nextFill = m_spriteText.fillBuffer(buffer, fillOffset);
			totalFill += nextFill;			
		}
		
		return totalFill;
	}

	public String getShieldFrameName()
	{
		// Each frame lasts 0.04 s. For example, 0.13 fails the < 0.12 test and passes < 0.16,
		// giving ShieldF4; any value of 0.44 or more gives ShieldF12.
		if (m_shieldTime < 0.04) {
			return "ShieldF1";
		} else if (m_shieldTime < 0.08) {
			return "ShieldF2";
		} else if (m_shieldTime < 0.12) {
			return "ShieldF3";
		} else if (m_shieldTime < 0.16) {
			return "ShieldF4";
		} else if (m_shieldTime < 0.20) {
			return "ShieldF5";
		} else if (m_shieldTime < 0.24) {
			return "ShieldF6";
		} else if (m_shieldTime < 0.28) {
			return "ShieldF7";
		} else if (m_shieldTime < 0.32) {
			return "ShieldF8";
		} else if (m_shieldTime < 0.36) {
			return "ShieldF9";
		} else if (m_shieldTime < 0.40) {
			return "ShieldF10";
		} else if (m_shieldTime < 0.44) {
			return "ShieldF11";
		} else {
			return "ShieldF12";
		}
	}
	
	// Advance the current AI, the shield timer and the animation
	public void update(double timeDiff) {
		// This loops in case the next behavior is also finished, and it wraps to index 0 so the
		// list repeats. It needs at least one behavior that reports not finished, or the loop
		// never ends.
		while (m_ai.isFinished()) {
			m_curAI++;
			if (m_curAI == m_aiList.size()) {
				m_curAI = 0;
			}
			m_ai = (ObjectBehavior) m_aiList.get(m_curAI);
		}
		
		m_ai.update(this, timeDiff);
		// The timer stops growing once the flash is over, so it stays just past 0.48 until the
		// next resetShield.
		if (m_shieldTime < 0.48) {
			m_shieldTime += timeDiff;
		}

		if (m_spriteAnimation != null) {
			m_spriteAnimation.update(timeDiff);
		}
	}
	
	public void setRotation(float angle) {
		if (m_spriteAnimation != null) {
			m_spriteAnimation.setRotation(angle);
		}
	}
	
	public void addAI(ObjectBehavior ai) {
		m_aiList.add(ai);
	}
	
	public boolean collidesWith(GameObject o) {
		// The hitbox is 80% of the sprite, truncated to an int: a 64-pixel width gives 51.
		int thisWidth = (int) (getWidth() * .80);
		int thisHeight = (int) (getHeight() * .80);
		int oWidth = (int) (o.getWidth() * .80);
		int oHeight = (int) (o.getHeight() * .80);
		rect1.setBounds(m_x - (thisWidth / 2), m_y - (thisHeight / 2), thisWidth, thisHeight);
		rect2.setBounds(o.m_x - (oWidth / 2), o.m_y - (oHeight / 2), oWidth, oHeight);
		return rect1.intersects(rect2);
	}

	public int getWidth() {
		if (m_spriteAnimation != null) {
			return m_spriteAnimation.getWidth();
		} else {
			return (int) m_spriteText.m_width;
		}
	}
	
	public int drawWithBars(FloatBuffer buffer, int fillOffset)
	{
		int totalFill = 0;

		if (m_spriteAnimation != null) {
			int nextFill = m_spriteAnimation.drawAt(buffer, fillOffset, m_x, m_y);
			totalFill += nextFill;
		
			if (m_shieldTime < 0.48 && !m_neverShowShields) {
				SpriteSheet sprites = GameData.spriteSheets.get(m_type == 1 ? 7 : (m_isBoss ? 3 : 4));
				int index = sprites.getIndex(getShieldFrameName());
				int width = getWidth();
				int height = getHeight();
				// The shield is a square 1.25 times the larger side: a 40x64 sprite gets an 80x80
				// shield.
				float shieldXY = width > height ? width * 1.25f : height * 1.25f;
				sprites.fillScaledRotatedQuad(index, buffer, fillOffset + totalFill, m_x, m_y, shieldXY, shieldXY, 0, true);
				totalFill++;
			}
		
			if (m_shields > 0) {
				SpriteSheet sprites = GameData.spriteSheets.get(m_type == 1 ? 7 : (m_isBoss ? 3 : 4));
				if (m_type == 1) {
					// The yellow bar assumes at most 15 shields over 80 pixels: 6 shields gives
					// 6/15*80 = 32 pixels.
					float fillWidth = (float) m_shields / 15 * 80;
					int index = sprites.getIndex("ProgressEmpty");
					sprites.fillScaledRotatedQuad(index, buffer, fillOffset + totalFill, m_x - 41, m_y - 50, 82, 12, 0, false);
					totalFill++;
					index = sprites.getIndex("ProgressYellowFill");
					sprites.fillScaledRotatedQuad(index, buffer, fillOffset + totalFill, m_x - 41, m_y - 51, fillWidth, 10, 0, false);
					totalFill++;
				}
				
				if (m_showHitPoints) {
					// The fill is the remaining fraction of the inner width (width minus 22). For
					// width 100 and 50 of 100 shields, that is 0.5*78 = 39 pixels, drawn one pixel
					// inside the empty bar.
					float fillWidth = (float) m_shields / m_startingShieldValue * (getWidth() - 20 - 2);
					int index = sprites.getIndex("ProgressEmpty");
					sprites.fillScaledRotatedQuad(index, buffer, fillOffset + totalFill, m_x - (getWidth() / 2) + 10, m_y + (getHeight() / 2) + 14, getWidth() - 20, 12, 0, false);
					totalFill++;
					index = sprites.getIndex("ProgressRedFill");
					sprites.fillScaledRotatedQuad(index, buffer, fillOffset + totalFill, m_x - (getWidth() / 2) + 11, m_y + (getHeight() / 2) + 13, fillWidth, 10, 0, false);
					totalFill++;
				}
			}
		} else {
			int nextFill = m_spriteText.fillBufferAt(buffer, fillOffset, m_x, m_y);
			totalFill += nextFill;			
		}
		
		return totalFill;
	}
	
	public boolean collidesBelow(GameObject o) {
		int thisWidth = getWidth();
		int thisHeight = getHeight();
		int oWidth = o.getWidth();
		int oHeight = o.getHeight();
		rect1.setBounds(m_x - (thisWidth / 2), m_y - (thisHeight / 2), thisWidth, thisHeight);
		// This uses full-size boxes with no 80% shrink; o's box covers only the half running from
		// its centre toward greater y.
		rect2.setBounds(o.m_x - (oWidth / 2), o.m_y, oWidth, oHeight / 2);
		return rect1.intersects(rect2);
	}

	public int getHeight() {
		if (m_spriteAnimation != null) {
			return m_spriteAnimation.getHeight();
		} else {
			return (int) m_spriteText.m_height;
		}
	}
	
	public float[] getColorFilter() {
		// Returns null for sprite objects, since only text carries a colour filter.
		return (m_spriteText != null ? m_spriteText.m_colorFilter : null );
	}
	
	public boolean isTextOnly() {
		return (m_spriteAnimation == null);
	}
	
	public void resetShield() {
		this.m_shieldTime = 0;
	}
	
	public boolean shouldDrop() {
		Random rand = new Random();
	    
		// nextInt is normally exclusive of the top value,
	    // so add 1 to make it inclusive
		return (rand.nextInt(101) < m_dropRate);
	}
}
