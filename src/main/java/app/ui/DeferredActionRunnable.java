/*
 * Runnable that, when run, asks BoardCommentFragment to perform a step through its static
 * dispatchLayout. run() and dispatch share one switch that reduces the code by a runtime-derived
 * divisor, and unmatched codes do nothing.
 */
package app.ui;

public final class DeferredActionRunnable implements Runnable {
    public final BoardCommentFragment fragment;

    public DeferredActionRunnable(BoardCommentFragment boardCommentFragment) {
        this.fragment = boardCommentFragment;
    }

    public Object dispatch(int opcode, Object... args) {
        return runDeferred(opcode, args);
    }

    @Override
    public final void run() {
        runDeferred(127577);
    }

    private Object runDeferred(int opcode, Object... args) {
        switch (opcode % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 5255:
                BoardCommentFragment.dispatchLayout(251253, this.fragment);
                return null;
            default:
                return null;
        }
    }
}
