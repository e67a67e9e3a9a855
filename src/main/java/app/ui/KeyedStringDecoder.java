/*
 * Eleven decoder names each return their text argument unchanged and ignore keys, and the public
 * KEYS array sits beside them. Since the output equals the input, a null input gives a null
 * output.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class KeyedStringDecoder {
    /**
     * Only the reference is final; the single element can still be reassigned by any code that
     * reaches this field.
     */
    public static final short[] KEYS = {0};

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeAlternate(String text, Object... keys) {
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

    public static String decodeSingle(String text, Object... keys) {
        return text;
    }

    public static String decodeWithAdjust(String text, Object... keys) {
        return text;
    }

    public static String decodeWithIndex(String text, Object... keys) {
        return text;
    }

    public static String decodeWithKeyPair(String text, Object... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, Object... keys) {
        return text;
    }

    /**
     * decodeXor applies no operation to the characters; the returned String is the argument object
     * itself.
     */
    public static String decodeXor(String text, Object... keys) {
        return text;
    }
}
