package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class ColumnDecoder {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeColumn(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeType(String text, Object... keys) {
        return text;
    }
}
