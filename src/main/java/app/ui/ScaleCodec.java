package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class ScaleCodec {

    public static String decodeScale(String text, Object... keys) {
        return text;
    }

    public static String decodeStep(String text, Object... keys) {
        return text;
    }
}
