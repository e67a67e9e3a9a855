/*
 * Runnable that, when run, pushes a fixed code through runAction, which may forward the owning
 * CommentActivity to a static helper; dispatch routes any code the same way.
 */
package app.ui;

public final class ActionRunnable9 implements Runnable {
    public final CommentActivity owner;

    public Object dispatch(int op, Object... args) {
        return runAction(op, args);
    }

    @Override
    public final void run() {
        runAction(243461);
    }

    public ActionRunnable9(CommentActivity owner) {
        this.owner = owner;
    }

    private Object runAction(int op, Object... args) {
        // Only a remainder of 5255 forwards the owner; every other value returns null.
        int dispatch = op % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (dispatch) {
            case 5255:
                CommentActivity.forwardInstance(553780, owner);
                return null;
            default:
                return null;
        }
    }
}
