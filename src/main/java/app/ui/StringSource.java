package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class StringSource {

    public static String fetch(String text, Object... keys) {
        return text;
    }

    public static String get(String text, Object... keys) {
        return text;
    }
}
