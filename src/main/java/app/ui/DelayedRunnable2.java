/*
 * Runnable that, on run, gets the fragment's ListUpdateHandler4 through
 * IndividualHomeFragment.dispatchStatic and calls updateMessages(null) on it. This happens when
 * the fixed id's remainder against the DispatchSeed-derived divisor matches the handled branch.
 */
package app.ui;

public class DelayedRunnable2 implements Runnable {
    public final IndividualHomeFragment fragment;

    public DelayedRunnable2(IndividualHomeFragment fragment) {
        this.fragment = fragment;
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override
    public void run() {
        handleCall(88949);
    }

    // Routes a call id to its handler; the divisor is derived at runtime.
    private Object handleCall(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 5255: {
                ListUpdateHandler4 handler = (ListUpdateHandler4) IndividualHomeFragment.dispatchStatic(25997, fragment);
                // The returned handler is cast and used at once, so the fragment must already hold
                // one when this runs.
                handler.updateMessages(null);
                return null;
            }
            default:
                return null;
        }
    }
}
