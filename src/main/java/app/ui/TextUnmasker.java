/*
 * Each method returns its text argument unchanged and never reads the keys, so the result is the
 * very object passed in, null included. The class holds no state, so its methods can be called in
 * any order.
 */
package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class TextUnmasker {
    /**
     * Keys of any number or type, or none at all, give the same result. For example, decode("abc",
     * 3, 7) returns "abc".
     */
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeString(String text, Object... keys) {
        return text;
    }

    public static String reveal(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }

    public static String unmaskBackward(String text, Object... keys) {
        return text;
    }

    public static String unmaskForward(String text, Object... keys) {
        return text;
    }

    public static String unmaskMixed(String text, Object... keys) {
        return text;
    }

    public static String unmaskPair(String text, Object... keys) {
        return text;
    }

    /**
     * As with every method here, no rotation is applied. A caller relying on a changed text gets
     * the input back.
     */
    public static String unmaskRotated(String text, Object... keys) {
        return text;
    }

    public static String unmaskShifted(String text, Object... keys) {
        return text;
    }

    public static String unscramble(String text, Object... keys) {
        return text;
    }

    public static String unwrap(String text, Object... keys) {
        return text;
    }
}
