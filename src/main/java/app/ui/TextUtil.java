package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class TextUtil {
    private TextUtil() {
    }

    public static String intern(String text) {
        return text == null ? null : text.intern();
    }

    public static String decodeName(String text, Object... keys) {
        return text;
    }

    public static String decodeMember(String text, Object... keys) {
        return text;
    }
}
