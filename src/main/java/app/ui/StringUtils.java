package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class StringUtils {
    public static String decodeEncoded(String text, Object... keys) {
        return text;
    }

    public static String decodeTag(String text, Object... keys) {
        return text;
    }
}
