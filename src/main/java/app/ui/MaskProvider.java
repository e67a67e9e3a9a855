/*
 * Every method returns the int from RuntimeState.initCachedValue(), so all eleven give whatever
 * that call yields at that moment. The class keeps no state of its own.
 */
package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class MaskProvider {
    public static int current() {
        return RuntimeState.initCachedValue();
    }

    public static int currentMask() {
        return RuntimeState.initCachedValue();
    }

    public static int currentValue() {
        return RuntimeState.initCachedValue();
    }

    public static int get() {
        return RuntimeState.initCachedValue();
    }

    public static int getKey() {
        return RuntimeState.initCachedValue();
    }

    public static int getMask() {
        return RuntimeState.initCachedValue();
    }

    public static int mask() {
        return RuntimeState.initCachedValue();
    }

    /**
     * next, nextInt and nextKey move no counter in this class, so whether successive calls differ
     * depends only on RuntimeState.
     */
    public static int next() {
        return RuntimeState.initCachedValue();
    }

    public static int nextInt() {
        return RuntimeState.initCachedValue();
    }

    public static int nextKey() {
        return RuntimeState.initCachedValue();
    }

    public static int value() {
        return RuntimeState.initCachedValue();
    }
}
