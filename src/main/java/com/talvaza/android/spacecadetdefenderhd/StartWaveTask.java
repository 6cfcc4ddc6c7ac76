/*
 * Runnable wrapping the renderer's startGame, so starting a wave can be posted as a task instead
 * of called directly.
 */
package com.talvaza.android.spacecadetdefenderhd;

 class StartWaveTask implements Runnable {
     final MainActivity activity;
     StartWaveTask(MainActivity activity) {
         this.activity = activity;
     }

     public void run() {
    	 activity.gameSurfaceView.renderer.startGame();
     }
}
