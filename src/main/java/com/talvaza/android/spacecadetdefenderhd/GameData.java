/*
 * Holds the whole game's state in one shared object. Instance fields are per-game values that are
 * serialized with the single shared instance. Static transient fields hold screens, display
 * metrics, settings and billing objects, and these are rebuilt on each run. startGame resets the
 * per-game values, clears every screen reference, sets up billing and creates empty object lists.
 * Because startGame leaves menuScreen null, a later initScreens call builds all screens afresh.
 * Game objects take their ids from allocateId, and resetState restarts that counter at zero.
 */
package com.talvaza.android.spacecadetdefenderhd;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import java.io.Serializable;
import java.util.ArrayList;

public final class GameData implements Serializable {

	/**
	 * Per-game counters, upgrade levels and the slot-1 ability number; as non-transient instance
	 * fields they are written out whenever the instance is serialized.
	 */
	public int marchPPS, currentWave, waveCompleteAward, state, playerPoints, playerArtillery, playerWeaponsPower, playerMoney, playerCollectedMoney, playerBulletRecon,
				playerShieldsMax, playerPPS, playerFireTimeout, playerHoverBases, playerHoverReflect, playerPDefense, playerHeatSeeker, playerSuperScatter, playerDestroyer, playerRShield,
				playerHoverFriendlyFire, abilitySlot1, alienCount, totalAlienCount, alienSegmentCount, nextId;
	public float playerEnergy, playerEnergyRate, playerEnergyMax;
	public String androidId, slot1Button, slot1ButtonDarkened;
	public PlayerAI playerAI;
	public GameObject playerObject;
	/**
	 * These lists are created empty by startGame and serialized with the instance, so every
	 * GameObject and behavior stored in them must itself be Serializable.
	 */
	public ArrayList<GameObject> gameObjects, gameObjectsToBeAdded, gameObjectsToBeRemoved;
	public ArrayList<GameObject> textObjects, textObjectsToBeAdded, textObjectsToBeRemoved;
	public ArrayList<UpcomingEvent> upcomingEvents;
	public boolean paused, endlessStarted, secondInvasionStarted;
	/**
	 * Energy cost tables indexed by upgrade level minus one, so a level must be from 1 to 5: level
	 * 1 reads index 0 and level 5 reads index 4.
	 */
	private int[] hsEnergyCost = {10, 10, 10, 10, 10};
	private int[] ssEnergyCost = {10, 10, 10, 10, 10};
	private int[] dEnergyCost = {25, 25, 25, 25, 25};
	private int[] rsEnergyCost = {35, 40, 45, 50, 55};
	private int[] pdEnergyCost = {50, 50, 50, 50, 50};
	
	// Transient members that are NOT restored on game resume
	public static transient int screenWidth, screenHeight, frameCounter, controlScheme, largeScreen;
	public static transient float dpi, textScale;
	public static transient boolean canSaveGame, soundEnabled, secondInvasionUnlocked, autoFire, hardMode;
	public static transient Screen currentScreen;
	public static transient Context activityContext;
	public static transient ArrayList<SpriteSheet> spriteSheets;
	public static transient MainMenu menuScreen;
	public static transient GameHudScreen gameScreen;
	public static transient UpgradeMenu upgradeScreen;
	public static transient StoreScreen storeScreen;
	public static transient AbilityScreen abilityScreen;
	public static transient OptionsScreen optionsScreen;
	public static transient CreditsScreen creditsScreen;
	public static transient PurchaseScreen purchaseScreen;
	public static transient HighScoreScreen highScoreScreen;
	public static transient boolean billingReady;
	public static transient String userData;
	public static transient PurchaseHandler purchaseHandler;
	public static transient com.android.vending.billing.util.i consumeListener;
	public static transient com.android.vending.billing.util.m inventoryListener;
	public static transient com.android.vending.billing.util.b iabHelper;
	public static transient com.android.vending.billing.util.k purchaseListener;
	
    private static final long serialVersionUID = 1L;
    /**
     * Created when the class loads, so GameObject constructors can call allocateId before
     * startGame runs.
     */
    public static GameData instance = new GameData();
    public static transient float scale = 0.0f, scaleY;

    public int allocateId() {
    	// Post-increment returns the current value first, so after resetState the first id handed
    	// out is 0, then 1, and so on.
    	return nextId++;
    }
    
