/*
 * Holds one process-wide static int that starts at zero.
 */
package app.ui;

public class IntHolder {
    public static int value = 0;
}
