/*
 * Runnable that, when run, gets an instance from DownloadController's static dispatcher and calls
 * an operation on it.
 */
package app.ui;

public class DelayedTask3 implements Runnable {
    public final AttachHandler owner;

    public DelayedTask3(AttachHandler owner) {
        this.owner = owner;
    }

    public Object dispatch(int op, Object... a) {
        return runTask(op, a);
    }

    @Override
    public void run() {
        // run calls runTask directly, skipping dispatch, and work happens only if the opcode's
        // remainder selects case 5255.
        runTask(24569);
    }

    private Object runTask(int op, Object... a) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255: {
                ((DownloadController) DownloadController.dispatchStatic(309078)).dispatch(212458);
                return null;
            }
        }
        return null;
    }
}
