/*
 * Offers eleven method names for one int. Each takes no arguments, keeps no state of its own and
 * returns what RuntimeState.initCachedValue() returns, so callers can use any of them in place of
 * another.
 */
package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class SaltProvider {
    public static int current() {
        return RuntimeState.initCachedValue();
    }

    public static int currentSalt() {
        return RuntimeState.initCachedValue();
    }

    public static int get() {
        return RuntimeState.initCachedValue();
    }

    public static int getKey() {
        return RuntimeState.initCachedValue();
    }

    public static int getSalt() {
        return RuntimeState.initCachedValue();
    }

    /**
     * Despite its name, nextInt advances nothing here; two calls differ only if RuntimeState's
     * value does.
     */
    public static int nextInt() {
        return RuntimeState.initCachedValue();
    }

    public static int nextKey() {
        return RuntimeState.initCachedValue();
    }

    public static int nextValue() {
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
