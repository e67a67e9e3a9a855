package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class ShiftCodec {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeMask(String text, Object... keys) {
        return text;
    }

    public static String decodeShift(String text, Object... keys) {
        return text;
    }

    public static String restore(String text, Object... keys) {
        return text;
    }

    public static String unshift(String text, Object... keys) {
        return text;
    }
}
