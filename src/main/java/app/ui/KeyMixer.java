package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class KeyMixer {
    public static int value() {
        return RuntimeState.initCachedValue();
    }

    // No twin: passes the table key through.
    public static int mix(int key) {
        return key;
    }
}
