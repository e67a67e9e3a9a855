/*
 * Runnable that passes its PushSyncWorker to that class's static dispatch, so that work happens on
 * whatever thread runs it.
 */
package app.ui;

public final class RunTaskRunnable implements Runnable {
    public final PushSyncWorker owner;

    public RunTaskRunnable(PushSyncWorker worker) {
        this.owner = worker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        xavRuntimeDispatch(488105);
    }

    public Object dispatch(int i, Object... args) {
        return xavRuntimeDispatch(i, args);
    }

    private Object xavRuntimeDispatch(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 5255:
                // Any exception from the static call propagates to the thread running this
                // runnable.
                PushSyncWorker.dispatchStatic(180294, this.owner);
                return null;
            default:
                return null;
        }
    }
}
