package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class AppResources {
    public static String decodeBase64(String text, Object... keys) {
        return text;
    }
}
