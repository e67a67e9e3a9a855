/*
 * Gives callers about thirty static String methods of one shared shape, each returning its first
 * argument as it came and never reading the keys that follow it. No method keeps state or reads
 * KEY, so calls need no set order, and picking one method name over another changes no result.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class StringCipher {
    /**
     * Final fixes only the array reference; the single element can still be written by any caller,
     * and no method in this class reads it.
     */
    public static final short[] KEY = {0};

    /**
     * The result is the very object passed in, so a null text gives null and the result compares
     * equal to the argument with ==.
     */
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeAdd(String text, Object... keys) {
        return text;
    }

    public static String decodeAlternate(String text, Object... keys) {
        return text;
    }

    public static String decodeClassName(String text, Object... keys) {
        return text;
    }

    public static String decodeExtended(String text, Object... keys) {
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
     * A call such as decodeMixed("abc", 3, 7) returns "abc"; the int keys are boxed into the
     * Object array and then left unread.
     */
    public static String decodeMixed(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodeRotate(String text, Object... keys) {
        return text;
    }

    public static String decodeServiceName(String text, Object... keys) {
        return text;
    }

    public static String decodeShift(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeSimple(String text, Object... keys) {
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

    public static String decodeSub(String text, Object... keys) {
        return text;
    }

    public static String decodeSwap(String text, Object... keys) {
        return text;
    }

    public static String decodeText(String text, Object... keys) {
        return text;
    }

    public static String decodeValue(String text, Object... keys) {
        return text;
    }

    /**
     * Calling with no keys still builds an empty Object array for the varargs parameter, so
     * callers need not pass any key at all.
     */
    public static String decodeWithKey(String text, Object... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, Object... keys) {
        return text;
    }

    public static String decodeWithOffsets(String text, Object... keys) {
        return text;
    }

    public static String decodeXor(String text, Object... keys) {
        return text;
    }

    public static String decrypt(String text, Object... keys) {
        return text;
    }

    public static String initKeyHash(String text, Object... keys) {
        return text;
    }

    public static String lookup(String text, Object... keys) {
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

    public static String unscramble(String text, Object... keys) {
        return text;
    }

    public static String unshift(String text, Object... keys) {
        return text;
    }

    /**
     * Any expressions a caller writes as keys are still evaluated before the call, even though
     * this method does not use their values.
     */
    public static String unwrap(String text, Object... keys) {
        return text;
    }
}
