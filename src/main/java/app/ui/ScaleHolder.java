/*
 * Shared mutable scale factor, kept in a static field that starts at zero.
 */
package app.ui;

public class ScaleHolder {

    public static double scale = 0L;

}
