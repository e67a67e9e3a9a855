package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class KeyFactory {
    public static String getScrambledKey1(String text, Object... keys) {
        return text;
    }

    public static String getScrambledKey2(String text, Object... keys) {
        return text;
    }
}
