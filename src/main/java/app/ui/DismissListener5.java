/*
 * Dismiss listener for a dialog tied to UrgentNoticeActivity. Each dismissal routes a fixed id
 * through handleCall, whose handled branch passes the held activity to
 * UrgentNoticeActivity.dispatchStatic.
 */
package app.ui;

import android.content.DialogInterface;

public class DismissListener5 implements DialogInterface.OnDismissListener {
    public final UrgentNoticeActivity presenter;

    public DismissListener5(UrgentNoticeActivity presenter) {
        this.presenter = presenter;
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override  // android.content.DialogInterface$OnDismissListener
    public void onDismiss(DialogInterface dialog) {
        // The dismissed dialog travels in args but is not read. As a result, the outcome is the
        // same however the dialog was closed.
        handleCall(184244, dialog);
    }

    // Routes a call id to its handler; the divisor is derived at runtime.
    private Object handleCall(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 3980: {
                UrgentNoticeActivity.dispatchStatic(257631, presenter);
                return null;
            }
            default:
                return null;
        }
    }
}
