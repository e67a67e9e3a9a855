package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class StringUnrotator {
    public static String unrotate(String text, Object... keys) {
        return text;
    }

    public static String unrotateIndexed(String text, Object... keys) {
        return text;
    }
}
