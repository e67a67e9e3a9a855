/*
 * A Runnable that, when run, passes a fixed selector to its private switch. The matching branch
 * hands the owning CommentActivity to CommentActivity.forwardInstance. dispatch lets callers send
 * any selector and arguments through the same switch.
 */
package app.ui;

public final class ActionRunnable5 implements Runnable {
    public final CommentActivity owner;

    public ActionRunnable5(CommentActivity owner) {
        this.owner = owner;
    }

    public Object dispatch(int fk, Object... fp) {
        return this.execute(fk, fp);
    }

    @Override
    public final void run() {
        this.execute(121139);
    }

    private Object execute(int fk, Object... fp) {
        // The selector is taken modulo a key derived from RuntimeState. Only a remainder of 5255
        // reaches the forwarding call, and every other selector returns null.
        switch (fk % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255: {
                CommentActivity.forwardInstance(19432, this.owner);
                return null;
            }
        }
        return null;
    }
}
