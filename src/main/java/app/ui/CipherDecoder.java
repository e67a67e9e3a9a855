package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class CipherDecoder {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeAlt(String text, Object... keys) {
        return text;
    }

    public static String decodeCipher(String text, Object... keys) {
        return text;
    }

    public static String decodeMixed(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }
}