    public void startGame(Context context)
    {
    	// resetState runs first so the per-game values are at their defaults before billing and
    	// the lists are set up.
    	resetState();

    	canSaveGame = false;	
    	currentScreen = null;
    	menuScreen = null;
    	gameScreen = null;
    	upgradeScreen = null;
    	storeScreen = null;
    	abilityScreen = null;
    	optionsScreen = null;
    	creditsScreen = null;
    	purchaseScreen = null;
    	highScoreScreen = null;
    	userData = new String(TextCodec.xorBytes(Base64.decode("AxY5DhkAHg==", Base64.DEFAULT), "OnResume()".getBytes()));
    	// initBilling casts activityContext to Activity, so the caller must set activityContext
    	// before calling startGame.
    	initBilling();

    	gameObjects = new ArrayList();
    	gameObjectsToBeAdded = new ArrayList();
    	gameObjectsToBeRemoved = new ArrayList();
    	textObjects = new ArrayList();
    	textObjectsToBeAdded = new ArrayList();
    	textObjectsToBeRemoved = new ArrayList();
    	upcomingEvents = new ArrayList();
    }
    
    public void initScreens()
    {
    	// menuScreen serves as the build flag: all nine screens are created together, so a
    	// non-null menuScreen means the others exist too, and currentScreen is reset to the menu
    	// only on that first build.
    	if (menuScreen == null) {
	    	menuScreen = new MainMenu();
	    	gameScreen = new GameHudScreen();
	    	upgradeScreen = new UpgradeMenu();
	    	storeScreen = new StoreScreen();
	    	abilityScreen = new AbilityScreen();
	    	optionsScreen = new OptionsScreen();
	    	creditsScreen = new CreditsScreen();
	    	purchaseScreen = new PurchaseScreen();
	    	highScoreScreen = new HighScoreScreen();
	    	currentScreen = menuScreen;
    	}
    }
    
    public void resetState()
    {
        marchPPS = 50;
    	nextId = 0;
    	paused = false;
    	currentWave = 1;
    	endlessStarted = false;
    	secondInvasionStarted = false;
    	waveCompleteAward = 0;
    	state = 0;
        playerArtillery = 1;
        playerWeaponsPower = 1;
    	playerPoints = 0;
    	playerEnergy = 30.0f;
    	playerEnergyRate = 0.1f;
    	playerEnergyMax = 100.0f;
    	playerMoney = 0;
    	playerCollectedMoney = 0;
    	playerShieldsMax = 0;
    	playerPPS = 360;
    	playerBulletRecon = 0;
    	playerFireTimeout = 600;
    	playerHoverBases = 0;
    	playerHoverReflect = 0;
    	playerHoverFriendlyFire = 0;
    	playerPDefense = 0;
		// The starting loadout is heat seeker level 1 in slot 1, which matches abilitySlot1 = 1
		// and the "HS" button names below; the other abilities start at level 0.
		playerHeatSeeker = 1;
		playerSuperScatter = 0;
		playerDestroyer = 0;
		playerRShield = 0;
		slot1Button = "HSTouch";
		slot1ButtonDarkened = "HS";
		abilitySlot1 = 1;
    }
    
    // Energy cost of the ability in slot 1 of the shared game state, at this object's upgrade levels
    public int getSlot1EnergyCost()
    {
    	// The slot number comes from the shared instance, but the levels come from this object.
    	// Example: slot 4 with playerRShield 3 reads rsEnergyCost[2] = 45. Any slot outside 1 to 5
    	// costs 0.
    	if (instance.abilitySlot1 == 1) {
    		return hsEnergyCost[playerHeatSeeker - 1];
    	} else if (instance.abilitySlot1 == 2) {
    		return ssEnergyCost[playerSuperScatter - 1];
    	} else if (instance.abilitySlot1 == 3) {
    		return dEnergyCost[playerDestroyer - 1];
    	} else if (instance.abilitySlot1 == 4) {
    		return rsEnergyCost[playerRShield - 1];
    	} else if (instance.abilitySlot1 == 5) {
    		return pdEnergyCost[playerPDefense - 1];
    	} else {
    		return 0;
    	}
    }
    
    public void initBilling() {
        purchaseHandler = new PurchaseHandler();
    	// Each listener receives this object, and the setup listener is registered on the helper
    	// only after the helper has been created with the decoded key.
    	consumeListener = new GameDataConsumeListener(this);
    	inventoryListener = new GameDataInventoryListener(this);
    	billingReady = false;
        String base64EncodedPublicKey = TextCodec.decodeStoredString();
        iabHelper = new com.android.vending.billing.util.b((Activity) activityContext, base64EncodedPublicKey);
        iabHelper.a(new GameDataSetupListener(this));
        purchaseListener = new GameDataPurchaseListener(this);    
    }
}
