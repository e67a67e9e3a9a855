package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class StringRotations {
    public static String unrotate(String text, Object... keys) {
        return text;
    }
}
