/*
 * Defines three public integer constants with the values one, two and three.
 */
package app.ui;

public class ApprovalState {
    public static final int STATE_FIRST = 1;
    public static final int STATE_SECOND = 2;
    public static final int STATE_THIRD = 3;
}
