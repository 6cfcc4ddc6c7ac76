package com.talvaza.android.spacecadetdefenderhd;

import android.content.Context;
import android.util.SparseIntArray;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;

/* Details on the structure of this class:
 * 1. Users fill buffers with sprites using fillUvs() for the texture
 * 		coordinates and the fill*Quad() methods for the vertex positions.
 * 2. SpriteSheet keeps a map of frame names to indexes (nameToIndex HashMap).
 * 3. SpriteSheet keeps parallel arrays that store information about
 * 		the frames in the sprite sheets: uvRects and frameSizes.  This
 * 		is the core of the structure and is populated in loadFrameList().
 * 		The parallel arrays are indexed by the numerical indexes
 * 		in the nameToIndex map.
 * 4. Other notes: there is an alternative file loading method loadFontFile()
 * 		for loading the font sprite sheet info.  Instead of the name map it
 * 		uses a sparse array that maps character ids to array indexes.
 * 5. Note that in reality this class can load both frame-based sprite sheets and font
 * 		sprite sheets, though they are considered to be two different things
 * 		in terms of how the data is stored and accessed.
 */

/**
 * Loads a collection of sprites stored in a single texture and indexed
 * by name with a frame list file.  Subdivides the texture into smaller
 * sprite rectangles using the names strings and the coordinate data
 * of the sprites.
 */
public class SpriteSheet {



	/*
	 * Data
	 */

	// texture for the sheet
	private Texture texture;

	// map of names to sprite indexes in the various arrays
	//  (this is only used for frame-based sprite sheets)
	private HashMap nameToIndex;

	// arrays of scaled UV rectangles and frame dimensions for the texture,
	//  indexed by sprite id; these are computed from the frame list or font file
	private UvRect[] uvRects;		// frame sprite rectangles
	private Vector2[] frameSizes;	// frame sizes in pixels

	// for alternative font data
	//  font data needs character codes and layout information
	//  accessible by character codes (which are not contiguous)
	//  so a sparse array maps character codes to array indexes
	public SparseIntArray idToIndex;
	public float[] xOffsets;
	public float[] yOffsets;
	public float[] advances;
	
	
	
	/*
	 * Methods
	 */

	public int getTextureId() {
		return texture.textureId;
	}

	/**
	 * Throws NullPointerException when the name is not in the map, because the null lookup result
	 * is unboxed to int.
	 */
	public int getIndex(String name) {
		return (Integer) nameToIndex.get(name);
	}

	/**
	 * Transforms the meaningful image data of the sprite sheet
	 * into a scaled source rectangle
	 */
	public UvRect computeUvRect(float px, float py, float sx, float sy) {
		UvRect r = new UvRect();
		r.u0 = px / texture.width;
		r.v0 = py / texture.height;
		r.u1 = px / texture.width;
		r.v1 = (py + sy) / texture.height;
		r.u2 = (px + sx) / texture.width;
		r.v2 = py / texture.height;
		r.u3 = (px + sx) / texture.width;
		r.v3 = (py + sy) / texture.height;
		return(r);
	}
	
	public Vector2 getFrameSize(int frameIndex) {
		return frameSizes[frameIndex];
	}
	
	/**
	 * Set the texture rectangle for a particular frame
	 */
	public void fillUvs(int frameIndex, FloatBuffer uvBuffer, int quadIndex) {
		UvRect uvs = uvRects[frameIndex];
		int offset= quadIndex * 8;
		uvBuffer.put(offset + 0, uvs.u0);
		uvBuffer.put(offset + 1, uvs.v0);
		uvBuffer.put(offset + 2, uvs.u1);
		uvBuffer.put(offset + 3, uvs.v1);
		uvBuffer.put(offset + 4, uvs.u2);
		uvBuffer.put(offset + 5, uvs.v2);
		uvBuffer.put(offset + 6, uvs.u3);
		uvBuffer.put(offset + 7, uvs.v3);
	}

