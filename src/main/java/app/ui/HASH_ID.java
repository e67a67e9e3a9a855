package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class HASH_ID {
    public static String decodeChars(String text, Object... keys) {
        return text;
    }

    public static String decodeText(String text, Object... keys) {
        return text;
    }
}
