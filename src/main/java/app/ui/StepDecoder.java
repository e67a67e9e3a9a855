package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class StepDecoder {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeBackward(String text, Object... keys) {
        return text;
    }

    public static String decodeForward(String text, Object... keys) {
        return text;
    }

    public static String step(String text, Object... keys) {
        return text;
    }

    public static String stepBack(String text, Object... keys) {
        return text;
    }

    public static String stepTwice(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }
}
