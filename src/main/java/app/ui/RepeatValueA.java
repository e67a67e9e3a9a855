package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class RepeatValueA {
    public static String decodeShiftSum(String text, Object... keys) {
        return text;
    }

    public static String decodeSimple(String text, Object... keys) {
        return text;
    }

    public static String decodeXorSum(String text, Object... keys) {
        return text;
    }
}
