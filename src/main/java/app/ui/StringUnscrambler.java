package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class StringUnscrambler {
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String unscramble(String text, Object... keys) {
        return text;
    }

    public static String unscrambleIndexed(String text, Object... keys) {
        return text;
    }

    public static String unscrambleReversed(String text, Object... keys) {
        return text;
    }

    public static String unscrambleSingle(String text, Object... keys) {
        return text;
    }
}
