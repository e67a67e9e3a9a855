package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class StringFold {
    public static String fold(String text, Object... keys) {
        return text;
    }

    public static String foldSum(String text, Object... keys) {
        return text;
    }
}
