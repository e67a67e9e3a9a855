package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class ResUtil {
    public static String decodeWithRotation(String text, Object... keys) {
        return text;
    }

    public static String decodeWithSeedSum(String text, Object... keys) {
        return text;
    }
}
