package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class CharMix {

    public static String apply(String text, Object... keys) {
        return text;
    }

    public static String blend(String text, Object... keys) {
        return text;
    }

    public static String fold(String text, Object... keys) {
        return text;
    }

    public static String revert(String text, Object... keys) {
        return text;
    }
}
