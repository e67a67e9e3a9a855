package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class CipherText {
    public static final short[] keys = {0};

    public static String decipher(String text, Object... keys) {
        return text;
    }

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeMixed(String text, Object... keys) {
        return text;
    }

    public static String decodeOneKey(String text, Object... keys) {
        return text;
    }

    public static String decodeTwoKey(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }
}
