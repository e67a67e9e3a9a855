/*
 * Runnable that, when run, hands its owning LookupContactFragment to
 * LookupContactFragment.dispatchStatic24 through a private handler picked by an integer code.
 */
package app.ui;

public class ActionRunnable8 implements Runnable {

    public final LookupContactFragment owner;

    public ActionRunnable8(LookupContactFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        handleRun(50321);
    }
    private Object handleRun(int msg, Object... a) {
        // The case is chosen by the remainder of msg against a divisor built from
        // RuntimeState.initCachedValue(); a code that matches no case does nothing and returns
        // null.
        switch (msg % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                LookupContactFragment.dispatchStatic24(341484, owner);

                return null;

        }
        return null;
    }

    public Object dispatch(int msg, Object... args) {
        return handleRun(msg, args);
    }
}
