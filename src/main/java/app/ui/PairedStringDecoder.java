package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class PairedStringDecoder {

    public static String decodeRotated(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }
}
