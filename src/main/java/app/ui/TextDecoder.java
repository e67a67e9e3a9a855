/*
 * Every decoding method returns its text argument as the same object and reads none of the keys,
 * so the output equals the input for any key count, and null stays null. The methods share no
 * state and may be called in any order. hash is the only method that computes anything, returning
 * String.hashCode, or 0 for null.
 */
package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class TextDecoder {
    public static final short[] keyTable = {0};

    /**
     * The caller evaluates key expressions before this runs, so their side effects still happen
     * even though the result ignores them.
     */
    public static String decipher(String text, Object... keys) {
        return text;
    }

    public static String decode(String text, Object... keys) {
        return text;
    }

    /**
     * The result is not checked to be a valid member name; whatever text comes in goes out.
     */
    public static String decodeAccessorName(String text, Object... keys) {
        return text;
    }

    public static String decodeAction(String text, Object... keys) {
        return text;
    }

    public static String decodeAdd(String text, Object... keys) {
        return text;
    }

    public static String decodeAlternate(String text, Object... keys) {
        return text;
    }

    /**
     * No index is applied: "abc" with key 2 returns "abc", not a shifted or sliced string.
     */
    public static String decodeByIndex(String text, Object... keys) {
        return text;
    }

    public static String decodeByOffset(String text, Object... keys) {
        return text;
    }

    public static String decodeByShift(String text, Object... keys) {
        return text;
    }

    /**
     * No XOR is taken, so characters keep their code points.
     */
    public static String decodeByXor(String text, Object... keys) {
        return text;
    }

    public static String decodeChars(String text, Object... keys) {
        return text;
    }

    /**
     * If the result is handed to reflection, the argument must already be the real class name,
     * since nothing here rewrites it.
     */
    public static String decodeClassName(String text, Object... keys) {
        return text;
    }

    public static String decodeColumn(String text, Object... keys) {
        return text;
    }

    public static String decodeCrossed(String text, Object... keys) {
        return text;
    }

    public static String decodeDouble(String text, Object... keys) {
        return text;
    }

    public static String decodeIndex(String text, Object... keys) {
        return text;
    }

    /**
     * Character order is kept as given; nothing is de-interleaved.
     */
    public static String decodeInterleaved(String text, Object... keys) {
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

    /**
     * Returns only the first argument; a second text placed among the keys is ignored.
     */
    public static String decodeLabelPair(String text, Object... keys) {
        return text;
    }

    public static String decodeLine(String text, Object... keys) {
        return text;
    }

    public static String decodeMask(String text, Object... keys) {
        return text;
    }

    public static String decodeMasked(String text, Object... keys) {
        return text;
    }

    public static String decodeMember(String text, Object... keys) {
        return text;
    }

    /**
     * A method name passed here reaches its caller exactly as spelled.
     */
    public static String decodeMethodName(String text, Object... keys) {
        return text;
    }

    public static String decodeMix(String text, Object... keys) {
        return text;
    }

    public static String decodeMixed(String text, Object... keys) {
        return text;
    }

    public static String decodeName(String text, Object... keys) {
        return text;
    }

    public static String decodeOffset(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodePaired(String text, Object... keys) {
        return text;
    }

    public static String decodePattern(String text, Object... keys) {
        return text;
    }

    /**
     * Nothing is reversed: "abc" stays "abc".
     */
    public static String decodeReverse(String text, Object... keys) {
        return text;
    }

    public static String decodeRolling(String text, Object... keys) {
        return text;
    }

    public static String decodeRotated(String text, Object... keys) {
        return text;
    }

    public static String decodeSecondary(String text, Object... keys) {
        return text;
    }

    public static String decodeShift(String text, Object... keys) {
        return text;
    }

    /**
     * No sum or shift is computed from the keys, so their values never affect the output.
     */
    public static String decodeShiftSum(String text, Object... keys) {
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

    /**
     * Equal to decode in effect; switching a caller between the two changes nothing.
     */
    public static String decodeString(String text, Object... keys) {
        return text;
    }

    public static String decodeStringA(String text, Object... keys) {
        return text;
    }

    public static String decodeStringB(String text, Object... keys) {
        return text;
    }

    public static String decodeSub(String text, Object... keys) {
        return text;
    }

    public static String decodeTag(String text, Object... keys) {
        return text;
    }

    public static String decodeText(String text, Object... keys) {
        return text;
    }

    public static String decodeTextPair(String text, Object... keys) {
        return text;
    }

    /**
     * An empty keys array, a null element or many keys all give the same result.
     */
    public static String decodeTextWithKeys(String text, Object... keys) {
        return text;
    }

    public static String decodeTextWithPair(String text, Object... keys) {
        return text;
    }

    public static String decodeValue(String text, Object... keys) {
        return text;
    }

    public static String decodeValuePair(String text, Object... keys) {
        return text;
    }

    /**
     * No adjustment is made; the length of the result always equals the length of the input.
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

    public static String decodeWithMask(String text, Object... keys) {
        return text;
    }

    public static String decodeWithOffset(String text, Object... keys) {
        return text;
    }

    public static String decodeWithOffsets(String text, Object... keys) {
        return text;
    }

    public static String decodeWithPair(String text, Object... keys) {
        return text;
    }

    /**
     * A salt passed in the keys changes nothing; the same text gives the same result under any
     * salt.
     */
    public static String decodeWithSalt(String text, Object... keys) {
        return text;
    }

    public static String decodeWithSeed(String text, Object... keys) {
        return text;
    }

    public static String decodeWithShift(String text, Object... keys) {
        return text;
    }

    public static String decodeWithStep(String text, Object... keys) {
        return text;
    }

    public static String decodeWithXor(String text, Object... keys) {
        return text;
    }

    public static String decodeXor(String text, Object... keys) {
        return text;
    }

    public static String decodeXorSum(String text, Object... keys) {
        return text;
    }

    /**
     * No cryptography happens; the return is the input reference, so comparing it with == against
     * the argument is true.
     */
    public static String decrypt(String text, Object... keys) {
        return text;
    }

    public static String restore(String text, Object... keys) {
        return text;
    }

    public static String reveal(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }

    /**
     * No rotation is undone; characters keep their positions.
     */
    public static String unrotate(String text, Object... keys) {
        return text;
    }

    public static String unscramble(String text, Object... keys) {
        return text;
    }

    public static String unshift(String text, Object... keys) {
        return text;
    }

    /**
     * No wrapping layer is removed; surrounding quotes or padding in the text stay.
     */
    public static String unwrap(String text, Object... keys) {
        return text;
    }

    // Compared texts are matched by their plain hash.
    public static int hash(String text) {
        // Null maps to 0, the same value as any text whose hashCode is 0, so a result of 0 does
        // not tell null apart. Equal texts always give equal hashes, but unequal texts can
        // collide: "Aa" and "BB" both give 2112.
        return text == null ? 0 : text.hashCode();
    }
}
