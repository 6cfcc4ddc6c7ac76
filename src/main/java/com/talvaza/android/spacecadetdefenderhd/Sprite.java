/*
 * Refers to one frame in a sprite sheet from GameData.spriteSheets, with its own scale and
 * rotation, and forwards sizing and vertex filling to that sheet.
 */
package com.talvaza.android.spacecadetdefenderhd;

import java.io.Serializable;
import java.nio.FloatBuffer;

public class Sprite implements Serializable{
	private static final long serialVersionUID = 1L;
	private int m_atlas;
	public int m_indexOfSpriteInAtlas;
	public float m_scale;
	public float m_rotation;

	public Sprite(int atlas, int indexOfSpriteInAtlas, float scale,float rotation)
	{
		m_atlas = atlas;
		m_indexOfSpriteInAtlas = indexOfSpriteInAtlas;
		m_scale = scale;
		m_rotation = rotation;
	}
	
	public Sprite(int atlas, String spriteName, float scale,float rotation)
	{
		m_atlas = atlas;
		// The name is resolved to a frame index once here, so later calls use only the index.
		m_indexOfSpriteInAtlas = GameData.spriteSheets.get(m_atlas).getIndex(spriteName);
		m_scale = scale;
		m_rotation = rotation;
	}
	
	public int getWidth()
	{
		// Frame width times scale, truncated, e.g. 64 at 1.5 gives 96.
		return (int) (GameData.spriteSheets.get(m_atlas).getFrameSize(m_indexOfSpriteInAtlas).x * m_scale);
	}
	
	public void draw(FloatBuffer vertices, int index)
	{
		// Writes only texture coordinates; drawAt also places a scaled, rotated quad at x, y.
		GameData.spriteSheets.get(m_atlas).fillUvs(m_indexOfSpriteInAtlas,vertices, index);
	}
	
	public void drawAt(FloatBuffer vertices, int index, float x, float y,boolean scale)
	{
		GameData.spriteSheets.get(m_atlas).fillScaledFrameQuad(m_indexOfSpriteInAtlas, vertices, index, x, y,m_scale,m_rotation,scale);
				
	}
	
	public int getHeight()
	{
		return (int) (GameData.spriteSheets.get(m_atlas).getFrameSize(m_indexOfSpriteInAtlas).y * m_scale);
	}
}
