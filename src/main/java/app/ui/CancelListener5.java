/*
 * Sends dialog cancellation on to UrgentNoticeActivity: onCancel passes the DialogInterface into a
 * dispatch method whose working case calls the activity's static dispatcher with code 257631.
 */
package app.ui;

import android.content.DialogInterface;

public class CancelListener5 implements DialogInterface.OnCancelListener {
    public final UrgentNoticeActivity dialog;

    public Object dispatch(int action, Object... args) {
        return dispatchCancel(action, args);
    }

    @Override
    public void onCancel(DialogInterface dialog0) {
        // The cancelled dialog is passed as an argument, but the handling case does not use it.
        dispatchCancel(158375, dialog0);
    }

    public CancelListener5(UrgentNoticeActivity urgentNoticeActivity) {
        this.dialog = urgentNoticeActivity;
    }

    private Object dispatchCancel(int action, Object... args) {
        // The code is reduced modulo a runtime-derived divisor; only remainder 3863 acts.
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3863: {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                UrgentNoticeActivity.dispatchStatic(257631, this.dialog);
                return null;
            }
            default:
                return null;
        }
    }
}
