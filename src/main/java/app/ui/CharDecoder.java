/*
 * Sixteen static methods, each of which returns the given text exactly as passed and ignores the
 * keys. A null text comes back as null, and any number of keys, including none, is accepted.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class CharDecoder {

    public static String decode(String text, Object... keys) {
        // The keys array is never read, so the caller gets back the same String it passed.
        return text;
    }

    public static String decodeAlt(String text, Object... keys) {
        return text;
    }

    public static String decodeAlternate(String text, Object... keys) {
        return text;
    }

    public static String decodeCharPair(String text, Object... keys) {
        return text;
    }

    public static String decodeChars(String text, Object... keys) {
        return text;
    }

    public static String decodeCharsShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeMasked(String text, Object... keys) {
        return text;
    }

    public static String decodeOffset(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodeRange(String text, Object... keys) {
        return text;
    }

    public static String decodeRotated(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeText(String text, Object... keys) {
        return text;
    }

    /**
     * No character is changed here; the result is the input.
     */
    public static String decodeXor(String text, Object... keys) {
        return text;
    }

    /**
     * Same identity behaviour under another name.
     */
    public static String transform(String text, Object... keys) {
        return text;
    }

    /**
     * Like every method above, it only returns text.
     */
    public static String unscramble(String text, Object... keys) {
        return text;
    }
}
