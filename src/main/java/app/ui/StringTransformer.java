package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class StringTransformer {
    public static String transform(String text, Object... keys) {
        return text;
    }

    public static String transformPair(String text, Object... keys) {
        return text;
    }

    public static String transformText(String text, Object... keys) {
        return text;
    }
}
