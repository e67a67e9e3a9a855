package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class ArrayBuilder2 {
    public static String load(String text, Object... keys) {
        return text;
    }
}
