package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class TextRotator {
    public static final short[] KEY_TABLE = {0};

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String rotate(String text, Object... keys) {
        return text;
    }
}
