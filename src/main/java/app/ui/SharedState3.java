/*
 * When the class first loads, its static initializer sets Counter.count to 0, ratio to 0.0 and
 * Keys.text to an empty string.
 */
package app.ui;

public class SharedState3 {
    public static String label;
    public static int counter;
    public static float ratio;
    static {
        Counter.count = 0;
        ratio = 0.0F;
        Keys.text = "";
    }
}
