/*
 * Mutable static fields shared across the process, starting at zero or empty.
 */
package app.ui;

public class SharedConstants {

    public static int counter = 0;
    public static double ratio = 0;
    public static String label = "";
}
