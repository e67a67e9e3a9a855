package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class KeyNameCodec {

    public static String decodeAdd(String text, Object... keys) {
        return text;
    }

    public static String decodeRotate(String text, Object... keys) {
        return text;
    }

    public static String decodeShift(String text, Object... keys) {
        return text;
    }

    public static String decodeXor(String text, Object... keys) {
        return text;
    }
}
