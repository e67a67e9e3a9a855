package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class KeyStrings {
    public static final short[] KEY = {0};

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeFlagKey(String text, Object... keys) {
        return text;
    }

    public static String decodeIntKey(String text, Object... keys) {
        return text;
    }
}
