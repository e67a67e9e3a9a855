package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class WrapCodec {

    public static String restore(String text, Object... keys) {
        return text;
    }

    public static String unwrap(String text, Object... keys) {
        return text;
    }
}
