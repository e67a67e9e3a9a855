package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class StringUnpacker {
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String unpack(String text, Object... keys) {
        return text;
    }

    public static String unpackAlternate(String text, Object... keys) {
        return text;
    }

    public static String unpackIndexed(String text, Object... keys) {
        return text;
    }

    public static String unpackPair(String text, Object... keys) {
        return text;
    }
}
