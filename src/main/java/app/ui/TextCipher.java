/*
 * Each static method returns its text argument itself and never reads the keys, so the result is
 * the same String object that was passed in, and null stays null. No state is kept, so calls can
 * come in any order and any method can replace another without changing a result.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class TextCipher {

    /**
     * The caller still computes the key arguments first, so their side effects happen even though
     * the keys are ignored.
     */
    public static String decipher(String text, Object... keys) {
        return text;
    }

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeAlt(String text, Object... keys) {
        return text;
    }

    public static String decodeChars(String text, Object... keys) {
        return text;
    }

    public static String decodeIndexed(String text, Object... keys) {
        return text;
    }

    public static String decodeMasked(String text, Object... keys) {
        return text;
    }

    public static String decodeMixed(String text, Object... keys) {
        return text;
    }

    public static String decodeOffset(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodePairAlternate(String text, Object... keys) {
        return text;
    }

    /**
     * No rotation is applied; length and character order stay as given.
     */
    public static String decodeRotated(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeSum(String text, Object... keys) {
        return text;
    }

    public static String decodeText(String text, Object... keys) {
        return text;
    }

    /**
     * No XOR is taken; each character keeps its code point.
     */
    public static String decodeXor(String text, Object... keys) {
        return text;
    }

    public static String decrypt(String text, Object... keys) {
        return text;
    }

    public static String restore(String text, Object... keys) {
        return text;
    }

    public static String reveal(String text, Object... keys) {
        return text;
    }

    public static String revealShort(String text, Object... keys) {
        return text;
    }

    public static String transformText(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }

    public static String unpack(String text, Object... keys) {
        return text;
    }

    public static String unscramble(String text, Object... keys) {
        return text;
    }

    /**
     * Like the rest, "xyz" with any keys returns "xyz".
     */
    public static String unshift(String text, Object... keys) {
        return text;
    }
}
