package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class TaskSeed {
    public static int seed() {
        return RuntimeState.initCachedValue();
    }
}
