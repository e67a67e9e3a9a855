/*
 * Offers many entry points that each return their first argument untouched, so a caller gets the
 * same text back whichever method name it uses. The trailing key arguments are accepted and never
 * read, so no key, offset or table changes the result. A null text comes back as null. Because
 * every method is a plain pass-through, swapping one name for another at a call site never changes
 * behaviour.
 */
package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class BundleParser {
    /**
     * final fixes only the array reference; any code that holds the array can still overwrite its
     * single slot.
     */
    public static final short[] keyTable = {0};

    /**
     * The keys are ignored, but Java still evaluates every argument before the call, so an
     * expression such as RuntimeState.initCachedValue() passed as a key still runs.
     */
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeA(String text, Object... keys) {
        return text;
    }

    public static String decodeBlend(String text, Object... keys) {
        return text;
    }

    public static String decodeBlock(String text, Object... keys) {
        return text;
    }

    public static String decodeBytes(String text, Object... keys) {
        return text;
    }

    public static String decodeChars(String text, Object... keys) {
        return text;
    }

    public static String decodeCharsMixed(String text, Object... keys) {
        return text;
    }

    public static String decodeCodes(String text, Object... keys) {
        return text;
    }

    public static String decodeColumn(String text, Object... keys) {
        return text;
    }

    public static String decodeEntry(String text, Object... keys) {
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

    public static String decodeMasked(String text, Object... keys) {
        return text;
    }

    /**
     * With no keys given, keys is an empty array rather than null; an explicit null passed as keys
     * is harmless because the array is never read.
     */
    public static String decodeMessage(String text, Object... keys) {
        return text;
    }

    public static String decodeMixed(String text, Object... keys) {
        return text;
    }

    public static String decodeName(String text, Object... keys) {
        return text;
    }

    public static String decodeNoise(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodeQuoted(String text, Object... keys) {
        return text;
    }

    public static String decodeRotated(String text, Object... keys) {
        return text;
    }

    public static String decodeShiftSum(String text, Object... keys) {
        return text;
    }

    public static String decodeShiftSum1(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeString(String text, Object... keys) {
        return text;
    }

    public static String decodeStringB(String text, Object... keys) {
        return text;
    }

    public static String decodeSuffix(String text, Object... keys) {
        return text;
    }

    public static String decodeSymbols(String text, Object... keys) {
        return text;
    }

    /**
     * Returns the same reference it was given, not a copy, so identity comparisons with the input
     * hold.
     */
    public static String decodeText(String text, Object... keys) {
        return text;
    }

    public static String decodeTextAlt(String text, Object... keys) {
        return text;
    }

    public static String decodeTextMixed(String text, Object... keys) {
        return text;
    }

    public static String decodeTextPair(String text, Object... keys) {
        return text;
    }

    public static String decodeTextShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeTitle(String text, Object... keys) {
        return text;
    }

    public static String decodeVariant(String text, Object... keys) {
        return text;
    }

    public static String decodeWithFactor(String text, Object... keys) {
        return text;
    }

    public static String decodeWithIndex(String text, Object... keys) {
        return text;
    }

    /**
     * Each primitive key passed here is boxed, for example a short into a Short, before the call,
     * although nothing reads it.
     */
    public static String decodeWithKey(String text, Object... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, Object... keys) {
        return text;
    }

    public static String decodeWithOffset(String text, Object... keys) {
        return text;
    }

    public static String decodeWithPair(String text, Object... keys) {
        return text;
    }

    public static String decodeXor(String text, Object... keys) {
        return text;
    }

    public static String groupCipher(String text, Object... keys) {
        return text;
    }

    public static String unescapeText(String text, Object... keys) {
        return text;
    }

    /**
     * Same pass-through as the other methods: the result depends only on text.
     */
    public static String unmask(String text, Object... keys) {
        return text;
    }

    public static String unscramble(String text, Object... keys) {
        return text;
    }

    public static String unscrambleWithKeys(String text, Object... keys) {
        return text;
    }

    /**
     * Takes short varargs, so a call whose keys are all shorts binds here without boxing, while
     * the Object... methods box each key.
     */
    public static String decodeFieldName(String text, short... keys) {
        return text;
    }

    /**
     * Same short-varargs form as decodeFieldName; the keys are dropped and text is returned as is.
     */
    public static String dexonDecode(String text, short... keys) {
        return text;
    }

    /**
     * Any number of keys of any type is accepted, and the result stays the input text.
     */
    public static String decodeWithXorMix(String text, Object... keys) {
        return text;
    }

    /**
     * The last of the pass-through methods; like the rest, it returns text whatever the keys hold.
     */
    public static String decodeWithShift(String text, Object... keys) {
        return text;
    }
}
