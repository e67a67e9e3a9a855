package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class SideTable {
    public static int countValue() {
        return RuntimeState.initCachedValue();
    }
}
