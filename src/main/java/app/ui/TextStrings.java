package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class TextStrings {

    public static String decodeSegment(String text, Object... keys) {
        return text;
    }

    public static String decodeText(String text, Object... keys) {
        return text;
    }

    public static String decodeWithOffset(String text, Object... keys) {
        return text;
    }

    public static String decodeWithSeed(String text, Object... keys) {
        return text;
    }
}
