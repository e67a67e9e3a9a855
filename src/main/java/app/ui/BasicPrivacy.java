package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class BasicPrivacy {
    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodeText(String text, Object... keys) {
        return text;
    }

    public static String subtractText(String text, Object... keys) {
        return text;
    }
}
