package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class KeyedCodec {

    public static String decodeString(String text, Object... keys) {
        return text;
    }
}
