package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class DecodeUtils {
    public static String decodeString(String text, Object... keys) {
        return text;
    }

    public static String stringDeob(String text, Object... keys) {
        return text;
    }
}
