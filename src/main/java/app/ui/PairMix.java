package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class PairMix {

    public static String apply(String text, Object... keys) {
        return text;
    }

    public static String applySingle(String text, Object... keys) {
        return text;
    }
}
