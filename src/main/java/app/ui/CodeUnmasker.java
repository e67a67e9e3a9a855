package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class CodeUnmasker {

    public static String unmaskPair(String text, Object... keys) {
        return text;
    }

    public static String unmaskRange(String text, Object... keys) {
        return text;
    }

    public static String unmaskSingle(String text, Object... keys) {
        return text;
    }
}
