package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class UnscrambleHelper {
    public static String unscrambleText(String text, Object... keys) {
        return text;
    }
}
