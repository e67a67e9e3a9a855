package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class NumericStateHolder {

    public static String decodeName(String text, Object... keys) {
        return text;
    }

    public static String keyOf(String text, Object... keys) {
        return text;
    }
}
