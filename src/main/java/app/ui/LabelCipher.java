/*
 * Fifteen label methods all return their first argument as given. The class has no fields, and the
 * keys varargs is never read, so the methods are interchangeable and need no order of calls. A
 * null or empty text passes through as it is.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class LabelCipher {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeIdentifier(String text, Object... keys) {
        return text;
    }

    public static String decodeIndexed(String text, Object... keys) {
        return text;
    }

    public static String decodeMasked(String text, Object... keys) {
        return text;
    }

    /**
     * decodeMethodName only returns text; it does no reflection or lookup, so a caller that uses
     * the result as a member name gets exactly the string it passed in.
     */
    public static String decodeMethodName(String text, Object... keys) {
        return text;
    }

    public static String decodeMixed(String text, Object... keys) {
        return text;
    }

    public static String decodeName(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    /**
     * No rotation is applied: for the text "abc" with any keys, the result is "abc".
     */
    public static String decodeRotated(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeSingle(String text, Object... keys) {
        return text;
    }

    public static String decodeText(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }

    public static String unscramble(String text, Object... keys) {
        return text;
    }

    /**
     * unshift undoes no shift; the same String object comes back, so a reference comparison with
     * the argument gives true.
     */
    public static String unshift(String text, Object... keys) {
        return text;
    }
}
