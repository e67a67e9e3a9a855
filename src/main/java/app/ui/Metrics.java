/*
 * Holds one process-wide mutable scale factor, which stays at 0.0 until some code assigns it.
 */
package app.ui;

public class Metrics {
	public static double scale = 0.0D;
}
