/*
 * Mutable pair of public float coordinates with no methods.
 */
package com.talvaza.android.spacecadetdefenderhd;

class Vector2 {
	public float x;
	public float y;	
}
