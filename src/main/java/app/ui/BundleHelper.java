package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class BundleHelper {
    public static final short[] SHIFT_TABLE = {0};

    public static String partial(String text, Object... keys) {
        return text;
    }
}
