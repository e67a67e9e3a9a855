/*
 * Holds one process-wide double in a static field, starting at zero.
 */
package app.ui;

public class Ratio {
    public static double value = 0.0d;
}
