/*
 * Captures a BoardCommentFragment and two ints at construction so that run() can later forward all
 * three, in that order, to BoardCommentFragment.dispatchLayout through the dispatch switch.
 */
package app.ui;

public final class DelayedTaskRunnable implements Runnable {

    public final BoardCommentFragment owner;

    public final int index;

    public final int limit;

    public Object invoke(int op, Object... operands) {
        return dispatch(op, operands);
    }

    private Object dispatch(int op, Object... operands) {
        // The case is chosen by op modulo a divisor computed from RuntimeState.initCachedValue()
        // on each call; any remainder without a case returns null and does nothing.
        return switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255 -> {
                BoardCommentFragment boardCommentFragment2 = this.owner;
                int n3 = this.index;
                int n4 = this.limit;
                // The fields are passed in construction order, owner, index, limit, after a fixed
                // operation code.
                BoardCommentFragment.dispatchLayout(290082, (Object) boardCommentFragment2, n3, n4);
                yield null;
            }
            default -> null;
        };
    }

    public DelayedTaskRunnable(BoardCommentFragment boardCommentFragment, int n, int n2) {
        this.owner = boardCommentFragment;
        this.index = n;
        this.limit = n2;
    }

    @Override
    public final void run() {
        this.dispatch(307841, new Object[0]);
    }
}
