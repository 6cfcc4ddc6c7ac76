/*
 * A mutable holder with no behaviour: callers fill and read the eight public floats directly.
 */
package com.talvaza.android.spacecadetdefenderhd;

/**
 * Texture coordinates of a frame's four corners, in the corner order of SpriteSheet.fillQuad.
 */
class UvRect {
	public float u0, v0, u1, v1, u2, v2, u3, v3;
}
