/*
 * Runnable that captures an ActionTarget and an x, y point and, when run, passes them to
 * ActionTarget's static dispatch. run() and dispatch share one switch that reduces the code by a
 * runtime-derived divisor.
 */
package app.ui;

public final class PositionUpdateRunnable implements Runnable {
    public final ActionTarget target;
    /**
     * The coordinates are final, so running the same instance again reapplies the same point.
     */
    public final float x;
    public final float y;

    public PositionUpdateRunnable(ActionTarget actionTarget, float x, float y) {
        this.target = actionTarget;
        this.x = x;
        this.y = y;
    }

    public Object dispatch(int opcode, Object... args) {
        return applyPosition(opcode, args);
    }

    @Override
    public final void run() {
        applyPosition(488105);
    }

    private Object applyPosition(int opcode, Object... args) {
        switch (opcode % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 5255:
                ActionTarget.dispatchStatic(199717, this.target, this.x, this.y);
                return null;
            default:
                return null;
        }
    }
}
