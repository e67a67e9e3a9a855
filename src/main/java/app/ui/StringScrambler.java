/*
 * Nine static methods each give back their text argument unchanged; trailing keys are accepted but
 * never shape the result, and the class has no field or state.
 */
package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class StringScrambler {
    /**
     * The result is the very reference passed in, so a caller comparing it with == against its
     * input gets true.
     */
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeMixed(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String restore(String text, Object... keys) {
        return text;
    }

    public static String unravel(String text, Object... keys) {
        return text;
    }

    public static String unscramble(String text, Object... keys) {
        return text;
    }

    public static String unscrambleName(String text, Object... keys) {
        return text;
    }

    /**
     * Extra keys, however many, are dropped here as well.
     */
    public static String unscrambleWithKeys(String text, Object... keys) {
        return text;
    }

    public static String untangle(String text, Object... keys) {
        return text;
    }
}
