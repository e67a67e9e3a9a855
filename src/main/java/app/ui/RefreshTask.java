/*
 * Runnable that hands a memo viewport to an action target: run goes through a coded dispatcher,
 * which on a matching code passes both stored objects to ActionTarget's static dispatch.
 */
package app.ui;

public final class RefreshTask implements Runnable {
    public final MemoViewport target;
    public final ActionTarget source;

    public Object dispatch(int actionCode, Object... args) {
        return this.dispatchRun(actionCode, (Object[]) args);
    }

    @Override
    public final void run() {
        this.dispatchRun(179081);
    }

    public RefreshTask(ActionTarget source, MemoViewport target) {
        this.source = source;
        this.target = target;
    }

    private Object dispatchRun(int actionCode, Object... args) {
        // Modulo a divisor built from DispatchKey.value(), a remainder of 5255 does the work; any
        // other code is ignored and returns null.
        switch(actionCode % (0x2d86ed1b ^ DispatchKey.value())) {
        case 5255:
            ActionTarget.dispatch(379992, this.source, this.target);
            return null;
        default:
            return null;
        }
    }
}
