package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class StringVeil {
    public static String unveil(String text, Object... keys) {
        return text;
    }

    public static String unveilSingle(String text, Object... keys) {
        return text;
    }
}
