/*
 * Eight names for one pass-through: each returns the text reference it receives and never reads
 * the keys, so the output equals the input, even for null.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class ShiftedStrings {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeBackward(String text, Object... keys) {
        return text;
    }

    public static String decodeForward(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeSingle(String text, Object... keys) {
        return text;
    }

    public static String decodeWithKey(String text, Object... keys) {
        return text;
    }

    public static String decodeWithOffset(String text, Object... keys) {
        return text;
    }

    /**
     * The salt, key or offset that callers pass all land in the unread keys array, so
     * decodeWithSalt gives the same result as decode.
     */
    public static String decodeWithSalt(String text, Object... keys) {
        return text;
    }
}
