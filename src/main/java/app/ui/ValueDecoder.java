/*
 * Each of the twelve methods hands back its first argument as it came, so a null text comes back
 * as null. The keys array is never read: its length, its contents and even whether anything
 * follows the text have no effect on the result, whichever name the call site uses.
 */
package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class ValueDecoder {
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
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

    public static String decodeValue(String text, Object... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, Object... keys) {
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

    public static String unscramble(String text, Object... keys) {
        return text;
    }

    public static String unshift(String text, Object... keys) {
        return text;
    }
}
