package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class StringMixer {
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeKey(String text, Object... keys) {
        return text;
    }

    public static String decodeOffset(String text, Object... keys) {
        return text;
    }

    public static String mix(String text, Object... keys) {
        return text;
    }

    public static String unmix(String text, Object... keys) {
        return text;
    }
}
