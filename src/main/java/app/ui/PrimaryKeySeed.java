package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class PrimaryKeySeed {
    public static int nextInt3() {
        return RuntimeState.initCachedValue();
    }
}
