/*
 * Sync result callback for PinListFragment. Success and failure are boxed into codes for one
 * private switch, which then drives a fixed sequence of static fragment calls.
 */
package app.ui;

public class ResultCallbackImpl implements SyncCallback2 {
    public final PinListFragment fragment;

    private Object process(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 4056:
                int intValue = ((Integer) args[0]).intValue();
                int intValue2 = ((Integer) args[1]).intValue();
                // The failure pair (-1, -999) is ignored. Any other pair runs the same two
                // fragment calls that the argument-free branch below also makes.
                if (intValue == -1 && intValue2 == -999) {
                    return null;
                }
                PinListFragment.dispatchStatic(90141, this.fragment);
                PinListFragment.dispatchStatic(64390, this.fragment);
                return null;
            // This branch reads no arguments. It first passes false to the fragment, then makes
            // the two calls shared with the failure branch, then one more.
            case 4452:
                PinListFragment.dispatchStatic(431357, this.fragment, false);
                PinListFragment.dispatchStatic(90141, this.fragment);
                PinListFragment.dispatchStatic(64390, this.fragment);
                PinListFragment.dispatchStatic(392724, this.fragment);
                return null;
            default:
                return null;
        }
    }

    public ResultCallbackImpl(PinListFragment pinListFragment) {
        this.fragment = pinListFragment;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return process(code, args);
    }

    @Override
    public void onSuccess() {
        process(500178, new Object[0]);
    }

    @Override
    public void onFail(int i, int i2) {
        process(300204, Integer.valueOf(i), Integer.valueOf(i2));
    }
}
