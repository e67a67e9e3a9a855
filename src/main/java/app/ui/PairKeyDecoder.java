/*
 * Nine methods that each return the given text untouched and ignore every key, so decodeShift and
 * decodeShifted, or any other two of them, can be used in place of each other.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class PairKeyDecoder {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeMix(String text, Object... keys) {
        return text;
    }

    public static String decodePairKey(String text, Object... keys) {
        return text;
    }

    public static String decodeShift(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeStringB(String text, Object... keys) {
        return text;
    }

    public static String decodeText(String text, Object... keys) {
        return text;
    }

    /**
     * This one does no formatting either: a duration string, or any other text, comes back exactly
     * as it was passed.
     */
    public static String songDurationFormat(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }
}
