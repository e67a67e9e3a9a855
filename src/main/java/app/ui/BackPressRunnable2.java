/*
 * Runnable that calls onBackPressed on the activity hosting its ScheduleDetailFragment when handle
 * maps the code to case 5255; any other case does nothing.
 */
package app.ui;

public class BackPressRunnable2 implements Runnable {
    public final ScheduleDetailFragment owner;

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override // java.lang.Runnable
    public void run() {
        handle(179081);
    }

    public BackPressRunnable2(ScheduleDetailFragment scheduleDetailFragment) {
        this.owner = scheduleDetailFragment;
    }

    // Routes calls by code; the divisor depends on a runtime value.
    private Object handle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // getActivity returns null after the fragment detaches, so running this after
                // detach throws NullPointerException.
                this.owner.getActivity().onBackPressed();
                return null;
            default:
                return null;
        }
    }
}
