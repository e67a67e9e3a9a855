/*
 * Each method returns the text it was given. None of them reads the keys or any of the four
 * one-element tables. The result is therefore the same reference for any input, null included,
 * whichever method is called.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class TableDecoder {
    /**
     * All four tables are public arrays that no method here reads, so changing them has no effect
     * on any result.
     */
    public static final short[] KEY_TABLE = {0};
    public static final short[] TABLE = {0};
    public static final short[] keyTable = {0};
    public static final short[] table = {0};

    /**
     * Extra keys of any count or type are accepted and ignored.
     */
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeAlternate(String text, Object... keys) {
        return text;
    }

    public static String decodeIndexed(String text, Object... keys) {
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

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodePlain(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeSwapped(String text, Object... keys) {
        return text;
    }

    public static String decodeTable(String text, Object... keys) {
        return text;
    }

    public static String restore(String text, Object... keys) {
        return text;
    }
}
