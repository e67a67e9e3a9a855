/*
 * Holds one process-wide static int counter, starting at zero, that any code may read or change.
 */
package app.ui;

public class Counter3 {
    public static int count = 0;
}
