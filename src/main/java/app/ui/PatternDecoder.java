package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class PatternDecoder {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeColumn(String text, Object... keys) {
        return text;
    }

    public static String decodeFixed(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodePattern(String text, Object... keys) {
        return text;
    }

    public static String decodeRolling(String text, Object... keys) {
        return text;
    }
}
