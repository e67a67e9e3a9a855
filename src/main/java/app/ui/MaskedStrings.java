/*
 * MASK is a one-element table holding 0 that no method of this class reads. Every decode and
 * unmask method returns its text argument unchanged and ignores the keys.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class MaskedStrings {
    /**
     * The array reference is final, but its single element can still be written by other code.
     */
    public static final short[] MASK = {0};

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeMasked(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodeSingle(String text, Object... keys) {
        return text;
    }

    public static String decodeWithMask(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }

    public static String unmaskKeyed(String text, Object... keys) {
        return text;
    }
}
