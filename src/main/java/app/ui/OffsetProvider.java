/*
 * Each of the nine methods returns RuntimeState.initCachedValue() directly, with no fields and no
 * arithmetic of its own. At any moment they all yield the same value.
 */
package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class OffsetProvider {
    public static int current() {
        return RuntimeState.initCachedValue();
    }

    public static int currentOffset() {
        return RuntimeState.initCachedValue();
    }

    public static int get() {
        return RuntimeState.initCachedValue();
    }

    public static int getKey() {
        return RuntimeState.initCachedValue();
    }

    public static int getOffset() {
        return RuntimeState.initCachedValue();
    }

    /**
     * nextInt and nextKey keep no counter, so two calls return whatever RuntimeState gives each
     * time.
     */
    public static int nextInt() {
        return RuntimeState.initCachedValue();
    }

    public static int nextKey() {
        return RuntimeState.initCachedValue();
    }

    public static int offset() {
        return RuntimeState.initCachedValue();
    }

    public static int value() {
        return RuntimeState.initCachedValue();
    }
}
