package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class ShortKeyText {

    public static String decodeWithOffset(String text, Object... keys) {
        return text;
    }

    public static String decodeWithShift(String text, Object... keys) {
        return text;
    }
}
