/*
 * Eight pass-through text methods plus a checksum. Each decode method returns its text argument
 * just as it came and ignores the keys, while checksum turns a string into its hash code.
 */
package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class PairCodec {
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeClassName(String text, Object... keys) {
        return text;
    }

    public static String decodeCross(String text, Object... keys) {
        return text;
    }

    public static String decodeMessage(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodePrefix(String text, Object... keys) {
        return text;
    }

    public static String decodeSingle(String text, Object... keys) {
        return text;
    }

    public static String decodeTag(String text, Object... keys) {
        return text;
    }

    /**
     * A null text yields 0 rather than throwing. Any other text gives String.hashCode, so
     * different texts can share a checksum.
     */
    public static int checksum(String text) {
        return text == null ? 0 : text.hashCode();
    }
}