	/**
	 * Set the vertex positions for a frame; x and y
	 * are specified in the same scale that is used for
	 * everything else.
	 */
	public void fillScaledRotatedQuad(int frameIndex, 
			FloatBuffer vertexBuffer, int quadIndex, 
			float x, float y, 
			float sizeX, float sizeY, 
			float angleDegrees, boolean centered) {
		
		// use the scale factors in here
		x *= GameData.scale;
		y *= GameData.scaleY;
		sizeX *= GameData.scale;
		sizeY *= GameData.scaleY;
		fillQuad(frameIndex, vertexBuffer, quadIndex, x, y, sizeX, sizeY, angleDegrees, centered);
	}

	/**
	 * Set the vertex positions for a frame with width and
	 * height based on how big the frame was in the original
	 * sprite file; multiply by scaleFactor; x and y are scaled
	 * by the screen scale factors.
	 */
	public void fillScaledFrameQuad(int frameIndex, 
			FloatBuffer vertexBuffer, int quadIndex, 
			float x, float y, 
			float scaleFactor, float angleDegrees, boolean centered) {
		
		// use the scale factors here
		float sizeX = scaleFactor * frameSizes[frameIndex].x * GameData.scale;
		float sizeY = scaleFactor * frameSizes[frameIndex].y * GameData.scaleY;
		x *= GameData.scale;
		y *= GameData.scaleY;
		fillQuad(frameIndex, vertexBuffer, quadIndex, x, y, sizeX, sizeY, angleDegrees, centered);
	}
	
	/**
	 * Load frame data
	 */
	public void loadFrameList(String frameListFile, Context context) {
		
		// attempt to open frame list metadata file
		ArrayList<String> frameList = new ArrayList<String>();
		// If the file cannot be read, the error is only printed and the arrays are built with
		// whatever lines were read, possibly zero.
		try {
    		BufferedReader r = new BufferedReader(
    					new InputStreamReader(
    					context.getAssets().open(frameListFile)));
			String s;
			while ((s = r.readLine()) != null) {
				frameList.add(s);
			}
			r.close();
		} catch (IOException e) {
            e.printStackTrace();
		}
		
		// build arrays for uv rects, frame sizes, and frame id lookups
		uvRects = new UvRect[frameList.size()];
		frameSizes = new Vector2[frameList.size()];
		
		for (int i = 0; i < frameList.size(); i++) {
			
			// split line into fields
            String[] fields = frameList.get(i).split(",");
            // Lines with fewer than 5 comma fields are skipped; any non-integer among the first
            // four throws NumberFormatException.
            if (fields.length < 5) {
            	continue;
            }
 
            // parse metadata fields and populate arrays
            int px = Integer.parseInt(fields[0]);
            int py = Integer.parseInt(fields[1]);
            int sx = Integer.parseInt(fields[2]);
            int sy = Integer.parseInt(fields[3]);
            uvRects[i] = computeUvRect(px, py, sx, sy);
            Vector2 v = new Vector2();
            v.x = sx;
            v.y = sy;
            frameSizes[i] = v;
            
            // set frame name in map to array index
            nameToIndex.put(fields[4], i);
		}
	}

	/**
	 * Loads a sprite sheet with a frame list
	 */
	public void loadSheet(String textureFile, String frameFile, Context context) {
		// The map must be created before loadFrameList, which puts into it without a null check.
		nameToIndex = new HashMap();
		// The texture is loaded before the frame list because computeUvRect divides by its width
		// and height.
		texture = new Texture(textureFile, context);
		loadFrameList(frameFile, context);
	}

