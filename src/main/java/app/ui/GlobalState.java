/*
 * Mutable static fields shared process-wide without synchronization; the numeric ones start at
 * zero.
 */
package app.ui;

public class GlobalState {
    public static int INT_STATE = 0;
    public static double DOUBLE_STATE = 0.0;
    public static String STRING_STATE = "";
    public static int value = 0;
    public static int limit = 0;
}
