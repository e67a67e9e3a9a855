package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class StageSession {
    public static String resolveLookup(String text, Object... keys) {
        return text;
    }

    public static String wakeLookup(String text, Object... keys) {
        return text;
    }
}
