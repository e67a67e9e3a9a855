/*
 * Dialog click listener that notifies the owning AttachmentDownloadActivity through its static
 * accessField call and then finishes that activity, when the reduced dispatch code selects the
 * handling case.
 */
package app.ui;

import android.content.DialogInterface;

public class CancelClickListener9 implements DialogInterface.OnClickListener {
    public final AttachmentDownloadActivity activity;

    public CancelClickListener9(AttachmentDownloadActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        xavRuntimeDispatch(422360, dialog, which);
    }

    public Object dispatch(int i, Object... args) {
        return xavRuntimeDispatch(i, args);
    }

    private Object xavRuntimeDispatch(int i, Object... args) {
        // The incoming code is reduced modulo a divisor built from DispatchKey.value(), so only
        // codes whose remainder matches a case do anything; every other code returns null.
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                AttachmentDownloadActivity.accessField(206060, this.activity);
                this.activity.finish();
                return null;
            }
            default:
                return null;
        }
    }
}
