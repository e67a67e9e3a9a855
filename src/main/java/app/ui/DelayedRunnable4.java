/*
 * Runnable whose run sends a fixed code to handle. When that code maps to case 5255, it calls
 * AddressBookFragment.dispatchStatic(64600, owner); any other case does nothing.
 */
package app.ui;

public class DelayedRunnable4 implements Runnable {
    public final AddressBookFragment owner;

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override // java.lang.Runnable
    public void run() {
        handle(307841);
    }

    public DelayedRunnable4(AddressBookFragment addressBookFragment) {
        // A posted instance keeps this fragment reachable until the runnable itself is released.
        this.owner = addressBookFragment;
    }

    // Routes calls by code; the divisor depends on a runtime value.
    private Object handle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                {
                    AddressBookFragment.dispatchStatic(64600, this.owner);
                    return null;
                }
            default:
                return null;
        }
    }
}
