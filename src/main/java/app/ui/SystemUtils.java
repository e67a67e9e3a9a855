package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class SystemUtils {
    public static int initDiff() {
        return RuntimeState.initCachedValue();
    }

    public static int getInt32() {
        return SlotStore.loadSeed32();
    }

    public static int reviveStaleWorkers() {
        return RuntimeState.initCachedValue();
    }
}
