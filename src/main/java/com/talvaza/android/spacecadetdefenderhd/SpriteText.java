/*
 * Draws a line of text from the glyph sprites of font sheet 8. setText looks up each character and
 * stores its sprite, x and y offsets and advance. It also computes width as the scaled sum of
 * advances and height as the largest glyph height plus y offset. fillBufferAt lays the glyphs out
 * from a starting point, while fillBuffer uses each sprite's own position. Serialization keeps
 * only scale, rotation, text and colour, and rebuilds the glyph data with setText, so the sprite
 * sheets must already be loaded before deserializing.
 */
package com.talvaza.android.spacecadetdefenderhd;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.FloatBuffer;
import java.util.ArrayList;

/**
 * A drawable text object.
 */
public class SpriteText implements Serializable {
	private static final long serialVersionUID = 1L;
	private String m_text;
	private float m_scale;
	public float m_width;
	public float m_height;
	private float m_rotation;
	public float[] m_colorFilter;
	private ArrayList m_sprites;
	private float[] m_xOffset;
	private float[] m_yOffset;
	private float[] m_xAdvance;
	private int m_charCount;

	public SpriteText(String theText, float scale, float rot) {
		m_scale = scale;
		m_rotation = rot;
		setText(theText);
	}

	/**
	 * Fields are read in the same order writeObject writes them: scale, rotation, text, then the
	 * four colour values.
	 */
	private void readObject(ObjectInputStream aInputStream)
			throws IOException, ClassNotFoundException {
		m_scale = aInputStream.readFloat();
		m_rotation = aInputStream.readFloat();
		// Scale and rotation are read first because setText uses them to build the glyph sprites.
		setText((String) aInputStream.readObject());

		// Colour is read after setText because setText resets the filter to white.
		m_colorFilter[0] = aInputStream.readFloat();
		m_colorFilter[1] = aInputStream.readFloat();
		m_colorFilter[2] = aInputStream.readFloat();
		m_colorFilter[3] = aInputStream.readFloat();
	}

	private void writeObject(ObjectOutputStream aOutputStream)
			throws IOException {
		aOutputStream.writeFloat(m_scale);
		aOutputStream.writeFloat(m_rotation);
		aOutputStream.writeObject(m_text);

		aOutputStream.writeFloat(m_colorFilter[0]);
		aOutputStream.writeFloat(m_colorFilter[1]);
		aOutputStream.writeFloat(m_colorFilter[2]);
		aOutputStream.writeFloat(m_colorFilter[3]);
	}

	/**
	 * Writes quads using each sprite's stored position, with no layout of its own, and returns the
	 * number of quads written.
	 */
	public int fillBuffer(FloatBuffer buffer, int startIndex) {
		int count = 0;
		while (count < m_sprites.size()) {
			((Sprite) m_sprites.get(count)).draw(buffer, startIndex + count);
			count++;
		}
		return count;
	}

	/**
	 * Fill buffer at point.
	 * 
	 * @return the number of quads filled
	 */
	public int fillBufferAt(FloatBuffer buffer, int startIndex, float x, float y) {
		int count = 0;
		while (count < m_sprites.size()) {
			// The x offset is added and the y offset subtracted, both scaled; the pen then moves
			// by the scaled advance, so a glyph with advance 8 at scale 2 puts the next glyph 16
			// units further right.
			float newX = x + m_xOffset[count] * m_scale;
			float newY = y - m_yOffset[count] * m_scale;
			((Sprite) m_sprites.get(count)).drawAt(buffer, startIndex + count,
					newX, newY, false);
			x += m_xAdvance[count] * m_scale;
			count++;
		}
		return count;
	}
	
	public void setColorFilter(float red, float green, float blue, float alpha) {
		m_colorFilter[0] = red;
		m_colorFilter[1] = green;
		m_colorFilter[2] = blue;
		m_colorFilter[3] = alpha;
	}

	/**
	 * Rebuilds all glyph data and resets the colour filter to white, so a custom colour must be
	 * set again after changing the text.
	 */
	public void setText(String theText) {
		m_text = theText;
		m_charCount = m_text.length();
		m_sprites = new ArrayList();
		m_xOffset = new float[m_charCount];
		m_yOffset = new float[m_charCount];
		m_xAdvance = new float[m_charCount];
		m_colorFilter = new float[4];
		setColorFilter(1, 1, 1, 1);
		SpriteSheet ss = GameData.spriteSheets.get(8);

		float tempWidth = 0;
		float tempHeight = 0;
		for (int i = 0; i < m_charCount; i++) {
			char charAt = m_text.charAt(i);
			int index = ss.idToIndex.get(charAt);
			Sprite sprite = new Sprite(8, index, m_scale, m_rotation);

			m_sprites.add(sprite);
			m_xOffset[i] = ss.xOffsets[index];
			m_yOffset[i] = ss.yOffsets[index];
			m_xAdvance[i] = ss.advances[index];
			// For example, "AB" with advances 10 and 12 at scale 1.5 gives a width of 33.
			tempWidth += (m_xAdvance[i] * m_scale);
			if (sprite.getHeight() + m_yOffset[i] > tempHeight) {
				tempHeight = sprite.getHeight() + m_yOffset[i];
			}
		}
		m_width = tempWidth;
		m_height = tempHeight;
	}
}
