package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class MixTable {
    public static final short[] values = {0};
}
