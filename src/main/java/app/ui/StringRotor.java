package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class StringRotor {
    public static String rewind(String text, Object... keys) {
        return text;
    }

    public static String rotate(String text, Object... keys) {
        return text;
    }

    public static String rotateMasked(String text, Object... keys) {
        return text;
    }

    public static String rotateXor(String text, Object... keys) {
        return text;
    }

    public static String unrotate(String text, Object... keys) {
        return text;
    }
}
