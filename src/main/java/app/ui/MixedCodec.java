package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class MixedCodec {

    public static String decodeInterleaved(String text, Object... keys) {
        return text;
    }

    public static String decodePaired(String text, Object... keys) {
        return text;
    }

    public static String decodeSimple(String text, Object... keys) {
        return text;
    }
}
