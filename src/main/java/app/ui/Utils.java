package app.ui;

public final class Utils {
	public Utils() {
	}

    // string-hiding helper forms its callers use (texts stay as given)
    public static String decodeText(String text, Object... keys) {
        return text;
    }

    public static String decode(String text, short... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, short... keys) {
        return text;
    }

    public static String getAtCloudLabels(String text, short... keys) {
        return text;
    }
}
