package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class IndexCipher {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeGrouped(String text, Object... keys) {
        return text;
    }

    public static String decodeIndexed(String text, Object... keys) {
        return text;
    }

    public static String decodeKeyed(String text, Object... keys) {
        return text;
    }

    public static String decodeUnits(String text, Object... keys) {
        return text;
    }
}
