/*
 * Holds a single ClipboardHelper, created when this class initialises, shared through DEFAULT.
 */
package app.ui;

public class SingletonHolder {
    public static final ClipboardHelper DEFAULT = new ClipboardHelper();
}
