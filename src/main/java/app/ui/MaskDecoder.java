/*
 * Every method here returns its first argument itself, the same String reference, whatever keys
 * follow. The varargs keys are never read, so a call may pass none, and a null text comes back as
 * null. The method names differ only for their callers: each one behaves the same, so moving a
 * call site from one name to another changes nothing.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class MaskDecoder {

    /**
     * The keys array is built by the varargs call but ignored, so no key count or key type is
     * checked.
     */
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeAdd(String text, Object... keys) {
        return text;
    }

    public static String decodeAlt(String text, Object... keys) {
        return text;
    }

    /**
     * decodeAlt and decodeAlternate are separate entry points with the same result, the unchanged
     * text.
     */
    public static String decodeAlternate(String text, Object... keys) {
        return text;
    }

    public static String decodeIndexed(String text, Object... keys) {
        return text;
    }

    public static String decodeKeyed(String text, Object... keys) {
        return text;
    }

    public static String decodeMask(String text, Object... keys) {
        return text;
    }

    /**
     * Names that combine a mask with an index, key or shift still do no per-character work, so the
     * input's length and content are kept exactly.
     */
    public static String decodeMaskIndexed(String text, Object... keys) {
        return text;
    }

    public static String decodeMaskKeyed(String text, Object... keys) {
        return text;
    }

    public static String decodeMaskShift(String text, Object... keys) {
        return text;
    }

    public static String decodeMasked(String text, Object... keys) {
        return text;
    }

    public static String decodeMixed(String text, Object... keys) {
        return text;
    }

    public static String decodeOffset(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodeRotate(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeSingle(String text, Object... keys) {
        return text;
    }

    public static String decodeStepped(String text, Object... keys) {
        return text;
    }

    /**
     * Like decodeAdd above, decodeSubtract applies no arithmetic to the characters, and an empty
     * text stays empty.
     */
    public static String decodeSubtract(String text, Object... keys) {
        return text;
    }

    public static String decodeWide(String text, Object... keys) {
        return text;
    }

    public static String decodeWithAdjust(String text, Object... keys) {
        return text;
    }

    public static String decodeWithIndex(String text, Object... keys) {
        return text;
    }

    public static String decodeWithMask(String text, Object... keys) {
        return text;
    }

    public static String decodeWithShift(String text, Object... keys) {
        return text;
    }

    /**
     * No XOR is applied: the text is returned as passed, the same result that unmaskXor further
     * down gives.
     */
    public static String decodeXor(String text, Object... keys) {
        return text;
    }

    public static String restore(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }

    public static String unmaskAdd(String text, Object... keys) {
        return text;
    }

    public static String unmaskShift(String text, Object... keys) {
        return text;
    }

    public static String unmaskShifted(String text, Object... keys) {
        return text;
    }

    public static String unmaskSingle(String text, Object... keys) {
        return text;
    }

    public static String unmaskSub(String text, Object... keys) {
        return text;
    }

    public static String unmaskXor(String text, Object... keys) {
        return text;
    }

    public static String unscramble(String text, Object... keys) {
        return text;
    }
}
