package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class TextShifter {

    public static String decodeWithMask(String text, Object... keys) {
        return text;
    }

    public static String decodeWithOffset(String text, Object... keys) {
        return text;
    }

    public static String reverseShift(String text, Object... keys) {
        return text;
    }

    public static String shift(String text, Object... keys) {
        return text;
    }

    public static String shiftDecode(String text, Object... keys) {
        return text;
    }

    public static String unshift(String text, Object... keys) {
        return text;
    }
}
