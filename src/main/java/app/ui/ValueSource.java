package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class ValueSource {
    public static int nextValue() {
        return RuntimeState.initCachedValue();
    }
}
