package app.ui;

// Another name for the string-hiding helper BundleParser, in the forms its callers use (texts stay as given).
public final class Messages {
    private Messages() {
    }

    public static String decode(String text, short... keys) {
        return BundleParser.decode(text);
    }

    public static String unmask(String text, short... keys) {
        return BundleParser.unmask(text);
    }

    public static String decodeStringA(String text, short... keys) {
        return BundleParser.decode(text);
    }
}
