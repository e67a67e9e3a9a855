package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class MixCodec {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeMix(String text, Object... keys) {
        return text;
    }

    public static String decodeSingle(String text, Object... keys) {
        return text;
    }
}
