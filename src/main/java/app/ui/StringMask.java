/*
 * Eight static methods each return their text argument as is, ignoring whatever keys follow it;
 * with no state, calls need no order.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class StringMask {
    /**
     * Single-element array that no method of this class reads.
     */
    public static final short[] KEYS = {0};

    /**
     * A null text returns null, and a call with zero keys works the same as one with many.
     */
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeName(String text, Object... keys) {
        return text;
    }

    public static String decodeText(String text, Object... keys) {
        return text;
    }

    public static String mask(String text, Object... keys) {
        return text;
    }

    public static String maskAlt(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }

    public static String unmaskKey(String text, Object... keys) {
        return text;
    }

    public static String unmaskParam(String text, Object... keys) {
        return text;
    }
}
