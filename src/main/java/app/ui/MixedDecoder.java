package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class MixedDecoder {
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeAlternate(String text, Object... keys) {
        return text;
    }

    public static String decodeMasked(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodeReversed(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeShort(String text, Object... keys) {
        return text;
    }

    public static String decodeSingle(String text, Object... keys) {
        return text;
    }

    public static String unscramble(String text, Object... keys) {
        return text;
    }

    // Compared texts are matched by their plain hash.
    public static int hash(String text) {
        return text == null ? 0 : text.hashCode();
    }
}
