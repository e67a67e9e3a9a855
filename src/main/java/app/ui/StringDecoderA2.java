/*
 * Gathers static String methods that each return their first argument unchanged and never read the
 * keys array that follows it; since no field or state is shared, calls may come in any order.
 */
package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class StringDecoderA2 {
    public static String decode(String text, Object... keys) {
        return text;
    }

    /**
     * Hands back the same reference, so decodeClass(null) returns null and nothing here throws on
     * it.
     */
    public static String decodeClass(String text, Object... keys) {
        return text;
    }

    public static String decodeMember(String text, Object... keys) {
        return text;
    }

    public static String decodeString(String text, Object... keys) {
        return text;
    }

    public static String decodeStringB(String text, Object... keys) {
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

    public static String decodeWithMask(String text, Object... keys) {
        return text;
    }

    public static String decodeWithOffset(String text, Object... keys) {
        return text;
    }

    /**
     * Shift amounts passed as keys do not move any character: decodeWithShift("ab", 1) is "ab".
     */
    public static String decodeWithShift(String text, Object... keys) {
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

    public static String unscramble(String text, Object... keys) {
        return text;
    }

    /**
     * Calling with no keys still allocates an empty Object array for the varargs parameter, which
     * the body does not read.
     */
    public static String restore(String text, Object... keys) {
        return text;
    }
}
