package app.ui;

// Another name for the string-hiding helpers' key table and texts, in the form its callers use: texts stay as given (not decoded).
public final class vu {
    public static final short[] UU = DecodeTable.table;

    public static String UU(String text, Object... keys) {
        return text;
    }
}
