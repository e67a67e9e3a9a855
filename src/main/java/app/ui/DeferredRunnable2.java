/*
 * Runnable whose run sends code 579831 with Boolean false to ApprovalAttachmentFragment for the
 * host's owner. run and dispatch share runTask, and any other reduced code does nothing and
 * returns null.
 */
package app.ui;

public class DeferredRunnable2 implements Runnable {

	public final PasskeyCallback host;

	public DeferredRunnable2(PasskeyCallback host) {
		this.host = host;
	}

    public Object dispatch(int id, Object... args) {
        return runTask(id, args);
    }

    @Override
	public void run() {
        runTask(359345);
    }

    /**
     * The divisor comes from RuntimeState, so whether run's fixed code reaches case 5255 depends
     * on that value.
     */
    private Object runTask(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            default:
                return null;
            case 5255:
                ApprovalAttachmentFragment.dispatchStatic(579831, this.host.owner, Boolean.valueOf(false));
                return null;
        }
    }
}
