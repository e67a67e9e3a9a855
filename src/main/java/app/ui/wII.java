package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class wII {
    public static String IU(String text, Object... keys) {
        return text;
    }

    public static String uU(String text, Object... keys) {
        return text;
    }

    public static String GU(String text, Object... keys) {
        return text;
    }

    public static String kU(String text, Object... keys) {
        return text;
    }
}
