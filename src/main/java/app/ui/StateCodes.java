/*
 * Four int constants naming mode values 0 through 3.
 */
package app.ui;

public class StateCodes {
    public static final int MODE_NONE = 0;
    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;
    public static final int MODE_THIRD = 3;
}
