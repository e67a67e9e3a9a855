package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class JoinedStrings {

    public static String decodeJoined(String text, Object... keys) {
        return text;
    }

    public static String decodeSeeded(String text, Object... keys) {
        return text;
    }
}
