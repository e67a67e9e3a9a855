package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class KeyValueSource {
    public static int getKeyValue() {
        return RuntimeState.initCachedValue();
    }
}
