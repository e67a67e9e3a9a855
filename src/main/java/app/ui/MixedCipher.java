package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class MixedCipher {

    public static String decodeWithKey(String text, Object... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, Object... keys) {
        return text;
    }

    public static String decrypt(String text, Object... keys) {
        return text;
    }
}