	/**
	 * Set vertex positions for the corners of a rectangle of the
	 * specified size and position, optionally rotating and centering it.
	 */
	public void fillQuad(int frameIndex, FloatBuffer vertexBuffer, int quadIndex, 
			float x, float y, float sizeX, float sizeY, 
			float angleDegrees, boolean centered) {

		// quad starts upper left (-1, 1)
		// corners are in order 0, 1, 2, 3 => (-1, 1), (-1, -1), (1, 1), (1, -1)
		int o = quadIndex * 8;
		// When centered, (x, y) is the quad's center; otherwise it is the top left corner.
		// Rotation pivots about that same point.
		if (centered) {
			vertexBuffer.put(o + 0, x - sizeX / 2.0f); // top left x
			vertexBuffer.put(o + 1, y + sizeY / 2.0f); // top left y
			vertexBuffer.put(o + 2, x - sizeX / 2.0f); // bottom left x
			vertexBuffer.put(o + 3, y - sizeY / 2.0f); // bottom left y
			vertexBuffer.put(o + 4, x + sizeX / 2.0f); // top right x
			vertexBuffer.put(o + 5, y + sizeY / 2.0f); // top right y
			vertexBuffer.put(o + 6, x + sizeX / 2.0f); // bottom right x
			vertexBuffer.put(o + 7, y - sizeY / 2.0f); // bottom right y
		} else {
			vertexBuffer.put(o + 0, x);         // top left x
			vertexBuffer.put(o + 1, y);         // top left y
			vertexBuffer.put(o + 2, x);         // bottom left x
			vertexBuffer.put(o + 3, y - sizeY); // bottom left y
			vertexBuffer.put(o + 4, x + sizeX); // top right x
			vertexBuffer.put(o + 5, y);         // top right y
			vertexBuffer.put(o + 6, x + sizeX); // bottom right x
			vertexBuffer.put(o + 7, y - sizeY); // bottom right y
		}

		// An angle of exactly zero skips the trigonometry and leaves the axis-aligned corners.
		if (angleDegrees != 0.0f) {

			// move axes
			vertexBuffer.put(o + 0, vertexBuffer.get(o + 0) - x);
			vertexBuffer.put(o + 1, vertexBuffer.get(o + 1) - y);
			vertexBuffer.put(o + 2, vertexBuffer.get(o + 2) - x);
			vertexBuffer.put(o + 3, vertexBuffer.get(o + 3) - y);
			vertexBuffer.put(o + 4, vertexBuffer.get(o + 4) - x);
			vertexBuffer.put(o + 5, vertexBuffer.get(o + 5) - y);
			vertexBuffer.put(o + 6, vertexBuffer.get(o + 6) - x);
			vertexBuffer.put(o + 7, vertexBuffer.get(o + 7) - y);

			// rotate about the anchor point
			float angleRadians = (float) Math.toRadians(angleDegrees);
			float cangle = (float) Math.cos(angleRadians);
			float sangle = (float) Math.sin(angleRadians);

			// All rotated values are computed before any are written back, because each uses both
			// the x and y of its corner.
			float rotatedX0 = (vertexBuffer.get(o + 0) * cangle) - (vertexBuffer.get(o + 1) * sangle);
			float rotatedY0 = (vertexBuffer.get(o + 0) * sangle) + (vertexBuffer.get(o + 1) * cangle);
			float rotatedX1 = (vertexBuffer.get(o + 2) * cangle) - (vertexBuffer.get(o + 3) * sangle);
			float rotatedY1 = (vertexBuffer.get(o + 2) * sangle) + (vertexBuffer.get(o + 3) * cangle);
			float rotatedX2 = (vertexBuffer.get(o + 4) * cangle) - (vertexBuffer.get(o + 5) * sangle);
			float rotatedY2 = (vertexBuffer.get(o + 4) * sangle) + (vertexBuffer.get(o + 5) * cangle);
			float rotatedX3 = (vertexBuffer.get(o + 6) * cangle) - (vertexBuffer.get(o + 7) * sangle);
			float rotatedY3 = (vertexBuffer.get(o + 6) * sangle) + (vertexBuffer.get(o + 7) * cangle);

			vertexBuffer.put(o + 0, rotatedX0);
			vertexBuffer.put(o + 1, rotatedY0);
			vertexBuffer.put(o + 2, rotatedX1);
			vertexBuffer.put(o + 3, rotatedY1);
			vertexBuffer.put(o + 4, rotatedX2);
			vertexBuffer.put(o + 5, rotatedY2);
			vertexBuffer.put(o + 6, rotatedX3);
			vertexBuffer.put(o + 7, rotatedY3);

			// move back
			vertexBuffer.put(o + 0, vertexBuffer.get(o + 0) + x);
			vertexBuffer.put(o + 1, vertexBuffer.get(o + 1) + y);
			vertexBuffer.put(o + 2, vertexBuffer.get(o + 2) + x);
			vertexBuffer.put(o + 3, vertexBuffer.get(o + 3) + y);
			vertexBuffer.put(o + 4, vertexBuffer.get(o + 4) + x);
			vertexBuffer.put(o + 5, vertexBuffer.get(o + 5) + y);
			vertexBuffer.put(o + 6, vertexBuffer.get(o + 6) + x);
			vertexBuffer.put(o + 7, vertexBuffer.get(o + 7) + y);
		}
	}
	
	
	
	
	
