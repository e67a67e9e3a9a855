/*
 * Every method returns its text argument as is and never reads the keys. The result is therefore
 * the same object that was passed, and a null text gives null. The class keeps no state and needs
 * no set-up, so any method can be called at any time and in any order.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class TokenDecoder {

    /**
     * decode("x", 1, 2) returns "x"; passing different keys or none leaves the result the same.
     */
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeAlternate(String text, Object... keys) {
        return text;
    }

    public static String decodeChars(String text, Object... keys) {
        return text;
    }

    public static String decodeMasked(String text, Object... keys) {
        return text;
    }

    /**
     * The name comes back exactly as written, so a lookup by the result uses the caller's own
     * string.
     */
    public static String decodeMethodName(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodeSingle(String text, Object... keys) {
        return text;
    }

    public static String decodeStepped(String text, Object... keys) {
        return text;
    }

    public static String decodeString(String text, Object... keys) {
        return text;
    }

    public static String decodeText(String text, Object... keys) {
        return text;
    }

    public static String decodeToken(String text, Object... keys) {
        return text;
    }

    public static String decodeValue(String text, Object... keys) {
        return text;
    }

    /**
     * Like the other methods, this one performs no restoring step and its result equals the input.
     */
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
     * Together with every other method of this class, this returns its input, so swapping one
     * method for another does not change the result.
     */
    public static String unwrap(String text, Object... keys) {
        return text;
    }
}
