package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class TextMixer {
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String unmix(String text, Object... keys) {
        return text;
    }

    public static String unpack(String text, Object... keys) {
        return text;
    }

    public static String unwrap(String text, Object... keys) {
        return text;
    }
}
