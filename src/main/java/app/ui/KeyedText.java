package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class KeyedText {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeAlternate(String text, Object... keys) {
        return text;
    }

    public static String decodeMasked(String text, Object... keys) {
        return text;
    }

    public static String decodeOffset(String text, Object... keys) {
        return text;
    }

    public static String decodeXor(String text, Object... keys) {
        return text;
    }

    public static String reveal(String text, Object... keys) {
        return text;
    }
}
