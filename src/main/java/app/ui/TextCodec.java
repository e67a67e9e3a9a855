/*
 * Every method hands back its text argument unchanged, as the same object, and ignores the keys
 * whatever their number or type, so a null text gives null. The methods share no state, so calls
 * need no order and one method can replace another without changing a result.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class TextCodec {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeAlt(String text, Object... keys) {
        return text;
    }

    /**
     * A returned class name is exactly the input, so code that loads a class by this name needs
     * the real name passed in.
     */
    public static String decodeClassName(String text, Object... keys) {
        return text;
    }

    /**
     * Config keys come back untouched, so a stored entry must use the same spelling as the text
     * given here.
     */
    public static String decodeConfigKey(String text, Object... keys) {
        return text;
    }

    public static String decodeIndexed(String text, Object... keys) {
        return text;
    }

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

    public static String decodeMixed(String text, Object... keys) {
        return text;
    }

    public static String decodeOffset(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodeRolled(String text, Object... keys) {
        return text;
    }

    /**
     * No seed is consulted, so results do not vary between runs.
     */
    public static String decodeSeeded(String text, Object... keys) {
        return text;
    }

    /**
     * Lookups made with the result use exactly the string the caller passed.
     */
    public static String decodeSettingKey(String text, Object... keys) {
        return text;
    }

    public static String decodeShift(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeSingle(String text, Object... keys) {
        return text;
    }

    public static String decodeStringA(String text, Object... keys) {
        return text;
    }

    public static String decodeStringB(String text, Object... keys) {
        return text;
    }

    public static String decodeText(String text, Object... keys) {
        return text;
    }

    public static String decodeValue(String text, Object... keys) {
        return text;
    }

    public static String decodeWithKey(String text, Object... keys) {
        return text;
    }

    public static String decodeWithOffset(String text, Object... keys) {
        return text;
    }

    /**
     * Varargs accept any count, so passing one key or three instead of two still compiles and
     * returns the text.
     */
    public static String decodeWithTwoKeys(String text, Object... keys) {
        return text;
    }

    public static String reveal(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }

    public static String unscramble(String text, Object... keys) {
        return text;
    }

    public static String unshift(String text, Object... keys) {
        return text;
    }

    /**
     * Behaves as decode does: "abc" with keys 5 and 9 returns "abc".
     */
    public static String decodeString(String text, Object... keys) {
        return text;
    }
}
