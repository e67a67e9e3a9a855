package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class StringWeave {
    public static String weave(String text, Object... keys) {
        return text;
    }

    public static String weaveKeyed(String text, Object... keys) {
        return text;
    }
}
