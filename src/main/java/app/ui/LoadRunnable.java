/*
 * Runs a deferred step for a FidoScreenLockActivity. It gets a UafHandler from a static dispatch
 * and calls hideProgress with the app context plus a response, a Handler and an Integer limit, all
 * read from the activity.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

import com.lansabex.mms.ui.component.MDAppEX;

public class LoadRunnable implements Runnable {

    public final FidoScreenLockActivity presenter;

    /**
     * The opcode is taken modulo a value built from RuntimeState at run time, and only a remainder
     * of 5255 does any work.
     */
    private Object dispatchLoad(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                UafHandler utils = (UafHandler) UafHandler.dispatchStatic(547251);
                Context context = MDAppEX.getAppContext();
                // These values are read when run executes, not when the runnable is built, so
                // changes made to the activity in between are seen.
                UafResponseInfo result = (UafResponseInfo) FidoScreenLockActivity.dispatchStatic(96685, presenter);
                Handler handler = (Handler) FidoScreenLockActivity.dispatchStatic(96683, presenter);
                Integer uploadLimit = (Integer) FidoScreenLockActivity.dispatchStatic(502276, presenter);
                utils.hideProgress(context, result, handler, uploadLimit);
                return null;
        }
        return null;
    }

    public LoadRunnable(FidoScreenLockActivity presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        dispatchLoad(127577);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchLoad(opcode, args);
    }

}
