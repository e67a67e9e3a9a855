package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class TableKey {
    public static int get() {
        return RuntimeState.initCachedValue();
    }
}
