/*
 * Carries one touch-up or cancel's raw coordinates and pointer id from the UI thread. run() passes
 * them to GameRenderer.touchUp on the render thread, where y is flipped.
 */
package com.talvaza.android.spacecadetdefenderhd;

 class TouchUpTask implements Runnable {
     final GameSurfaceView view;
     TouchUpTask(GameSurfaceView view, int x, int y, int pointerId) {
         this.view = view;
         this.x = x;
         this.y = y;
         this.pointerId = pointerId;
     }

     public void run() {
    	 view.renderer.touchUp(x, y, pointerId);
     }
     
     private final int x;
     private final int y;
     private final int pointerId;
}
