/*
 * Gathers thirteen names for one value: each static method returns RuntimeState.initCachedValue()
 * unchanged. The class holds no state, so calling next, nextInt or nextSeed advances nothing here,
 * and any change between calls can come only from RuntimeState.
 */
package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class SeedProvider {
    public static int current() {
        return RuntimeState.initCachedValue();
    }

    public static int get() {
        return RuntimeState.initCachedValue();
    }

    public static int getKey() {
        return RuntimeState.initCachedValue();
    }

    public static int getSeed() {
        return RuntimeState.initCachedValue();
    }

    public static int key() {
        return RuntimeState.initCachedValue();
    }

    public static int loadSeed32() {
        return RuntimeState.initCachedValue();
    }

    public static int next() {
        return RuntimeState.initCachedValue();
    }

    public static int nextInt() {
        return RuntimeState.initCachedValue();
    }

    public static int nextSeed() {
        return RuntimeState.initCachedValue();
    }

    public static int readSeed() {
        return RuntimeState.initCachedValue();
    }

    public static int seed() {
        return RuntimeState.initCachedValue();
    }

    public static int value() {
        return RuntimeState.initCachedValue();
    }

    /**
     * derive does no arithmetic on the value, so callers get exactly what the other twelve methods
     * give.
     */
    public static int derive() {
        return RuntimeState.initCachedValue();
    }
}
