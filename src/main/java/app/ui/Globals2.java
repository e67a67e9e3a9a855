/*
 * Holds one shared BitmapAvatarHelper, created with a null argument when the class loads.
 */
package app.ui;

public class Globals2 {
    public static final BitmapAvatarHelper defaultInstance = new BitmapAvatarHelper(null);
}
