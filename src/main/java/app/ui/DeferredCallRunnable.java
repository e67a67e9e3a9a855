/*
 * A Runnable that applies a stored enable flag to the host of a TabTitleListener when it runs.
 * This lets the update be posted and applied later.
 */
package app.ui;

public class DeferredCallRunnable implements Runnable {
    public final TabTitleListener listener;
    public final boolean enable;

    public java.lang.Object dispatch(int i, java.lang.Object... objArr) {
        return runDeferred(i, objArr);
    }

    @Override
    public void run() {
        runDeferred(275651);
    }

    public DeferredCallRunnable(TabTitleListener listener, boolean z) {
        this.listener = listener;
        // The flag is captured at construction. The value applied is the one given when the
        // runnable was created, not a value read at run time.
        this.enable = z;
    }

    private java.lang.Object runDeferred(int i, java.lang.Object... objArr) {
        switch (i % (0x2d86ed1b ^ JniBridgePart2.initCachedValue())) {
            case 5255:
                listener.host.updateEnabled(this.enable);
                return null;
            default:
                return null;
        }
    }
}
