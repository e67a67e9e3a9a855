/*
 * Mutable static defaults: a scale that starts at zero and an empty text.
 */
package app.ui;

/**
 * Shared default values
 *
 */
public class Defaults2 {

    public static double defaultScale = 0.0;
    public static String defaultText = "";

}
