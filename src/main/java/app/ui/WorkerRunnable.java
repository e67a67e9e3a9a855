/*
 * Runnable that, when run, asks ActionTarget.execute to act on the owner given at construction.
 */
package app.ui;

public final class WorkerRunnable implements Runnable {
    public final ActionTarget owner;

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public final void run() {
        handle(558923, new Object[0]);
    }

    public WorkerRunnable(ActionTarget actionTarget) {
        this.owner = actionTarget;
    }

    private Object handle(int i, Object... objArr) {
        // Only a remainder of 5255 acts; any other code returns null without calling the owner.
        switch (i % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 5255:
                ActionTarget.execute(334927, this.owner);
                break;
        }
        return null;
    }
}
