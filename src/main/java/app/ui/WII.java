package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class WII {
    public static String JU(String text, Object... keys) {
        return text;
    }

    public static String KU(String text, Object... keys) {
        return text;
    }
}
