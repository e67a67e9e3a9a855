package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class FrameworkHelper {
    public static String decodeString(String text, Object... keys) {
        return text;
    }

    public static String seedStorage(String text, Object... keys) {
        return text;
    }
}
