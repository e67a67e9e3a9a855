/*
 * Holds one shared FileCacheHelper, built with a null argument when the class loads.
 */
package app.ui;

public class Registry {
    public static final FileCacheHelper INSTANCE = new FileCacheHelper(null);
}
