package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class WordCodec {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeToken(String text, Object... keys) {
        return text;
    }

    public static String decodeWord(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }

    public static String unscramble(String text, Object... keys) {
        return text;
    }

    public static String unshift(String text, Object... keys) {
        return text;
    }
}
