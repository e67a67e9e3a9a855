/*
 * Every method here returns its text argument unchanged and never reads the keys, so each call is
 * an identity on the string, and a null text comes back as null.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class PhraseDecoder {

    /**
     * The keys may be empty or hold objects of any type, since no method looks at them.
     */
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeClassName(String text, Object... keys) {
        return text;
    }

    public static String decodeMessage(String text, Object... keys) {
        return text;
    }

    public static String decodeMethodName(String text, Object... keys) {
        return text;
    }

    public static String decodeScheme(String text, Object... keys) {
        return text;
    }

    public static String decodeStepped(String text, Object... keys) {
        return text;
    }

    public static String decodeValue(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }

    public static String unwrap(String text, Object... keys) {
        return text;
    }
}
