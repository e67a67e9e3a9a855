/*
 * Twelve static methods, each of which returns its text argument exactly as passed and never reads
 * the keys. Their names differ only so that each caller can use the form it expects.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class WordDecoder {

    /**
     * A null text comes back as null. The keys may be empty or null without any effect, because
     * none of them is read.
     */
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeAlt(String text, Object... keys) {
        return text;
    }

    public static String decodeAlternate(String text, Object... keys) {
        return text;
    }

    /**
     * The backward and forward variants behave the same: both hand back the text unchanged.
     */
    public static String decodeBackward(String text, Object... keys) {
        return text;
    }

    public static String decodeForward(String text, Object... keys) {
        return text;
    }

    public static String decodeJoined(String text, Object... keys) {
        return text;
    }

    public static String decodeKept(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }

    public static String unscramble(String text, Object... keys) {
        return text;
    }

    /**
     * Nothing is shifted; the result is the same reference that was passed in.
     */
    public static String unshift(String text, Object... keys) {
        return text;
    }
}
