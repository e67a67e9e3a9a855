/*
 * Thirty-one names for one pass-through. Every method returns its text argument itself, the same
 * reference, and never reads the keys array. Results therefore cannot differ by method, by key
 * count or by key values, and a null text comes back null. A caller can switch between any of
 * these methods and the output stays the same.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class PairDecoder {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeAlt(String text, Object... keys) {
        return text;
    }

    public static String decodeAlternate(String text, Object... keys) {
        return text;
    }

    /**
     * The characters keep their order despite the name, and decodeForward below returns the very
     * same text.
     */
    public static String decodeBackward(String text, Object... keys) {
        return text;
    }

    public static String decodeClassName(String text, Object... keys) {
        return text;
    }

    public static String decodeCrossed(String text, Object... keys) {
        return text;
    }

    public static String decodeDiff(String text, Object... keys) {
        return text;
    }

    public static String decodeForward(String text, Object... keys) {
        return text;
    }

    public static String decodeMessage(String text, Object... keys) {
        return text;
    }

    public static String decodeMixed(String text, Object... keys) {
        return text;
    }

    public static String decodeName(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    /**
     * No XOR is applied here or in decodeXor, because the keys are ignored and the argument itself
     * is returned.
     */
    public static String decodePairXor(String text, Object... keys) {
        return text;
    }

    /**
     * No reversal happens: the output reads the same as the input, character by character.
     */
    public static String decodeReversed(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    /**
     * One key or many makes no difference here, just as with decodePair and decodeMixed.
     */
    public static String decodeSingle(String text, Object... keys) {
        return text;
    }

    public static String decodeString(String text, Object... keys) {
        return text;
    }

    /**
     * decodeStringA and decodeStringB behave the same way, so the choice between them changes
     * nothing.
     */
    public static String decodeStringA(String text, Object... keys) {
        return text;
    }

    public static String decodeStringB(String text, Object... keys) {
        return text;
    }

    public static String decodeSum(String text, Object... keys) {
        return text;
    }

    public static String decodeText(String text, Object... keys) {
        return text;
    }

    public static String decodeValue(String text, Object... keys) {
        return text;
    }

    /**
     * Any key values, even none, leave the result as it was passed in.
     */
    public static String decodeWithKey(String text, Object... keys) {
        return text;
    }

    public static String decodeWithPair(String text, Object... keys) {
        return text;
    }

    public static String decodeWithSeed(String text, Object... keys) {
        return text;
    }

    public static String decodeWithStep(String text, Object... keys) {
        return text;
    }

    public static String decodeWithSum(String text, Object... keys) {
        return text;
    }

    public static String decodeWord(String text, Object... keys) {
        return text;
    }

    public static String decodeXor(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }

    public static String unscramble(String text, Object... keys) {
        return text;
    }
}
