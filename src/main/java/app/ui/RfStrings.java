package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class RfStrings {

    public static String resolve(String text, Object... keys) {
        return text;
    }

    public static String resolvePaired(String text, Object... keys) {
        return text;
    }
}
