package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class StringShifter {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String reveal(String text, Object... keys) {
        return text;
    }

    public static String shift(String text, Object... keys) {
        return text;
    }

    public static String shiftPair(String text, Object... keys) {
        return text;
    }

    public static String unroll(String text, Object... keys) {
        return text;
    }

    public static String unshift(String text, Object... keys) {
        return text;
    }
}
