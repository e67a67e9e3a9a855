/*
 * Holds two static mutable values shared by the whole process, with no locking.
 */
package app.ui;

public class SharedState2 {
    public static double scale = 0.0D;
    public static String label = "";
}
