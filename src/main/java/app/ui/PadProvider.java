package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class PadProvider {
    public static int currentPad() {
        return RuntimeState.initCachedValue();
    }

    public static int get() {
        return RuntimeState.initCachedValue();
    }

    public static int getKey() {
        return RuntimeState.initCachedValue();
    }

    public static int getPad() {
        return RuntimeState.initCachedValue();
    }
}
