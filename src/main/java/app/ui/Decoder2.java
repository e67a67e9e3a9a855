package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class Decoder2 {
    public static final short[] TABLE = {0};

    public static String decodeString(String text, Object... keys) {
        return text;
    }
}
