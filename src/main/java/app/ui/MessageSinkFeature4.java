package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class MessageSinkFeature4 {
    public static final short[] keyTable = {0};

    public static String decodeBase64(String text, Object... keys) {
        return text;
    }
}
