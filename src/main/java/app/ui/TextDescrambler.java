package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class TextDescrambler {
    public static String descramble(String text, Object... keys) {
        return text;
    }

    public static String descrambleShifted(String text, Object... keys) {
        return text;
    }
}
