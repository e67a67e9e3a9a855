package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class MixCipher {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeMixed(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodeRotated(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeSingle(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }
}
