/*
 * Eighteen static methods each return their text argument as is, beside one public array field;
 * the varargs keys are never read, so any count or type of keys, or none, gives the same result.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class StringTable {
    /**
     * One-element array that none of the methods below reads, so changing its contents alters no
     * result.
     */
    public static final short[] KEYS = {0};

    /**
     * A null text comes back null with no exception, since the parameter is only returned.
     */
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeKeyed(String text, Object... keys) {
        return text;
    }

    public static String decodeName(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeStringA(String text, Object... keys) {
        return text;
    }

    public static String decodeTag(String text, Object... keys) {
        return text;
    }

    public static String decodeWithAdjust(String text, Object... keys) {
        return text;
    }

    public static String decodeWithIndex(String text, Object... keys) {
        return text;
    }

    public static String decodeWithKey(String text, Object... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, Object... keys) {
        return text;
    }

    public static String decodeWithMask(String text, Object... keys) {
        return text;
    }

    public static String decodeWithOffset(String text, Object... keys) {
        return text;
    }

    public static String decodeWithSeed(String text, Object... keys) {
        return text;
    }

    public static String decodeWithSeeds(String text, Object... keys) {
        return text;
    }

    public static String decodeWithStep(String text, Object... keys) {
        return text;
    }

    /**
     * A primitive key passed here is boxed into the Object array, which is then discarded.
     */
    public static String decodeXor(String text, Object... keys) {
        return text;
    }

    /**
     * Returns a String, the text passed in, and computes no hash.
     */
    public static String initKeyHash(String text, Object... keys) {
        return text;
    }
}
