/*
 * Decodes an image from the app's assets and uploads it as an OpenGL ES texture with linear
 * filtering. It records the texture id and the pixel size, which SpriteSheet divides by to get UV
 * coordinates.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES11;
import android.opengl.GLUtils;

import java.io.IOException;
import java.io.InputStream;

public class Texture {
	
	// texture ID
	public int textureId;
	
	// texture dimensions in pixels
	public int width;
	public int height;

	/**
	 * Loads a texture bitmap from the assets folder
	 */
	public Texture(String textureFile, Context context) {
		// If the asset cannot be opened, the IOException is printed and textureId, width and
		// height keep their default of 0.
		try (InputStream in = context.getAssets().open(textureFile)) {
			Bitmap bm = BitmapFactory.decodeStream(in);
			
			// set up the texture to bind to and draw
	        int[] texturesRaw = new int[1];
	        GLES11.glGenTextures(1, texturesRaw, 0);
	        // The texture must be bound before setting its parameters and uploading, because those
	        // calls act on the currently bound GL_TEXTURE_2D.
	        GLES11.glBindTexture(GLES11.GL_TEXTURE_2D, texturesRaw[0]);
	        GLES11.glTexParameterf(GLES11.GL_TEXTURE_2D, GLES11.GL_TEXTURE_MIN_FILTER, GLES11.GL_LINEAR);
	        GLES11.glTexParameterf(GLES11.GL_TEXTURE_2D, GLES11.GL_TEXTURE_MAG_FILTER, GLES11.GL_LINEAR);
	        GLUtils.texImage2D(GLES11.GL_TEXTURE_2D, 0, bm, 0);
			textureId = texturesRaw[0];
			width = bm.getWidth();
			height = bm.getHeight();
			// The pixels were already copied to GL by texImage2D and the size was read beforehand,
			// so the bitmap can be released.
			bm.recycle();			
		} catch (IOException e) {
            e.printStackTrace();
		}
	}

}
