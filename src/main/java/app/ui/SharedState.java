/*
 * Static fields that any code can read and overwrite. Nothing here synchronizes access to them.
 */
package app.ui;

public class SharedState {
    public static double ratio = 0.0;
    public static String label = "";
    public static Object current;
}
