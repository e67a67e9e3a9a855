package app.ui;

// Another name for the seed of the string-hiding helpers, in the form its callers use: the shared key (RuntimeState).
public final class TaskHandler {
    private TaskHandler() {
    }

    public static int nextInt() {
        return RuntimeState.initCachedValue();
    }
}
