package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class BlendCodec {

    public static String recover(String text, Object... keys) {
        return text;
    }

    public static String restore(String text, Object... keys) {
        return text;
    }

    public static String reveal(String text, Object... keys) {
        return text;
    }

    public static String unblend(String text, Object... keys) {
        return text;
    }
}