	/*
	 * For font and sprite sheets combined
	 */

	/**
	 * Set vertex positions for a frame scaled by its original size;
	 * both dimensions use the vertical scale factor.
	 */
	public void fillFrameQuad(int frameIndex, 
			FloatBuffer vertexBuffer, int quadIndex, 
			float x, float y, 
			float scaleFactor, float angleDegrees, boolean centered) {
		
		// use the scale factors here
		float sizeX = scaleFactor * frameSizes[frameIndex].x * GameData.scaleY;
		float sizeY = scaleFactor * frameSizes[frameIndex].y * GameData.scaleY;
		x *= GameData.scale;
		y *= GameData.scaleY;
		fillQuad(frameIndex, vertexBuffer, quadIndex, x, y, sizeX, sizeY, angleDegrees, centered);
	}
	
	
	
	/*
	 * METHODS FOR FONT SPRITE SHEETS
	 */

	/**
	 * Loads a font sprite sheet with a bitmap font definition
	 */
	public void loadFontFile(String fontFile, Context context) {

		// attempt to open font metadata file
		ArrayList<String> fontData = new ArrayList<String>();
		// An unreadable file leaves fontData empty, and the first remove below then throws
		// IndexOutOfBoundsException.
		try {
    		BufferedReader r = new BufferedReader(
    					new InputStreamReader(
    					context.getAssets().open(fontFile)));
			String s;
			while ((s = r.readLine()) != null) {
				fontData.add(s);
			}
			r.close();
		} catch (IOException e) {
            e.printStackTrace();
		}
		
        // remove line info
        fontData.remove(0);	// info
        fontData.remove(0); // common
        fontData.remove(0); // page
        
		// build arrays for uv rects, frame sizes, etc
		String[] items = fontData.get(0).split("=");
		int charCount = Integer.parseInt(items[1]);
		
		// array dimensions
		uvRects = new UvRect[charCount];
		frameSizes = new Vector2[charCount];
		xOffsets = new float[charCount];
		yOffsets = new float[charCount];
		advances = new float[charCount];
        
        // remove character count from metadata list
        fontData.remove(0);
		
		// Each character line lists, after successive '=' signs, id, x, y, width, height, x
		// offset, y offset and advance; the text before the next space is the value.
		for (int i = 0; i < charCount; i++) {

            // split line into fields
            items = fontData.get(i).split("=");
            int id = Integer.parseInt(items[1].split(" ")[0]);
            int px = Integer.parseInt(items[2].split(" ")[0]);
            int py = Integer.parseInt(items[3].split(" ")[0]);
            int sx = Integer.parseInt(items[4].split(" ")[0]);
            int sy = Integer.parseInt(items[5].split(" ")[0]);
            int xo = Integer.parseInt(items[6].split(" ")[0]);
            int yo = Integer.parseInt(items[7].split(" ")[0]);
            int ax = Integer.parseInt(items[8].split(" ")[0]);
            
            // create uv rects and frame sizes from texture coordinates
            uvRects[i] = computeUvRect(px, py, sx, sy);
            Vector2 v = new Vector2();
            v.x = sx;
            v.y = sy;
            frameSizes[i] = v;
            
            // store x and y offsets and advances in arrays
            xOffsets[i] = xo;
            yOffsets[i] = yo;
            advances[i] = ax;
            
            // add character id; map character id to array index
            idToIndex.put(id, i);
		}
	}

	/**
	 * Loads a bitmap font in a sprite sheet.
	 */
	public void loadFont(String textureFile, String fontFile, Context context) {
		texture = new Texture(textureFile, context);
		// Must be created before loadFontFile, which puts into it.
		idToIndex = new SparseIntArray();
		loadFontFile(fontFile, context);
	}


}
