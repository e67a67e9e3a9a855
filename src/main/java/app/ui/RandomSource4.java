package app.ui;

// Another name for the seed of the string-hiding helpers, in the forms its callers use: the shared key (RuntimeState).
public final class RandomSource4 {
    public static int nextInt() {
        return RuntimeState.initCachedValue();
    }

    public static int nextInt4() {
        return RuntimeState.initCachedValue();
    }
}
