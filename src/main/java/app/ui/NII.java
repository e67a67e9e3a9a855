package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class NII {
    public static String BU(String text, Object... keys) {
        return text;
    }

    public static String VU(String text, Object... keys) {
        return text;
    }
}
