/*
 * Holds public one-element short tables and pass-through text methods. Every method returns its
 * text argument unchanged and ignores the keys, so callers get back exactly the text they passed.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class DecodeTable {
    /**
     * The tables are mutable public arrays; no method in this class reads any of them, so changing
     * their contents changes nothing here.
     */
    public static final short[] KEY = {0};
    public static final short[] KEYS = {0};
    public static final short[] KEY_STREAM = {0};
    public static final short[] KEY_TABLE = {0};
    public static final short[] MASK = {0};
    public static final short[] MASKS = {0};
    public static final short[] TABLE = {0};
    public static final short[] UNSIGNED_BYTE_LEN = {0};
    public static final short[] VALUES = {0};
    public static final short[] keyTable = {0};
    public static final short[] keys = {0};
    public static final short[] table = {0};
    public static final short[] values = {0};

    /**
     * A null text comes back as null, because no method touches the text or the keys.
     */
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeIntDoublePair(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodeReversed(String text, Object... keys) {
        return text;
    }

    public static String decodeSingle(String text, Object... keys) {
        return text;
    }

    public static String decodeString(String text, Object... keys) {
        return text;
    }

    public static String groupCipher(String text, Object... keys) {
        return text;
    }

    public static String message(String text, Object... keys) {
        return text;
    }
}
