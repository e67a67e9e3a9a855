package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class ShortKeySource {
    public static int nextKey() {
        return RuntimeState.initCachedValue();
    }
}
