package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class KeySanitizer {
    public static final short[] KEYS = {0};

    public static String sanitize(String text, Object... keys) {
        return text;
    }
}
