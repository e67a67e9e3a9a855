/*
 * Gives many method names for one operation: each returns its text argument itself, the same
 * reference, and never reads the keys, so callers get back exactly what they passed whatever key
 * values they supply.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class ShiftDecoder {

    /**
     * decode("abc", 7) returns "abc"; a null text returns null, and calling with no keys gives an
     * empty array that is just as unused.
     */
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeMasked(String text, Object... keys) {
        return text;
    }

    public static String decodeMessage(String text, Object... keys) {
        return text;
    }

    public static String decodeMixed(String text, Object... keys) {
        return text;
    }

    public static String decodeName(String text, Object... keys) {
        return text;
    }

    public static String decodeOffset(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodeRolling(String text, Object... keys) {
        return text;
    }

    public static String decodeRotated(String text, Object... keys) {
        return text;
    }

    /**
     * The order and count of keys make no difference here, so call sites that differ only in their
     * keys give identical results.
     */
    public static String decodeShiftKey(String text, Object... keys) {
        return text;
    }

    public static String decodeShiftPair(String text, Object... keys) {
        return text;
    }

    public static String decodeShiftSum(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeSingle(String text, Object... keys) {
        return text;
    }

    public static String decodeString(String text, Object... keys) {
        return text;
    }

    public static String decodeToken(String text, Object... keys) {
        return text;
    }

    public static String decodeWithKey(String text, Object... keys) {
        return text;
    }

    public static String decodeWithStep(String text, Object... keys) {
        return text;
    }

    public static String decodeXorSum(String text, Object... keys) {
        return text;
    }

    /**
     * Despite the opposite names, shift and unshift behave the same: each returns its input, so
     * chaining them in either order leaves the text as it was.
     */
    public static String shift(String text, Object... keys) {
        return text;
    }

    public static String shiftPair(String text, Object... keys) {
        return text;
    }

    public static String unshift(String text, Object... keys) {
        return text;
    }
}
