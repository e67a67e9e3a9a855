package app.ui;

// string-hiding helper forms its callers use (texts stay as given)
public final class Selection {

    public static String firstIndex(String text, short... keys) {
        return text;
    }

    public static String decodeLabel(String text, short... keys) {
        return text;
    }
}
