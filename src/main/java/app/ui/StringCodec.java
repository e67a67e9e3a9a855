/*
 * Exposes a set of static String methods that each return the given text untouched, with every
 * extra argument collected into an Object array that none of them reads. Nothing here holds state
 * and table is never consulted, so any method may be called at any time, and all give the same
 * answer for the same text.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class StringCodec {
    /**
     * One-element array whose reference is fixed by final while its content stays writable; none
     * of the methods below depend on it.
     */
    public static final short[] table = {0};

    /**
     * Returns the same reference it was given, so null passes through as null rather than
     * throwing.
     */
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeRotated(String text, Object... keys) {
        return text;
    }

    public static String decodeAlternate(String text, Object... keys) {
        return text;
    }

    public static String decodeClassName(String text, Object... keys) {
        return text;
    }

    public static String decodeIndexed(String text, Object... keys) {
        return text;
    }

    public static String decodeKey(String text, Object... keys) {
        return text;
    }

    public static String decodeKeyed(String text, Object... keys) {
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

    public static String decodeName(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    /**
     * No characters are reordered: decodeReverse("abc") gives "abc".
     */
    public static String decodeReverse(String text, Object... keys) {
        return text;
    }

    public static String decodeRotate(String text, Object... keys) {
        return text;
    }

    public static String decodeShift(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeSingle(String text, Object... keys) {
        return text;
    }

    public static String decodeString(String text, Object... keys) {
        return text;
    }

    public static String decodeText(String text, Object... keys) {
        return text;
    }

    /**
     * The keys array may hold any number of entries, including nulls, since nothing indexes into
     * it.
     */
    public static String decodeTwoKeys(String text, Object... keys) {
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

    public static String decodeWithShift(String text, Object... keys) {
        return text;
    }

    public static String decodeWithSum(String text, Object... keys) {
        return text;
    }

    public static String decodeWithTwoKeys(String text, Object... keys) {
        return text;
    }

    public static String decodeXor(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }

    /**
     * Strings are immutable, so handing back the argument itself lets caller and callee share one
     * object with no copy made here.
     */
    public static String unscramble(String text, Object... keys) {
        return text;
    }
}
