package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class StringDecoderZ {
    public static String decode(String text, Object... keys) {
        return StringDecoder.decode(text, keys);
    }

    public static String decodeChars(String text, Object... keys) {
        return StringDecoder.decodeChars(text, keys);
    }

    public static String decodeText(String text, Object... keys) {
        return StringDecoder.decodeText(text, keys);
    }

    public static String decodeCharPairs(String text, Object... keys) {
        return text;
    }

    public static String unscrambleText(String text, Object... keys) {
        return text;
    }

    public static String unscramble(String text, Object... keys) {
        return text;
    }
}
