package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class TextDecipher {
    public static String decodeShift(String text, Object... keys) {
        return text;
    }

    public static String decodeXor(String text, Object... keys) {
        return text;
    }
}
