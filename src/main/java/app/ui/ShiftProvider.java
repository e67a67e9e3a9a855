/*
 * Offers seven names for one int source: every method returns RuntimeState.initCachedValue()
 * directly and adds no state or arithmetic of its own.
 */
package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class ShiftProvider {
    public static int currentShift() {
        return RuntimeState.initCachedValue();
    }

    public static int get() {
        return RuntimeState.initCachedValue();
    }

    public static int getKey() {
        return RuntimeState.initCachedValue();
    }

    public static int getShift() {
        return RuntimeState.initCachedValue();
    }

    public static int key() {
        return RuntimeState.initCachedValue();
    }

    /**
     * nextInt advances nothing here; it makes the same call as get and key.
     */
    public static int nextInt() {
        return RuntimeState.initCachedValue();
    }

    public static int shift() {
        return RuntimeState.initCachedValue();
    }
}
