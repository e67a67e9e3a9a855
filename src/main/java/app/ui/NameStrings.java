package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class NameStrings {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeStringA(String text, Object... keys) {
        return text;
    }

    public static String decodeStringB(String text, Object... keys) {
        return text;
    }
}
