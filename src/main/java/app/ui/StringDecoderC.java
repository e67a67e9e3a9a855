package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class StringDecoderC {
    public static final short[] KEY = {0};

    public static String decodeStringImmediate(String text, Object... keys) {
        return text;
    }
}
