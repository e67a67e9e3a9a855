package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class NativeGate {
    public static int getSeed() {
        return RuntimeState.initCachedValue();
    }
}
