package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class Obfuscator {
    public static final short[] keyStream = {0};

    public static String decodeString(String text, Object... keys) {
        return text;
    }
}
