/*
 * Offers a long run of static String methods that return their first argument as given and leave
 * the trailing keys unread, plus compareKey, which turns a text into an int. StringDecoderZ
 * forwards decode, decodeChars and decodeText here, so those three calls end in this class. No
 * method keeps fields or state, so the order of calls never matters, and one method name can stand
 * in for another without changing any result.
 */
package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class StringDecoder {
    /**
     * Null in gives null out, and both an empty keys array and a null keys array are accepted
     * because the parameter is never touched.
     */
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodePrimary(String text, Object... keys) {
        return text;
    }

    public static String decodeSecondary(String text, Object... keys) {
        return text;
    }

    public static String decodeAlt(String text, Object... keys) {
        return text;
    }

    public static String decodeAlternate(String text, Object... keys) {
        return text;
    }

    public static String decodeBackward(String text, Object... keys) {
        return text;
    }

    public static String decodeBundleKey(String text, Object... keys) {
        return text;
    }

    /**
     * Reached from StringDecoderZ.decodeChars with the same text and keys, so both calls give one
     * result.
     */
    public static String decodeChars(String text, Object... keys) {
        return text;
    }

    public static String decodeClassName(String text, Object... keys) {
        return text;
    }

    public static String decodeConfigKey(String text, Object... keys) {
        return text;
    }

    /**
     * Only one value is ever produced, the input itself: decodeDouble("xy", 1, 2) returns "xy".
     */
    public static String decodeDouble(String text, Object... keys) {
        return text;
    }

    public static String decodeForward(String text, Object... keys) {
        return text;
    }

    public static String decodeIndexed(String text, Object... keys) {
        return text;
    }

    public static String decodeInvert(String text, Object... keys) {
        return text;
    }

    public static String decodeJsonKey(String text, Object... keys) {
        return text;
    }

    public static String decodeKey(String text, Object... keys) {
        return text;
    }

    /**
     * Returns the argument reference itself, so result == text holds for every input, null
     * included.
     */
    public static String decodeKeyed(String text, Object... keys) {
        return text;
    }

    public static String decodeLabel(String text, Object... keys) {
        return text;
    }

    public static String decodeLink(String text, Object... keys) {
        return text;
    }

    public static String decodeMask(String text, Object... keys) {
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

    public static String decodeMixed(String text, Object... keys) {
        return text;
    }

    /**
     * Any keys given, as in decodeName("id", 5), are boxed into the Object array and dropped, so
     * "id" comes back.
     */
    public static String decodeName(String text, Object... keys) {
        return text;
    }

    public static String decodeOffset(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodeParameterType(String text, Object... keys) {
        return text;
    }

    public static String decodeReversed(String text, Object... keys) {
        return text;
    }

    public static String decodeRotate(String text, Object... keys) {
        return text;
    }

    public static String decodeRotated(String text, Object... keys) {
        return text;
    }

    public static String decodeSalted(String text, Object... keys) {
        return text;
    }

    public static String decodeShift(String text, Object... keys) {
        return text;
    }

    public static String decodeShiftSum(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeShort(String text, Object... keys) {
        return text;
    }

    public static String decodeSingle(String text, Object... keys) {
        return text;
    }

    /**
     * No substring is taken: the full text returns, so its length always equals the input length.
     */
    public static String decodeSlice(String text, Object... keys) {
        return text;
    }

    public static String decodeStepped(String text, Object... keys) {
        return text;
    }

    public static String decodeString(String text, Object... keys) {
        return text;
    }

    public static String decodeStringA(String text, Object... keys) {
        return text;
    }

    public static String decodeStringB(String text, Object... keys) {
        return text;
    }

    public static String decodeSum(String text, Object... keys) {
        return text;
    }

    public static String decodeSwap(String text, Object... keys) {
        return text;
    }

    /**
     * StringDecoderZ.decodeText ends here, passing its keys along unchanged, so it also returns
     * its own text argument.
     */
    public static String decodeText(String text, Object... keys) {
        return text;
    }

    public static String decodeTypeName(String text, Object... keys) {
        return text;
    }

    public static String decodeValue(String text, Object... keys) {
        return text;
    }

    public static String decodeVariant(String text, Object... keys) {
        return text;
    }

    public static String decodeWithAdjust(String text, Object... keys) {
        return text;
    }

    public static String decodeWithIndex(String text, Object... keys) {
        return text;
    }

    public static String decodeWithKey(String text, Object... keys) {
        return text;
    }

    public static String decodeWithKeyPair(String text, Object... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, Object... keys) {
        return text;
    }

    public static String decodeWithMask(String text, Object... keys) {
        return text;
    }

    /**
     * No offset is applied; the returned text has the same characters in the same positions as the
     * argument.
     */
    public static String decodeWithOffset(String text, Object... keys) {
        return text;
    }

    public static String decodeWithPair(String text, Object... keys) {
        return text;
    }

    /**
     * Salt or seed values, if passed, are collected like any other key and have no effect on the
     * returned text.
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

    public static String decodeWithSpread(String text, Object... keys) {
        return text;
    }

    /**
     * Key values never alter the result: decodeXor("q", 0) and decodeXor("q", 9) both give "q".
     */
    public static String decodeXor(String text, Object... keys) {
        return text;
    }

    public static String decodeXorSum(String text, Object... keys) {
        return text;
    }

    public static String decodeXored(String text, Object... keys) {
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

    public static String transformText(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }

    /**
     * Key expressions in a call are evaluated by the caller before entry, even though their values
     * are not used here.
     */
    public static String unpack(String text, Object... keys) {
        return text;
    }

    public static String unrotate(String text, Object... keys) {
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

    /**
     * Null maps to 0, and any other string gives String.hashCode, which sums each char times a
     * power of 31. For "ab" that is 97 * 31 + 98 = 3105. Equal strings always give equal ints, but
     * different strings may share one, so an equal value alone does not prove equal text.
     */
    public static int compareKey(String text) {
        return text == null ? 0 : text.hashCode();
    }
}
