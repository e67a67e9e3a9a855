/*
 * Each method returns its text unchanged and ignores keys, so every name here yields exactly the
 * string it was given. The names differ only so that callers written against each one keep
 * working.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class FieldDecoder {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeChars(String text, Object... keys) {
        return text;
    }

    public static String decodeField(String text, Object... keys) {
        return text;
    }

    public static String decodeKey(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodeText(String text, Object... keys) {
        return text;
    }

    /**
     * Same body as the others: restore and unmask also return the text as given.
     */
    public static String restore(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }
}
