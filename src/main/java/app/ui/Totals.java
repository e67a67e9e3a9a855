/*
 * Process-wide counters, a count and a running sum, both static and starting at zero.
 */
package app.ui;

public class Totals {
    public static int count = 0;
    public static double sum = 0.0;
}
