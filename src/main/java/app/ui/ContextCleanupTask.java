/*
 * Runnable that, when run, passes its stored context to one PageJumpDialog static action chosen by
 * code. run and dispatch share a private switch, and a code that matches no case does nothing and
 * returns null.
 */
package app.ui;

import android.content.Context;

public final class ContextCleanupTask implements Runnable {
    public final Context context;

    public Object dispatch(int code, Object... obj) {
        return dispatchInternal(code, obj);
    }

    @Override // java.lang.Runnable
    public final void run() {
        dispatchInternal(430163);
    }

    public ContextCleanupTask(Context context) {
        this.context = context;
    }

    private Object dispatchInternal(int code, Object... obj) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                {
                    PageJumpDialog.dispatchStatic(579424, this.context);
                    return null;
                }
            default:
                return null;
        }
    }
}
