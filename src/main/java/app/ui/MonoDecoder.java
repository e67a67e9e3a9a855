package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class MonoDecoder {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeIndexed(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }
}
