/*
 * Holds one shared CacheCleaner2 constant, built with a null argument.
 */
package app.ui;

public class Defaults3 {
    public static final CacheCleaner2 DEFAULT = new CacheCleaner2(null);
}
