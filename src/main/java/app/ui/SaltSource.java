/*
 * Offers fourteen method names for one int. Each forwards to RuntimeState.initCachedValue()
 * without arguments or state of its own, so any one can replace another.
 */
package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class SaltSource {
    public static int current() {
        return RuntimeState.initCachedValue();
    }

    public static int generateSeed() {
        return RuntimeState.initCachedValue();
    }

    public static int get() {
        return RuntimeState.initCachedValue();
    }

    /**
     * Uses the same method name as RuntimeState, so a call written against RuntimeState keeps
     * working when only the class name is changed to this one.
     */
    public static int initCachedValue() {
        return RuntimeState.initCachedValue();
    }

    public static int key() {
        return RuntimeState.initCachedValue();
    }

    public static int loadSalt() {
        return RuntimeState.initCachedValue();
    }

    public static int next() {
        return RuntimeState.initCachedValue();
    }

    public static int nextInt() {
        return RuntimeState.initCachedValue();
    }

    public static int nextSalt() {
        return RuntimeState.initCachedValue();
    }

    public static int nextValue() {
        return RuntimeState.initCachedValue();
    }

    /**
     * probeIntSize measures nothing; it returns the same shared value as every other method here.
     */
    public static int probeIntSize() {
        return RuntimeState.initCachedValue();
    }

    public static int salt() {
        return RuntimeState.initCachedValue();
    }

    public static int seed() {
        return RuntimeState.initCachedValue();
    }

    public static int value() {
        return RuntimeState.initCachedValue();
    }
}
