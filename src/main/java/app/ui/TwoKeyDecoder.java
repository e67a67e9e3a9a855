package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class TwoKeyDecoder {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeLength(String text, Object... keys) {
        return text;
    }

    public static String decodeRadix(String text, Object... keys) {
        return text;
    }

    public static String decodeTag(String text, Object... keys) {
        return text;
    }

    public static String decodeTwoKey(String text, Object... keys) {
        return text;
    }

    public static String decodeTwoKeyAlt(String text, Object... keys) {
        return text;
    }
}
