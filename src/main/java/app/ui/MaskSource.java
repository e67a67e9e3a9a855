/*
 * Every one of its sixteen methods forwards to RuntimeState.initCachedValue() and returns that int
 * as is, so callers can use any name and reach the same source. Nothing is cached or computed in
 * this class.
 */
package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class MaskSource {
    public static int current() {
        return RuntimeState.initCachedValue();
    }

    public static int get() {
        return RuntimeState.initCachedValue();
    }

    public static int getMask() {
        return RuntimeState.initCachedValue();
    }

    /**
     * This method has the same name as the RuntimeState method it calls and is a plain forward,
     * with no step of its own before or after the call.
     */
    public static int initCachedValue() {
        return RuntimeState.initCachedValue();
    }

    public static int key() {
        return RuntimeState.initCachedValue();
    }

    public static int loadMask() {
        return RuntimeState.initCachedValue();
    }

    public static int mask() {
        return RuntimeState.initCachedValue();
    }

    public static int next() {
        return RuntimeState.initCachedValue();
    }

    public static int nextInt() {
        return RuntimeState.initCachedValue();
    }

    /**
     * nextInt2 returns the same value as nextInt, and neither advances anything kept in this
     * class.
     */
    public static int nextInt2() {
        return RuntimeState.initCachedValue();
    }

    public static int nextMask() {
        return RuntimeState.initCachedValue();
    }

    public static int nextValue() {
        return RuntimeState.initCachedValue();
    }

    public static int probeIntSize() {
        return RuntimeState.initCachedValue();
    }

    public static int read() {
        return RuntimeState.initCachedValue();
    }

    public static int seed() {
        return RuntimeState.initCachedValue();
    }

    public static int value() {
        return RuntimeState.initCachedValue();
    }
}
