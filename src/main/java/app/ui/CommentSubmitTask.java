/*
 * Starts authentication through the shared UafHandler, using the app context and the owning
 * FidoScreenLockActivity's response info, handler and integer argument, then passes true back to
 * the activity.
 */
package app.ui;

import android.os.Handler;

import com.lansabex.mms.ui.component.MDAppEX;

public class CommentSubmitTask implements Runnable {
    public final FidoScreenLockActivity owner;


    public CommentSubmitTask(FidoScreenLockActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        runTask(63197);
    }

    public Object dispatch(int mode, Object... params) {
        return runTask(mode, params);
    }

    private Object runTask(int mode, Object... params) {
        switch (mode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // The activity's values are read when the task runs, not when it is built, so they
            // reflect its state at that moment.
            case 5255:
                ((UafHandler) UafHandler.dispatchStatic(547251)).onAuthStarted(MDAppEX.getAppContext(), (UafResponseInfo) FidoScreenLockActivity.dispatchStatic(96685, owner), (Handler) FidoScreenLockActivity.dispatchStatic(96683, owner), (Integer) FidoScreenLockActivity.dispatchStatic(502276, owner));

                FidoScreenLockActivity.dispatchStatic(579540, owner, Boolean.valueOf(true));
                return null;
            default:
                return null;
        }
    }
}
