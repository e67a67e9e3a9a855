/*
 * Twenty-one decoding names return their text argument as the result, whatever keys are passed,
 * next to four public one-element short arrays. Because the output is the input, a null text gives
 * null, an empty text gives an empty text, and callers may switch between these methods freely.
 */
package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class KeyedDecoder {
    /**
     * final fixes only the array reference; its single element can still be assigned by any code
     * that reaches this field.
     */
    public static final short[] KEY = {0};

    public static final short[] KEYS = {0};

    public static final short[] KEY_TABLE = {0};

    /**
     * This lower-case field has the same name as the keys parameter of every method below, so
     * inside those methods keys means the parameter and the field is shadowed.
     */
    public static final short[] keys = {0};

    /**
     * The keys varargs may be empty or null and is never read, so no key count or type can make
     * these calls throw.
     */
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeAlternate(String text, Object... keys) {
        return text;
    }

    public static String decodeBackward(String text, Object... keys) {
        return text;
    }

    public static String decodeDual(String text, Object... keys) {
        return text;
    }

    public static String decodeForward(String text, Object... keys) {
        return text;
    }

    public static String decodeIndexed(String text, Object... keys) {
        return text;
    }

    public static String decodeInverse(String text, Object... keys) {
        return text;
    }

    public static String decodeKeyed(String text, Object... keys) {
        return text;
    }

    public static String decodeKeyedAlt(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeShort(String text, Object... keys) {
        return text;
    }

    public static String decodeSingle(String text, Object... keys) {
        return text;
    }

    public static String decodeString(String text, Object... keys) {
        return text;
    }

    public static String decodeStringB(String text, Object... keys) {
        return text;
    }

    /**
     * With two keys or none, the result is the same: the text comes back without change.
     */
    public static String decodeTwoKeys(String text, Object... keys) {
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

    public static String decodeWithSeed(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }
}
