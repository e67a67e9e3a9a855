package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class ExtraDecoder {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeAction(String text, Object... keys) {
        return text;
    }

    public static String decodeExtraKey(String text, Object... keys) {
        return text;
    }

    public static String decodeFlag(String text, Object... keys) {
        return text;
    }

    public static String decodeMessage(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }
}
