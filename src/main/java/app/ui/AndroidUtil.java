package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class AndroidUtil {
    public static String decodeString(String text, Object... keys) {
        return text;
    }
}
