/*
 * A Runnable that, when run, asks BoardCommentFragment's static layout dispatcher to perform
 * action 51739 on the fragment it holds.
 */
package app.ui;

public final class ClearRunnable implements Runnable {
    public final BoardCommentFragment fragment;

    public Object dispatch(int action, Object... args) {
        return dispatchClear(action, args);
    }

    @Override
    public final void run() {
        dispatchClear(494543);
    }

    public ClearRunnable(BoardCommentFragment boardCommentFragment) {
        this.fragment = boardCommentFragment;
    }

    private Object dispatchClear(int action, Object... args) {
        // The action code is reduced modulo a divisor derived from RuntimeState; only remainder
        // 5255 calls the fragment, and every other remainder returns null.
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                BoardCommentFragment.dispatchLayout(51739, this.fragment);
                return null;
            default:
                return null;
        }
    }
}
