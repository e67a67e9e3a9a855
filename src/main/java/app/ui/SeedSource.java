/*
 * Fourteen static accessors, each returning RuntimeState.initCachedValue() unchanged. Every name
 * therefore yields the same int, and none of them keeps or changes state here.
 */
package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class SeedSource {
    public static int current() {
        return RuntimeState.initCachedValue();
    }

    public static int currentSeed() {
        return RuntimeState.initCachedValue();
    }

    public static int generateSeed() {
        return RuntimeState.initCachedValue();
    }

    public static int get() {
        return RuntimeState.initCachedValue();
    }

    public static int getSeed() {
        return RuntimeState.initCachedValue();
    }

    public static int initCachedValue() {
        return RuntimeState.initCachedValue();
    }

    public static int loadSeed() {
        return RuntimeState.initCachedValue();
    }

    public static int loadSeed32() {
        return RuntimeState.initCachedValue();
    }

    /**
     * Despite the name, nothing advances: two calls in a row return the same result whenever
     * RuntimeState does, as do nextInt, nextSeed and nextValue.
     */
    public static int next() {
        return RuntimeState.initCachedValue();
    }

    public static int nextInt() {
        return RuntimeState.initCachedValue();
    }

    public static int nextSeed() {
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
