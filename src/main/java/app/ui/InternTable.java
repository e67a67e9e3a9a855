package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class InternTable {
    public static final short[] table = {0};
}
