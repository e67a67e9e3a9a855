package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class KeyedString {
    public static final short[] KEY = {0};

    public static String decode(String text, Object... keys) {
        return text;
    }
}
