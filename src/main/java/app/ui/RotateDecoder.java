package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class RotateDecoder {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeToken(String text, Object... keys) {
        return text;
    }

    public static String rotate(String text, Object... keys) {
        return text;
    }

    public static String rotateBack(String text, Object... keys) {
        return text;
    }
}
