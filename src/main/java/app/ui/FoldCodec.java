package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class FoldCodec {

    public static String decodeFold(String text, Object... keys) {
        return text;
    }

    public static String unfold(String text, Object... keys) {
        return text;
    }
}
