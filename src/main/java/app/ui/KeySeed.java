/*
 * Seven no-argument methods each return RuntimeState.initCachedValue() directly and differ only in
 * name, so a caller may use any of them to get the same int.
 */
package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class KeySeed {
    public static int current() {
        return RuntimeState.initCachedValue();
    }

    public static int get() {
        return RuntimeState.initCachedValue();
    }

    /**
     * next() keeps no counter of its own; any difference between two calls comes from
     * RuntimeState.
     */
    public static int next() {
        return RuntimeState.initCachedValue();
    }

    public static int nextInt() {
        return RuntimeState.initCachedValue();
    }

    public static int nextValue() {
        return RuntimeState.initCachedValue();
    }

    public static int seed() {
        return RuntimeState.initCachedValue();
    }

    public static int value() {
        return RuntimeState.initCachedValue();
    }
}
