/*
 * Runnable that, when run, asks ActionTarget's static dispatcher to act on the stored target.
 * handle returns null for every opcode.
 */
package app.ui;

public final class RunnableTask implements Runnable {

    public final ActionTarget target;

    public RunnableTask(ActionTarget target) {
        this.target = target;
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public final void run() {
        handle(623303);
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255: {
                ActionTarget.dispatchStatic(251231, target);
                return null;
            }
            default:
                return null;
        }
    }
}
