/*
 * Integer mode constants from zero to six, plus three fixed arrays that each list a subset of
 * them.
 */
package app.ui;

public class LayoutModes {
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
    public static final int FOUR = 4;
    public static final int FIVE = 5;
    public static final int SIX = 6;

    /**
     * Each group lists its members in ascending order. Six is the only value that appears in all
     * three groups.
     */
    public static final int[] GROUP_TWO_TO_SIX = {TWO, THREE, FOUR, FIVE, SIX};
    public static final int[] GROUP_SIX = {SIX};
    public static final int[] GROUP_TWO_THREE_FOUR_SIX = {TWO, THREE, FOUR, SIX};
}
