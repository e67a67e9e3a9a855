/*
 * Builds a lookup table from the ordinals of nYr constants to the case numbers 1 to 15, for switch
 * statements that branch on those constants.
 */
package app.ui;

public class EnumOrdinalMap {
    /**
     * The array is sized to the full constant count, so any constant not assigned below keeps 0,
     * which matches none of the numbers 1 to 15.
     */
    public static final int[] $SwitchMap$oi$nYr = new int[nYr.values().length];

    static {
        // Each entry sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError for that entry alone. Its slot stays 0 and every later entry is still
        // filled.
        try {
            $SwitchMap$oi$nYr[nYr.qU.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$oi$nYr[nYr.KU.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$oi$nYr[nYr.BU.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$oi$nYr[nYr.vU.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$oi$nYr[nYr.GU.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$oi$nYr[nYr.JU.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$oi$nYr[nYr.iU.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$oi$nYr[nYr.XU.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$oi$nYr[nYr.PU.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$oi$nYr[nYr.QU.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$oi$nYr[nYr.bU.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$oi$nYr[nYr.uU.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$oi$nYr[nYr.kU.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$oi$nYr[nYr.IU.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$oi$nYr[nYr.xU.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
    }
}
