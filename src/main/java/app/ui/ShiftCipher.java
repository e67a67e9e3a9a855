package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class ShiftCipher {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeBackward(String text, Object... keys) {
        return text;
    }

    public static String decodeForward(String text, Object... keys) {
        return text;
    }

    public static String decodeRolling(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String unshift(String text, Object... keys) {
        return text;
    }
}
