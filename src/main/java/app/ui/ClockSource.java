package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class ClockSource {
    public static int currentTick() {
        return RuntimeState.initCachedValue();
    }

    public static int key() {
        return RuntimeState.initCachedValue();
    }
}
