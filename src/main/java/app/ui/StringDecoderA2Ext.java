package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class StringDecoderA2Ext {
    public static String decodeName(String text, Object... keys) {
        return text;
    }

    public static String decodeWithAdjust(String text, Object... keys) {
        return text;
    }

    public static String decodeWithOffset(String text, Object... keys) {
        return text;
    }
}
