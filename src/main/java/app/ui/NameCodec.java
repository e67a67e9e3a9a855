package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class NameCodec {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeDouble(String text, Object... keys) {
        return text;
    }

    public static String decodeName(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodeSingle(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }

    public static String unscramble(String text, Object... keys) {
        return text;
    }
}
