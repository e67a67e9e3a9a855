package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class RotateCodec {

    public static String decodeIndex(String text, Object... keys) {
        return text;
    }

    public static String decodeKey(String text, Object... keys) {
        return text;
    }

    public static String decodeReverse(String text, Object... keys) {
        return text;
    }

    public static String decodeRotate(String text, Object... keys) {
        return text;
    }

    public static String recover(String text, Object... keys) {
        return text;
    }

    public static String reveal(String text, Object... keys) {
        return text;
    }

    public static String unrotate(String text, Object... keys) {
        return text;
    }
}
