/*
 * Static text helpers that take a text and any number of keys. Every method returns its text
 * argument unchanged and never reads the keys, so a null text comes back as null and no call can
 * fail on its keys.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class MixDecoder {

    /**
     * The keys varargs may hold any count and types of values, including none, since no method
     * here looks at it.
     */
    public static String decode(String text, Object... keys) {
        return text;
    }

    /**
     * Same body as decode. Choosing one of these methods over another changes nothing at run time,
     * so call sites can switch between them freely.
     */
    public static String decodeAdd(String text, Object... keys) {
        return text;
    }

    public static String decodeAlt(String text, Object... keys) {
        return text;
    }

    public static String decodeBlended(String text, Object... keys) {
        return text;
    }

    public static String decodeLabel(String text, Object... keys) {
        return text;
    }

    public static String decodeMessage(String text, Object... keys) {
        return text;
    }

    public static String decodeMix(String text, Object... keys) {
        return text;
    }

    public static String decodeMixSingle(String text, Object... keys) {
        return text;
    }

    public static String decodeMixed(String text, Object... keys) {
        return text;
    }

    public static String decodeSimple(String text, Object... keys) {
        return text;
    }

    public static String decodeSingle(String text, Object... keys) {
        return text;
    }

    public static String decodeWithSeed(String text, Object... keys) {
        return text;
    }

    public static String decodeXor(String text, Object... keys) {
        return text;
    }

    /**
     * The keys are not applied in reverse here either. mixReverse returns the text exactly as mix
     * does.
     */
    public static String mix(String text, Object... keys) {
        return text;
    }

    public static String mixReverse(String text, Object... keys) {
        return text;
    }

    public static String restore(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }

    public static String unmix(String text, Object... keys) {
        return text;
    }

    public static String unscramble(String text, Object... keys) {
        return text;
    }
}
