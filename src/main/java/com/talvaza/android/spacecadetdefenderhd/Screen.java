/*
 * Contract the renderer uses for GameData.currentScreen: update then draw each frame into shared
 * buffers. Touches arrive with bottom-up y, all on the render thread.
 */
package com.talvaza.android.spacecadetdefenderhd;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public interface Screen {

	public abstract void update(double timeDelta);

	public abstract void touchDown(int x, int y, int pointerId);

	public abstract void draw(ShortBuffer indexBuffer, FloatBuffer vertexBuffer, FloatBuffer texCoordBuffer);

	public abstract void touchUp(int x, int y, int pointerId);

	void touchMove(int x, int y, int pointerId);

}
