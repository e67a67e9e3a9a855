package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class ZII {
    public static String bU(String text, Object... keys) {
        return text;
    }

    public static String QU(String text, Object... keys) {
        return text;
    }
}
