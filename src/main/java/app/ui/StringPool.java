package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class StringPool {
    private StringPool() {
    }

    public static String intern(String text) {
        return text == null ? null : text.intern();
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodeSingle(String text, Object... keys) {
        return text;
    }
}
