package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class MessageCipher {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeMixed(String text, Object... keys) {
        return text;
    }

    public static String decodeText(String text, Object... keys) {
        return text;
    }

    public static String unfold(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }

    public static String unscramble(String text, Object... keys) {
        return text;
    }

    public static String unwrap(String text, Object... keys) {
        return text;
    }
}
