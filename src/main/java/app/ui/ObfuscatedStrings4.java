package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class ObfuscatedStrings4 {
    public static String decodeQuadOrSwap(String text, Object... keys) {
        return text;
    }

    public static String decodeWithShift(String text, Object... keys) {
        return text;
    }
}
