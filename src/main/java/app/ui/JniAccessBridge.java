package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class JniAccessBridge {
    public static String unscrambleLabel(String text, Object... keys) {
        return text;
    }

    public static String unscrambleNameUnsafe(String text, Object... keys) {
        return text;
    }
}
