/*
 * Drives the GLSurfaceView render thread. onSurfaceCreated derives the screen scale from the view
 * size, sets up a fixed GL 1.1 2D state and loads only the splash sheet. onDrawFrame then runs
 * update and draw every frame, with the time step capped. Until the deferred load runs, only the
 * splash quad is drawn and input is dropped. After the remaining atlases and sounds load, all
 * updating, drawing and touches go to GameData.currentScreen, which fills and draws from the three
 * direct buffers this class owns.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.content.Context;
import android.opengl.GLES11;
import android.opengl.GLSurfaceView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GameRenderer implements GLSurfaceView.Renderer {
    /**
     * Used only to read the surface size when the surface is created.
     */
    private GameSurfaceView view;
    private ShortBuffer indexBuffer;
    private FloatBuffer vertexBuffer;
    private FloatBuffer texCoordBuffer;
    /**
     * False until the deferred atlas and sound load has run; it gates update and touch handling
     * and is reset on every surface creation.
     */
    private boolean initialized;
	/**
	 * Counts splash frames drawn since the surface was created and decides when the deferred load
	 * starts.
	 */
	private int frameCount;
	private Context context;
	/**
	 * Starts at 0, so the first delta is huge and gets clamped to the 0.05 s cap.
	 */
	private long lastFrameTime;

    public GameRenderer(Context context, GameSurfaceView view) {
    	DebugLog.log("GLRenderer:" + android.os.Process.myTid(), "Construct()");
    	this.context = context;
    	this.view = view;
    	lastFrameTime = 0;
        
        // setup index buffer
    	final int maxSpriteCount = 500;
        // Each sprite is a quad of 4 vertices drawn as two triangles, so it needs 6 short indices,
        // or 12 bytes. For 500 sprites that is 6000 bytes, and the highest index, 1999, fits in a
        // short.
        ByteBuffer _ib = ByteBuffer.allocateDirect(maxSpriteCount * 12);
        _ib.order(ByteOrder.nativeOrder());
        indexBuffer = _ib.asShortBuffer();
        for(int i = 0; i < maxSpriteCount; i++) {
        	// Sprite i uses vertices 4i to 4i+3 as triangles (0,1,2) and (3,2,1), which share the
        	// 1-2 edge. For example, sprite 1 gives 4,5,6,7,6,5. The buffer is filled once and
        	// shared by every screen.
        	indexBuffer.put(i * 6 + 0, (short) (i * 4 + 0));
            indexBuffer.put(i * 6 + 1, (short) (i * 4 + 1));
            indexBuffer.put(i * 6 + 2, (short) (i * 4 + 2));
            indexBuffer.put(i * 6 + 3, (short) (i * 4 + 3));
            indexBuffer.put(i * 6 + 4, (short) (i * 4 + 2));
            indexBuffer.put(i * 6 + 5, (short) (i * 4 + 1));
        }
        indexBuffer.position(0);

        // Per sprite: 4 vertices × 2 floats × 4 bytes = 32 bytes. Native order is needed because
        // GL reads this memory directly; the texture-coordinate buffer uses the same layout.
        ByteBuffer _vb = ByteBuffer.allocateDirect(maxSpriteCount * 32);
        _vb.order(ByteOrder.nativeOrder());
        vertexBuffer = _vb.asFloatBuffer();
        vertexBuffer.position(0);

        ByteBuffer _tb = ByteBuffer.allocateDirect(maxSpriteCount * 32);
        _tb.order(ByteOrder.nativeOrder());
        texCoordBuffer = _tb.asFloatBuffer();
        texCoordBuffer.position(0);
    }

    private void initGl() {
    	GLES11.glViewport(0, 0, GameData.screenWidth, GameData.screenHeight);
        GLES11.glMatrixMode(GLES11.GL_PROJECTION);
        GLES11.glLoadIdentity();
        // Maps one unit to one pixel with the origin at the bottom left and y pointing up, which
        // is why touch y is flipped before it reaches a screen.
        GLES11.glOrthof(0, GameData.screenWidth, 0, GameData.screenHeight, 1, -1);
        GLES11.glMatrixMode( GL10.GL_MODELVIEW);
        GLES11.glLoadIdentity();
        // MODULATE multiplies texels by the current color, which lets screens tint sprites with
        // glColor4f.
        GLES11.glTexEnvi(GLES11.GL_TEXTURE_ENV, GLES11.GL_TEXTURE_ENV_MODE, GLES11.GL_MODULATE);
        // With depth testing off, later draws cover earlier ones, so draw order alone decides what
        // is on top.
        GLES11.glDisable(GLES11.GL_DEPTH_TEST);
        GLES11.glClearColor(0,0,0,1);    
        GLES11.glBlendFunc(GLES11.GL_SRC_ALPHA, GLES11.GL_ONE_MINUS_SRC_ALPHA);
        
        GLES11.glEnable(GLES11.GL_TEXTURE_2D);
        GLES11.glEnable(GLES11.GL_BLEND);
        
        // Both client arrays stay enabled for the whole surface lifetime, so screens only set
        // pointers and call glDrawElements.
        GLES11.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        GLES11.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    }
    
    /**
     * Appends sheets after the splash sheet at index 0, so the list order fixes the indices
     * screens use: menu 1, bg 2, boss 3, enemy 4, hud 5, paused 6, player 7, font 8, upgrade1 9,
     * upgrade2 10. Inserting or reordering shifts every get() call.
     */
    private void loadAtlases() {
    	SpriteSheet sheet = new SpriteSheet();
    	sheet.loadSheet("mainmenu-atlas.png", "mainmenu-atlas.txt", context);
    	GameData.spriteSheets.add(sheet);
    	sheet = new SpriteSheet();
    	sheet.loadSheet("bg-atlas.png", "bg-atlas.txt", context);
    	GameData.spriteSheets.add(sheet);
    	sheet = new SpriteSheet();
    	sheet.loadSheet("boss-atlas.png", "boss-atlas.txt", context);
    	GameData.spriteSheets.add(sheet);
    	sheet = new SpriteSheet();
    	sheet.loadSheet("enemy-atlas.png", "enemy-atlas.txt", context);
    	GameData.spriteSheets.add(sheet);
    	sheet = new SpriteSheet();
    	sheet.loadSheet("hud-atlas.png", "hud-atlas.txt", context);
    	GameData.spriteSheets.add(sheet);
    	sheet = new SpriteSheet();
    	sheet.loadSheet("paused-atlas.png", "paused-atlas.txt", context);
    	GameData.spriteSheets.add(sheet);
    	sheet = new SpriteSheet();
    	sheet.loadSheet("player-atlas.png", "player-atlas.txt", context);
    	GameData.spriteSheets.add(sheet);
    	sheet = new SpriteSheet();
    	sheet.loadFont("forgottenfuturist.png", "forgottenfuturist.fnt", context);
		GameData.spriteSheets.add(sheet);
		sheet = new SpriteSheet();
		sheet.loadSheet("upgrade1-atlas.png", "upgrade1-atlas.txt", context);
    	GameData.spriteSheets.add(sheet);
    	sheet = new SpriteSheet();
		sheet.loadSheet("upgrade2-atlas.png", "upgrade2-atlas.txt", context);
    	GameData.spriteSheets.add(sheet);    	
    }

    public void drawFrame() {
    	GLES11.glClear(GLES11.GL_COLOR_BUFFER_BIT);
    	
    	if(!initialized) {
	    	// Before the deferred load, index 0 is the splash sheet added in onSurfaceCreated, and
	    	// it is the only entry.
	    	SpriteSheet spriteSheet = GameData.spriteSheets.get(0);
	    	GLES11.glBindTexture(GLES11.GL_TEXTURE_2D, spriteSheet.getTextureId());
	    	spriteSheet.fillUvs(spriteSheet.getIndex("Splash"), texCoordBuffer, 0);
	    	spriteSheet.fillScaledFrameQuad(spriteSheet.getIndex("Splash"), vertexBuffer, 0, 640, 400, 1.5f, 0, true);
	        
	        GLES11.glVertexPointer(2, GLES11.GL_FLOAT, 0, vertexBuffer);
	        GLES11.glTexCoordPointer(2, GLES11.GL_FLOAT, 0, texCoordBuffer);
	        // Exactly one quad is filled at offset 0, hence 6 indices.
	        GLES11.glDrawElements(GLES11.GL_TRIANGLES, 6, GLES11.GL_UNSIGNED_SHORT, indexBuffer);
	        frameCount++;
    	} else {

        	GameData.currentScreen.draw(indexBuffer, vertexBuffer, texCoordBuffer);
    	}
    	
    	// The load runs after the splash has been drawn, so the splash is visible while loading
    	// blocks. The counter reaches 31 after 31 splash frames, and the load runs at the end of
    	// that call.
    	if(!initialized) {
    		if(frameCount > 30) {
		        loadAtlases();
	            LevelWaves.loadSounds(context);
	            
	            initialized = true;
    		}
    	}
    }

    /**
     * Updates are skipped until loading is done, because currentScreen may rely on sheets and
     * sounds that are not loaded yet.
     */
    public void update(double timeDelta) {
		if(initialized) {
	    	GameData.currentScreen.update(timeDelta);
		}
    }
    
    // Called by GameSurfaceView to pass in touch input
    public void touchDown(int x, int y, int pointerId) {
    	// Flips Android's top-down y into GL's bottom-up y. 768 * scaleY equals the screen height
    	// because scaleY is height / 768; for a 720-pixel-high screen, y becomes 720 - y.
    	y = (int)(768 * GameData.scaleY) - y;
    	if(initialized) {
    		GameData.currentScreen.touchDown(x, y, pointerId);
    	}
    }
    
    // Called by GameSurfaceView to pass in touch input
    public void touchUp(int x, int y, int pointerId) {
    	y = (int)(768 * GameData.scaleY) - y;
    	if(initialized) {
    		GameData.currentScreen.touchUp(x, y, pointerId);
    	}
    }
    
    // Called by GameSurfaceView to pass in touch input
    public void touchMove(int x, int y, int pointerId) {
    	y = (int)(768 * GameData.scaleY) - y;
    	if(initialized) {
    		GameData.currentScreen.touchMove(x, y, pointerId);
    	}
    }
    
	@Override
	public void onDrawFrame(GL10 gl) {
		// Uses wall-clock milliseconds, so the delta is converted to seconds below.
		long currentTime = System.currentTimeMillis();
        double timeDelta = (currentTime - lastFrameTime) / 1000.0;
        
        // avoid large update steps if the last frame took forever
        if (timeDelta > 0.05) {
            // Caps the step at 0.05 s, so a stall or the very first frame advances the game by at
            // most one 20 fps step.
            timeDelta = 0.05;
        }
        
        update(timeDelta);
        drawFrame();
        // Recorded after drawing, so the next delta also covers this frame's update and draw time.
        lastFrameTime = currentTime;
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		DebugLog.log("SCDHD", "onSurfaceChanged()");
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		DebugLog.log("SCDHD", "onSurfaceCreated()");
		// The scale is computed only while GameData.scale is 0, so recreating the surface reuses
		// the first measurement.
		if(GameData.scale == 0) {
			int width, height;
			height = view.getHeight();
			width = view.getWidth();
			
			// always use the landscape dimensions
			if(height > width) {
				height = view.getWidth();
				width = view.getHeight();
			}
			// Layout is authored for 1280x768. For example, 1920x1080 gives scale 1.5 and scaleY
			// 1.40625.
			GameData.scale = width / 1280.0f;
			GameData.scaleY = height / 768.0f;
			GameData.screenWidth = width;
			GameData.screenHeight = height;
			// Width in pixels divided by dpi gives inches; for example, 1920 / 320 = 6, which is 5
			// or more, so largeScreen is 1.
			GameData.largeScreen = ((GameData.screenWidth / GameData.dpi) < 5.0f) ? 0 : 1;
		}
		
		DebugLog.log("SCDHD", "Width: " + GameData.screenWidth + "Height: " + GameData.screenHeight);
		// Screens are built after the scale is set because they compute pixel rectangles, such as
		// a close button, when constructed.
		GameData.instance.initScreens();
		initGl();
		
    	// A fresh list drops sheets from any earlier surface, since GL textures do not survive a
    	// new context. The splash sheet goes first and the counters reset, so the deferred load
    	// runs again.
    	GameData.spriteSheets = new ArrayList<SpriteSheet>();
    	SpriteSheet sheet = new SpriteSheet();
    	sheet.loadSheet("splash-atlas.png", "splash-atlas.txt", context);
    	GameData.spriteSheets.add(sheet);
		
    	initialized = false;
    	frameCount = 0;
	}
	
    /**
     * Called by StartWaveTask. State 3 advances to the next wave and state 2 reruns the current
     * one; both rebuild the objects and set state 1. Any other state only restarts music: every
     * tenth wave, such as 10 or 20, plays the boss track at 0.6, and other waves play at 0.4. All
     * paths unpause and switch to the game screen.
     */
    public void startGame() {
    	SoundManager.playSound("beep-24", 1.0f, 1.0f);
    	
    	if(GameData.instance.state == 3) {
    		GameData.instance.currentWave++;
    		LevelWaves.clearGameObjects();
    		LevelWaves.spawnPlayer();
    		LevelWaves.startWave(GameData.instance.currentWave);
        	GameData.instance.state = 1;
    	}
    	else if(GameData.instance.state == 2) {
    		LevelWaves.clearGameObjects();
    		LevelWaves.spawnPlayer();
    		LevelWaves.startWave(GameData.instance.currentWave);
    		GameData.instance.state = 1;
    	}
    	else {
    		if (GameData.instance.currentWave % 10 == 0) {
    			MusicPlayer.play(R.raw.boss, 0.6f, true);
    		} else {
    			MusicPlayer.play(R.raw.wave, 0.4f, true);
    		}
    	}
    	GameData.instance.paused = false;
		
		GameData.currentScreen = GameData.gameScreen;
    }
}
