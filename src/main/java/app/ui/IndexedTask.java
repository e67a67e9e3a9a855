/*
 * Runnable that stores a CommentActivity and two ints at construction. On run, if handle maps the
 * code to case 5255, it passes them to CommentActivity.forwardInstance(476526, target, index,
 * extra).
 */
package app.ui;

public final class IndexedTask implements Runnable {
    public final CommentActivity target;
    public final int index;
    public final int extra;

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override // java.lang.Runnable
    public final void run() {
        handle(230585);
    }

    public IndexedTask(CommentActivity commentActivity, int i, int i2) {
        this.target = commentActivity;
        // index and extra are final, so every run of one instance forwards the same pair of
        // values.
        this.index = i;
        this.extra = i2;
    }

    // Routes calls by code; the divisor depends on a runtime value.
    private Object handle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                {
                    CommentActivity target = this.target;
                    int index = this.index;
                    int extra = this.extra;
                    CommentActivity.forwardInstance(476526, target, index, extra);
                    return null;
                }
            default:
                return null;
        }
    }
}
