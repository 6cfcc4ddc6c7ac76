/*
 * Carries one pointer's raw move coordinates and id from the UI thread. run() passes them to
 * GameRenderer.touchMove on the render thread, where y is flipped.
 */
package com.talvaza.android.spacecadetdefenderhd;

 class TouchMoveTask implements Runnable {
     final GameSurfaceView view;
     TouchMoveTask(GameSurfaceView view, int x, int y, int pointerId) {
         this.view = view;
         this.x = x;
         this.y = y;
         this.pointerId = pointerId;
     }

     public void run() {
    	 view.renderer.touchMove(x, y, pointerId);
     }
     
     private final int x;
     private final int y;
     private final int pointerId;
}
