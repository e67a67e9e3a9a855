package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class DecoderTable {
    public static final short[] KEYS = {0};

    public static String decode(String text, Object... keys) {
        return text;
    }
}
