package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class AppSettings_4 {
    public static String decodeBigDecimal(String text, Object... keys) {
        return text;
    }

    public static String decodeCaesarPair(String text, Object... keys) {
        return text;
    }
}
