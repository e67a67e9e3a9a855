package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class StringConcatBuilder {
    public static String reverseString(String text, Object... keys) {
        return text;
    }
}
