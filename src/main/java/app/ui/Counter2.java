/*
 * Holds a single static counter that every user of the class shares.
 */
package app.ui;

public class Counter2 {
    public static int count = 0;
}
