/*
 * Two mutable static fields shared across the process, both starting at zero.
 */
package app.ui;

public class NumericState {
    public static int count = 0;
    public static double ratio = 0.0d;
}
