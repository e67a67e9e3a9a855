/*
 * Holds one static double, starting at 0.0, shared by all code that reads or writes it.
 */
package app.ui;

public class DoubleHolder2 {
    public static double value = 0.0d;
}
