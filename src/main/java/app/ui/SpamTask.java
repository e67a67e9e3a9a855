/*
 * Runnable holding a CommentActivity and a SettingsData2 set at construction. Its dispatcher's one
 * case passes both to CommentActivity.forwardInstance, and both run and invoke enter that
 * dispatcher.
 */
package app.ui;

public final class SpamTask implements Runnable {
    public final CommentActivity target;
    public final SettingsData2 callback;

    @Override
    public final void run() {
        dispatch(153329);
    }

    public Object invoke(int ordinal, Object... args) {
        return dispatch(ordinal, args);
    }

    public SpamTask(CommentActivity target, SettingsData2 callback) {
        this.target = target;
        this.callback = callback;
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255: {
                CommentActivity.forwardInstance(579541, this.target, this.callback);
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
