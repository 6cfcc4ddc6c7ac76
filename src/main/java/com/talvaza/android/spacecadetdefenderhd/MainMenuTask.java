/*
 * Posted by MainMenu to the main looper, it starts iabHelper setup with the shared
 * inventoryListener.
 */
package com.talvaza.android.spacecadetdefenderhd;

class MainMenuTask implements Runnable
{
    final MainMenu menu;
    
    MainMenuTask(MainMenu menu)
    {
    	this.menu = menu;
    }

	@Override
	public void run()
	{
        GameData.iabHelper.startSetup(GameData.inventoryListener);
	}
}
