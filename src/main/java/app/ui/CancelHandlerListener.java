/*
 * Passes a dialog's cancel event on to LoadingDialogHelper under event key 25762, together with
 * the Handler given at construction. Both onCancel and dispatch go through handle. handle picks
 * its branch from the key's remainder by a divisor computed from RuntimeState, and for any other
 * remainder it does nothing and returns null.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Handler;

public final class CancelHandlerListener implements DialogInterface.OnCancelListener {

    public final Handler handler;

    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        handle(203441, dialogInterface);
    }

    public CancelHandlerListener(Handler handler) {
        this.handler = handler;
    }

    private Object handle(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3863:
                {
                    DialogInterface dialogInterface = (DialogInterface) args[0];
                    LoadingDialogHelper.dispatchDialogEvent(25762, handler, dialogInterface);
                    return null;
                }
            default:
                return null;
        }
    }
}
