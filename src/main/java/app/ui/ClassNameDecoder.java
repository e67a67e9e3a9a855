/*
 * Every method returns its text argument unchanged, whatever keys are passed. The keys array is
 * never read, and a null text is returned as null.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class ClassNameDecoder {

    /**
     * The eight methods are interchangeable, so a caller can switch between them with no change in
     * result.
     */
    public static String decipher(String text, Object... keys) {
        return text;
    }

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodeParameterType(String text, Object... keys) {
        return text;
    }

    public static String decodeSalted(String text, Object... keys) {
        return text;
    }

    public static String decodeTarget(String text, Object... keys) {
        return text;
    }

    public static String reveal(String text, Object... keys) {
        return text;
    }

    public static String unscramble(String text, Object... keys) {
        return text;
    }
}
