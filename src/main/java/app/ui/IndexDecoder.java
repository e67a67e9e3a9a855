/*
 * Offers nine decode variants that share one rule: each returns its text argument unchanged and
 * reads none of its keys. Callers can therefore switch between variants without changing the
 * result.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class IndexDecoder {

    /**
     * The keys are never read, so a null or empty keys array gives the same result, and a null
     * text comes back as null.
     */
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeIndexed(String text, Object... keys) {
        return text;
    }

    public static String decodeMasked(String text, Object... keys) {
        return text;
    }

    public static String decodePaired(String text, Object... keys) {
        return text;
    }

    public static String decodeReversed(String text, Object... keys) {
        return text;
    }

    public static String decodeRolling(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeStepped(String text, Object... keys) {
        return text;
    }

    public static String decodeWithIndex(String text, Object... keys) {
        return text;
    }
}
