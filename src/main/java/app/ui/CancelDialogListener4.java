/*
 * Dialog button listener whose click goes through handle, where a matching id reopens the send-log
 * dialog on the held SendLogView.
 */
package app.ui;

import android.content.DialogInterface;

public class CancelDialogListener4 implements DialogInterface.OnClickListener {
    public final SendLogView dialog;

    public CancelDialogListener4(SendLogView dialog) {
        this.dialog = dialog;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x2D86ED1B ^ DispatchKey.initCachedValue())) {
            case 3890: {
                DialogInterface paramDialogInterface = (DialogInterface) args[0];
                // args[1] is unboxed as an int, so a non-Integer argument here throws
                // ClassCastException.
                int paramInt = (int) args[1];
                dialog.showSendLogDialog();
                return null;
            }
        }
        return null;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        handle(74708, paramDialogInterface, paramInt);
    }

    public Object dispatch(int id, Object... args) { return handle(id, args); }
}
