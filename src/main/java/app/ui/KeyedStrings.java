/*
 * Nine text methods hand back the text argument itself, whatever keys are passed, next to a public
 * one-element KEY array.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class KeyedStrings {
    public static final short[] KEY = {0};

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeKeyed(String text, Object... keys) {
        return text;
    }

    public static String decodeWithKey(String text, Object... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, Object... keys) {
        return text;
    }

    /**
     * initKeyHash computes and stores nothing and only returns text, so no other method here needs
     * it to be called first.
     */
    public static String initKeyHash(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }

    public static String unpack(String text, Object... keys) {
        return text;
    }

    /**
     * The keys passed here are not read, so wrong or missing keys cannot change the result.
     */
    public static String unpackWithKeys(String text, Object... keys) {
        return text;
    }

    public static String unwrap(String text, Object... keys) {
        return text;
    }
}
