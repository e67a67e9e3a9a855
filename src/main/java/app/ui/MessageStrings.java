package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class MessageStrings {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeLink(String text, Object... keys) {
        return text;
    }

    public static String decodeMessage(String text, Object... keys) {
        return text;
    }

    public static String decodeString(String text, Object... keys) {
        return text;
    }
}
