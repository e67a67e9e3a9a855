package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class PrefDecoder {

    public static String decodeMethodName(String text, Object... keys) {
        return text;
    }

    public static String decodePrefKey(String text, Object... keys) {
        return text;
    }
}
