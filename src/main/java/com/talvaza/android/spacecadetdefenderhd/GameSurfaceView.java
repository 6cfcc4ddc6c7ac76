/*
 * GL view that owns the GameRenderer and turns Android touch events into small tasks queued onto
 * the render thread. The renderer and screens therefore receive input only on the thread that
 * updates and draws them, with raw view coordinates and a stable pointer id per finger.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

public class GameSurfaceView extends GLSurfaceView {

    public GameRenderer renderer;
         
    public GameSurfaceView(Context context) {
        super(context);
        renderer = new GameRenderer(context, this);
        setRenderer(renderer);
    }
	
	@Override
    public boolean onTouchEvent(MotionEvent event) {
		int pointerIndex = 0;
        // The low bits give the action. For pointer up and down, the shifted id-mask bits give the
        // index of the finger that changed; for ACTION_DOWN that index is 0.
        int actionCode = event.getAction() & MotionEvent.ACTION_MASK;
        pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_ID_MASK)
	      >> MotionEvent.ACTION_POINTER_ID_SHIFT;
      
        int pointerId;
        int x, y;
        switch(actionCode) {
        case MotionEvent.ACTION_DOWN:
        case MotionEvent.ACTION_POINTER_DOWN:
        	pointerId = event.getPointerId(pointerIndex);
        	x = (int)event.getX(pointerIndex);
        	// Y is flipped later on the renderer thread
        	y = (int)event.getY(pointerIndex);
        	queueEvent(new TouchDownTask(this, x, y, pointerId));
        	break;
        // Cancel is handled like a release, so a cancelled gesture still frees the pointer in the
        // screen.
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_POINTER_UP:
        	pointerId = event.getPointerId(pointerIndex);
        	x = (int)event.getX(pointerIndex);
        	// Y is flipped later on the renderer thread
        	y = (int)event.getY(pointerIndex);
        	queueEvent(new TouchUpTask(this, x, y, pointerId));
        	break;
        // A move event reports every active pointer and carries no index bits, so each finger
        // becomes its own move task.
        case MotionEvent.ACTION_MOVE:
        	int pointerCount = event.getPointerCount();
        	for(int i = 0; i < pointerCount; i++) {
        		pointerId = event.getPointerId(i);
        		x = (int)event.getX(i);
        		// Y is flipped later on the renderer thread
            	y = (int)event.getY(i);
            	queueEvent(new TouchMoveTask(this, x, y, pointerId));
        	}
        	break;	        
        }
        
        // Always returns true, so the view keeps receiving the rest of every gesture.
        return true;
	}
}
