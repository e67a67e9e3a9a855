/*
 * Eighteen static methods share one body that returns the text argument untouched; the keys are
 * never looked at, no field exists, and each result depends only on the argument, so the methods
 * are interchangeable.
 */
package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class StringUnmasker {
    /**
     * For example, decode("abc", 1, 2) returns the same "abc" reference.
     */
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeAlternate(String text, Object... keys) {
        return text;
    }

    public static String decodeField(String text, Object... keys) {
        return text;
    }

    /**
     * Zero keys give the same result as many keys, since the varargs array is discarded.
     */
    public static String decodeMasked(String text, Object... keys) {
        return text;
    }

    public static String decodeName(String text, Object... keys) {
        return text;
    }

    public static String decodeSingle(String text, Object... keys) {
        return text;
    }

    public static String restore(String text, Object... keys) {
        return text;
    }

    public static String reveal(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }

    public static String unmaskMixed(String text, Object... keys) {
        return text;
    }

    public static String unmaskName(String text, Object... keys) {
        return text;
    }

    public static String unmaskPair(String text, Object... keys) {
        return text;
    }

    /**
     * No rotation takes place: the text keeps its characters and their order.
     */
    public static String unmaskRotated(String text, Object... keys) {
        return text;
    }

    public static String unmaskShifted(String text, Object... keys) {
        return text;
    }

    public static String unmaskText(String text, Object... keys) {
        return text;
    }

    public static String unscramble(String text, Object... keys) {
        return text;
    }

    public static String unshift(String text, Object... keys) {
        return text;
    }

    /**
     * A null text is returned as null rather than raising an error.
     */
    public static String unwrap(String text, Object... keys) {
        return text;
    }
}
