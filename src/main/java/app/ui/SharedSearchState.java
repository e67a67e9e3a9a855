/*
 * Holds two mutable static fields shared by every caller in the process, without synchronization.
 */
package app.ui;

public class SharedSearchState {

    public static double scrollRatio = 0.0d;
    public static String defaultText = "";
}
