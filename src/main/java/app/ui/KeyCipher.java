/*
 * Offers many text methods under different names. Each returns its first argument unchanged and
 * never reads the keys, so a null text comes back as null and any method can replace any other
 * without changing a result.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class KeyCipher {
    public static final short[] KEYS = {0};

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeKey(String text, Object... keys) {
        return text;
    }

    public static String decodeMixed(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodeText(String text, Object... keys) {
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

    public static String unwrap(String text, Object... keys) {
        return text;
    }
}
