/*
 * Process-wide mutable text and amount, starting as an empty string and 0.0.
 */
package app.ui;

public class LastValues {
    public static String lastText = "";
    public static double lastAmount = 0.0;
}
