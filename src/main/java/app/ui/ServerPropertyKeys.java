package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class ServerPropertyKeys {

    public static String decodeIndexed(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeWithMask(String text, Object... keys) {
        return text;
    }

    public static String decodeWithOffset(String text, Object... keys) {
        return text;
    }
}
