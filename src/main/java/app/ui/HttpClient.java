package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class HttpClient {
    public static String decodeStringA(String input, short seed) {
        return input;
    }

    public static String decodeStringB(String input, short mask, short seed) {
        return input;
    }
}
