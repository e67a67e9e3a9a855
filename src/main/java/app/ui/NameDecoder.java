/*
 * Gives callers many entry points that each hand back the text they receive, so a call such as
 * decodeXor(s, 3, 7) yields s itself. None of them reads its keys, keeps state or depends on call
 * order, and none calls RuntimeState for the shared key that other helpers use.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class NameDecoder {

    /**
     * Returns the same String reference it was given, not a copy; a null text comes back as null.
     */
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeAdd(String text, Object... keys) {
        return text;
    }

    public static String decodeAlternate(String text, Object... keys) {
        return text;
    }

    /**
     * Despite the direction in its name, the characters are not reversed: the result matches the
     * input character for character, exactly as decodeForward's does.
     */
    public static String decodeBackward(String text, Object... keys) {
        return text;
    }

    public static String decodeBrief(String text, Object... keys) {
        return text;
    }

    public static String decodeClass(String text, Object... keys) {
        return text;
    }

    public static String decodeClassName(String text, Object... keys) {
        return text;
    }

    public static String decodeColumn(String text, Object... keys) {
        return text;
    }

    public static String decodeDual(String text, Object... keys) {
        return text;
    }

    public static String decodeForward(String text, Object... keys) {
        return text;
    }

    public static String decodeIdentifier(String text, Object... keys) {
        return text;
    }

    public static String decodeIndexed(String text, Object... keys) {
        return text;
    }

    /**
     * The keys array may be empty, null or of any length and element type; it is never read, so no
     * cast or index error can come from it.
     */
    public static String decodeKey(String text, Object... keys) {
        return text;
    }

    public static String decodeKeyed(String text, Object... keys) {
        return text;
    }

    public static String decodeLabel(String text, Object... keys) {
        return text;
    }

    public static String decodeMasked(String text, Object... keys) {
        return text;
    }

    public static String decodeMember(String text, Object... keys) {
        return text;
    }

    public static String decodeMessage(String text, Object... keys) {
        return text;
    }

    public static String decodeMethod(String text, Object... keys) {
        return text;
    }

    public static String decodeMethodName(String text, Object... keys) {
        return text;
    }

    public static String decodeMixed(String text, Object... keys) {
        return text;
    }

    public static String decodeName(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeSimple(String text, Object... keys) {
        return text;
    }

    public static String decodeSingle(String text, Object... keys) {
        return text;
    }

    public static String decodeSub(String text, Object... keys) {
        return text;
    }

    public static String decodeText(String text, Object... keys) {
        return text;
    }

    public static String decodeTypeName(String text, Object... keys) {
        return text;
    }

    public static String decodeWithKey(String text, Object... keys) {
        return text;
    }

    /**
     * Passing one key or several makes no difference, since the varargs parameter is not read, so
     * this method and decodeWithKey give the same result for the same text.
     */
    public static String decodeWithKeys(String text, Object... keys) {
        return text;
    }

    public static String decodeWithMask(String text, Object... keys) {
        return text;
    }

    public static String decodeWithSalt(String text, Object... keys) {
        return text;
    }

    public static String decodeWithStep(String text, Object... keys) {
        return text;
    }

    /**
     * No bitwise work happens here: the input is returned without reading or combining any key
     * value.
     */
    public static String decodeXor(String text, Object... keys) {
        return text;
    }

    public static String rewind(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }

    public static String unscramble(String text, Object... keys) {
        return text;
    }

    /**
     * Like every other method in this class, it holds no state, so repeated calls in any order
     * give the same result for the same text.
     */
    public static String unshift(String text, Object... keys) {
        return text;
    }
}
