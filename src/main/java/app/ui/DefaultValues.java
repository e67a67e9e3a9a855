/*
 * Holds one mutable static double, which stays 0.0 until some caller reassigns it.
 */
package app.ui;

public class DefaultValues {
    public static double ZERO_VALUE = 0.0;
}
