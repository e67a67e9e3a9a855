package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class ScrambledStrings {

    public static String decodeRolling(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String unscramble(String text, Object... keys) {
        return text;
    }

    public static String unscrambleMixed(String text, Object... keys) {
        return text;
    }
}
