package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class XorStrings {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeBackward(String text, Object... keys) {
        return text;
    }

    public static String decodeForward(String text, Object... keys) {
        return text;
    }

    public static String decodeXor(String text, Object... keys) {
        return text;
    }

    public static String decodeXorPair(String text, Object... keys) {
        return text;
    }
}
