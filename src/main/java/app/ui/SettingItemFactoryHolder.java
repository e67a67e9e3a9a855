/*
 * Holds one shared SettingItemFactory, built with a null argument when the class loads.
 */
package app.ui;

	public class SettingItemFactoryHolder
	{
	    public static final SettingItemFactory instance = new SettingItemFactory(null);
	}
