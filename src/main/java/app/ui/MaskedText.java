package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class MaskedText {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeAlt(String text, Object... keys) {
        return text;
    }

    public static String decodeWithPair(String text, Object... keys) {
        return text;
    }

    public static String decodeWithRange(String text, Object... keys) {
        return text;
    }

    public static String reveal(String text, Object... keys) {
        return text;
    }
}
