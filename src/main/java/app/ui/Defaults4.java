/*
 * Two public static fields that any class can read or reassign while running.
 */
package app.ui;

public class Defaults4 {
	
	public static double scale = 0.0;
	public static String tag = "";
}
