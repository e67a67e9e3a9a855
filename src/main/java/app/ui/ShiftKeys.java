package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class ShiftKeys {
    public static final short[] values = {0};
}
