/*
 * Runnable that passes its CommentActivity to the static CommentActivity.forwardInstance with a
 * fixed code when run; dispatch offers the same run by number.
 */
package app.ui;

public final class CallbackRunnable2 implements Runnable {
    public final CommentActivity owner;

    public CallbackRunnable2(CommentActivity owner) {
        this.owner = owner;
    }

    public Object dispatch(int code, Object... args) {
        // Only a remainder of 5255 calls run; every path returns null.
        switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
            case 5255:
                run();
                return null;
            default:
                return null;
        }
    }

    @Override public final void run() {
        CommentActivity.forwardInstance(264078, owner);
    }
}
