/*
 * A Runnable that, when run, calls MailViewFragment.dispatchStatic4 with action 225773 and the
 * fragment given at construction.
 */
package app.ui;

public class FinishRunnable implements Runnable {
    public final MailViewFragment owner;

    public Object dispatch(int action, Object... args) {
        return dispatchFinish(action, args);
    }

    @Override
    public void run() {
        dispatchFinish(172643);
    }

    public FinishRunnable(MailViewFragment mailViewFragment) {
        this.owner = mailViewFragment;
    }

    private Object dispatchFinish(int action, Object... args) {
        // Only remainder 5255 of the runtime-reduced code does anything; every other remainder
        // returns null.
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                MailViewFragment.dispatchStatic4(225773, this.owner);
                return null;
            default:
                return null;
        }
    }
}
