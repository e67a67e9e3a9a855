/*
 * Shared, mutable static defaults: a zero number and three blank strings.
 */
package app.ui;

public class Keys {

	public static double ZERO_VALUE = 0.0;
	public static String EMPTY_TEXT = "";
	public static String text = "";
	public static String reference = "";
}
