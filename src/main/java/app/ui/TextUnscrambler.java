package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class TextUnscrambler {
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodePairAlternate(String text, Object... keys) {
        return text;
    }

    public static String unscramble(String text, Object... keys) {
        return text;
    }

    public static String unscrambleText(String text, Object... keys) {
        return text;
    }

    public static String unshuffle(String text, Object... keys) {
        return text;
    }
}
