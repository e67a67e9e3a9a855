/*
 * Ten static methods each return the text argument as it came in; no sum or other arithmetic is
 * computed, and the keys are ignored.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class SumDecoder {

    /**
     * Output length always equals input length, because the output is the input.
     */
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeGrouped(String text, Object... keys) {
        return text;
    }

    public static String decodeKeyed(String text, Object... keys) {
        return text;
    }

    public static String decodeLabel(String text, Object... keys) {
        return text;
    }

    public static String decodeRotate(String text, Object... keys) {
        return text;
    }

    public static String decodeShiftDiff(String text, Object... keys) {
        return text;
    }

    public static String decodeShiftSum(String text, Object... keys) {
        return text;
    }

    public static String decodeString(String text, Object... keys) {
        return text;
    }

    public static String decodeSum(String text, Object... keys) {
        return text;
    }

    /**
     * Null in gives null out; keys of any type make no difference.
     */
    public static String decodeXorSum(String text, Object... keys) {
        return text;
    }
}
