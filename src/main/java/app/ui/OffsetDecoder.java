/*
 * Every method returns its text argument as given and never reads keys, so the result does not
 * depend on the keys' count, types or values. The names differ only so that each call site can
 * keep the form it uses. None of them holds state, so there is no call order to keep.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class OffsetDecoder {

    /**
     * Returns the same reference it was passed, so a null text comes back as null and an empty one
     * stays empty.
     */
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeAlternate(String text, Object... keys) {
        return text;
    }

    public static String decodeIndexed(String text, Object... keys) {
        return text;
    }

    public static String decodeKeyed(String text, Object... keys) {
        return text;
    }

    /**
     * Log texts get no special handling and pass through like any other text.
     */
    public static String decodeLogText(String text, Object... keys) {
        return text;
    }

    public static String decodeMasked(String text, Object... keys) {
        return text;
    }

    public static String decodeMixed(String text, Object... keys) {
        return text;
    }

    public static String decodeOffset(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodeRotated(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeSimple(String text, Object... keys) {
        return text;
    }

    public static String decodeSingle(String text, Object... keys) {
        return text;
    }

    public static String decodeStepped(String text, Object... keys) {
        return text;
    }

    public static String decodeString(String text, Object... keys) {
        return text;
    }

    public static String decodeStringB(String text, Object... keys) {
        return text;
    }

    public static String decodeWithKey(String text, Object... keys) {
        return text;
    }

    public static String decodeWithMixedOffset(String text, Object... keys) {
        return text;
    }

    public static String decodeWithOffset(String text, Object... keys) {
        return text;
    }

    /**
     * A seed passed among the keys has no effect here, so the same text always yields the same
     * result.
     */
    public static String decodeWithSeed(String text, Object... keys) {
        return text;
    }
}
