/*
 * Every method here takes no argument and returns RuntimeState.initCachedValue() unchanged, so all
 * thirteen names give the same int and any one can replace another. The class has no fields, so
 * anything that changes between calls comes from RuntimeState alone.
 */
package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class KeyProvider {
    public static int current() {
        return RuntimeState.initCachedValue();
    }

    public static int get() {
        return RuntimeState.initCachedValue();
    }

    public static int getId() {
        return RuntimeState.initCachedValue();
    }

    public static int getInstance() {
        return RuntimeState.initCachedValue();
    }

    public static int getKey() {
        return RuntimeState.initCachedValue();
    }

    /**
     * This method has the same name as the RuntimeState method it calls, and the call is
     * qualified, so it reaches RuntimeState rather than calling itself and recursing.
     */
    public static int initCachedValue() {
        return RuntimeState.initCachedValue();
    }

    public static int key() {
        return RuntimeState.initCachedValue();
    }

    public static int keyValue() {
        return RuntimeState.initCachedValue();
    }

    /**
     * Despite the name, repeated calls advance nothing here; each call returns whatever
     * RuntimeState returns at that moment.
     */
    public static int nextInt() {
        return RuntimeState.initCachedValue();
    }

    public static int nextKey() {
        return RuntimeState.initCachedValue();
    }

    public static int probeIntSize() {
        return RuntimeState.initCachedValue();
    }

    public static int seed() {
        return RuntimeState.initCachedValue();
    }

    public static int value() {
        return RuntimeState.initCachedValue();
    }
}
