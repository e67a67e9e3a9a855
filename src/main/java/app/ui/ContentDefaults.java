package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class ContentDefaults {
    public static String decodeJoined(String text, Object... keys) {
        return text;
    }

    public static String decodeKey(String text, Object... keys) {
        return text;
    }
}
