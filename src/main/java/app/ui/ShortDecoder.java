/*
 * Ten methods that each return their text argument as it is; the keys array is never touched, so
 * its length, order and content, null elements included, change nothing.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class ShortDecoder {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeForward(String text, Object... keys) {
        return text;
    }

    public static String decodeKey(String text, Object... keys) {
        return text;
    }

    public static String decodeMasked(String text, Object... keys) {
        return text;
    }

    public static String decodeName(String text, Object... keys) {
        return text;
    }

    /**
     * decodeReverse does not reverse: decodeReverse("ab") returns "ab", the same as decodeForward.
     */
    public static String decodeReverse(String text, Object... keys) {
        return text;
    }

    public static String decodeRotated(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeText(String text, Object... keys) {
        return text;
    }

    /**
     * Like the rest, unscramble gives back the very object passed in.
     */
    public static String unscramble(String text, Object... keys) {
        return text;
    }
}
