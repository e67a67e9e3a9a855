package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class LogStrings {

    public static String decodeMessage(String text, Object... keys) {
        return text;
    }

    public static String decodeStringA(String text, Object... keys) {
        return text;
    }
}
