package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class ServerRequestFactory {
    public static String decodeTextA(String text, Object... keys) {
        return text;
    }

    public static String decodeTextB(String text, Object... keys) {
        return text;
    }
}
