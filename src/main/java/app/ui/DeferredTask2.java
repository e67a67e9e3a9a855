/*
 * Runnable that, when run, asks its BoardCommentFragment to perform one fixed action through the
 * fragment's dispatch method; it keeps no other state.
 */
package app.ui;

public final class DeferredTask2 implements Runnable {

    public final  BoardCommentFragment owner;

    public Object dispatch(int action, Object... args) {
        return runDeferred(action, args);
    }

    @Override
    public final void run() {
        // run passes no arguments, so the case it reaches must not read args; the matching case
        // only calls owner.dispatch.
        runDeferred(0x4FDF3);
    }

    public DeferredTask2(BoardCommentFragment commentFragment) {
        super();
        owner = commentFragment;
    }

    private Object runDeferred(int action, Object... args) {
        // select the action by its code
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255: {
                this.owner.dispatch(0x1AB87);
                return null;
            }
        }
        return null;
    }
}
