/*
 * Thirty-eight static helpers, each returning its text argument untouched while ignoring the keys
 * array, so every caller gets back exactly the reference it passed, null included. The class holds
 * no state, so no call depends on an earlier one.
 */
package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class LabelDecoder {
    /**
     * Example: decode("abc", 7, 'x') returns "abc"; the keys are never read, however many there
     * are and whatever their type.
     */
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeAlt(String text, Object... keys) {
        return text;
    }

    public static String decodeAlternate(String text, Object... keys) {
        return text;
    }

    public static String decodeColumn(String text, Object... keys) {
        return text;
    }

    public static String decodeKey(String text, Object... keys) {
        return text;
    }

    public static String decodeKeyed(String text, Object... keys) {
        return text;
    }

    public static String decodeLabel(String text, Object... keys) {
        return text;
    }

    public static String decodeLabelPair(String text, Object... keys) {
        return text;
    }

    public static String decodeMapped(String text, Object... keys) {
        return text;
    }

    public static String decodeMasked(String text, Object... keys) {
        return text;
    }

    public static String decodeMessage(String text, Object... keys) {
        return text;
    }

    public static String decodeMethodName(String text, Object... keys) {
        return text;
    }

    public static String decodeName(String text, Object... keys) {
        return text;
    }

    public static String decodeOffset(String text, Object... keys) {
        return text;
    }

    /**
     * A null text comes back as null; nothing here dereferences it, so this class cannot raise a
     * NullPointerException.
     */
    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodeRotated(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeSingle(String text, Object... keys) {
        return text;
    }

    public static String decodeSpread(String text, Object... keys) {
        return text;
    }

    public static String decodeStepped(String text, Object... keys) {
        return text;
    }

    public static String decodeString(String text, Object... keys) {
        return text;
    }

    public static String decodeSuffix(String text, Object... keys) {
        return text;
    }

    public static String decodeText(String text, Object... keys) {
        return text;
    }

    /**
     * Whatever adjustment the keys carry is ignored; the methods share no code, so giving one of
     * them a real transform changes results only for callers of that one method.
     */
    public static String decodeWithAdjust(String text, Object... keys) {
        return text;
    }

    public static String decodeWithIndex(String text, Object... keys) {
        return text;
    }

    public static String decodeWithKey(String text, Object... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, Object... keys) {
        return text;
    }

    public static String decodeWithMasks(String text, Object... keys) {
        return text;
    }

    public static String decodeWithSalt(String text, Object... keys) {
        return text;
    }

    /**
     * The argument reference itself is returned, not a copy, so an identity comparison with the
     * input holds.
     */
    public static String restore(String text, Object... keys) {
        return text;
    }

    public static String retrieveToken(String text, Object... keys) {
        return text;
    }

    public static String reveal(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }

    public static String unmaskPair(String text, Object... keys) {
        return text;
    }

    /**
     * Each call still builds a keys array for its varargs, even though the body never touches it.
     */
    public static String unscramble(String text, Object... keys) {
        return text;
    }

    public static String unscrambleReverse(String text, Object... keys) {
        return text;
    }

    public static String unshift(String text, Object... keys) {
        return text;
    }

    /**
     * Like every method here it reads and writes no shared state, so calls in any order or from
     * any thread give the same output.
     */
    public static String unwrap(String text, Object... keys) {
        return text;
    }
}
