package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class JII {
    public static String PU(String text, Object... keys) {
        return text;
    }

    public static String iU(String text, Object... keys) {
        return text;
    }

    public static String vU(String text, Object... keys) {
        return text;
    }
}
