package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class PlatformPackageManager12 {
    public static String decodeAscii(String text, Object... keys) {
        return text;
    }

    public static String decodeKeyed(String text, Object... keys) {
        return text;
    }
}
