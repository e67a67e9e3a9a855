/*
 * Runnable that, when run, sends a fixed id through handleCall. If the id's remainder against the
 * DispatchSeed-derived divisor selects the handled branch, the held MailViewFragment is passed to
 * MailViewFragment.dispatchStatic4.
 */
package app.ui;

public class DeferredRunnable3 implements Runnable {
    public final MailViewFragment fragment;

    public DeferredRunnable3(MailViewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * dispatch exposes the same routing to callers that supply their own id, and every path
     * returns null.
     */
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override
    public void run() {
        handleCall(603989);
    }

    // Routes a call id to its handler; the divisor is derived at runtime.
    private Object handleCall(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 5255: {
                MailViewFragment.dispatchStatic4(19758, fragment);
                return null;
            }
            default:
                return null;
        }
    }
}
