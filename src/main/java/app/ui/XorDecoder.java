/*
 * Nineteen static text methods, each returning its text argument as given, sit beside a
 * one-element short table. None of the methods reads keyTable or its keys, so the result never
 * depends on either. The names only match the forms the callers expect.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class XorDecoder {
    /**
     * final fixes only the array reference; any caller can still overwrite its single element.
     */
    public static final short[] keyTable = {0};

    /**
     * A null text is returned as null, and an empty or null keys array makes no difference.
     */
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeAlt(String text, Object... keys) {
        return text;
    }

    public static String decodeAlternate(String text, Object... keys) {
        return text;
    }

    public static String decodeColumn(String text, Object... keys) {
        return text;
    }

    /**
     * The index-based variants take no position from the keys; the text comes back whole.
     */
    public static String decodeIndexed(String text, Object... keys) {
        return text;
    }

    public static String decodeKey(String text, Object... keys) {
        return text;
    }

    public static String decodeMessage(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    /**
     * No shift is applied, whatever value a caller passes.
     */
    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeSingle(String text, Object... keys) {
        return text;
    }

    public static String decodeText(String text, Object... keys) {
        return text;
    }

    public static String decodeWithIndex(String text, Object... keys) {
        return text;
    }

    public static String decodeWithKey(String text, Object... keys) {
        return text;
    }

    public static String decodeWithShift(String text, Object... keys) {
        return text;
    }

    public static String decodeXor(String text, Object... keys) {
        return text;
    }

    /**
     * The pair variants return the single text they are given and never combine anything.
     */
    public static String decodeXorPair(String text, Object... keys) {
        return text;
    }

    public static String unxor(String text, Object... keys) {
        return text;
    }

    /**
     * xor and unxor behave the same here: both return the text reference they were passed,
     * untouched.
     */
    public static String xor(String text, Object... keys) {
        return text;
    }

    public static String xorPair(String text, Object... keys) {
        return text;
    }
}
