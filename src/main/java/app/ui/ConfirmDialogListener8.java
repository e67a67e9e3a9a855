/*
 * Dialog click listener that holds an approval dialog fragment. Each click forwards the dialog and
 * button index into dispatchInternal, whose matching case reads both arguments and returns null
 * without calling the host.
 */
package app.ui;

import android.content.DialogInterface;

public class ConfirmDialogListener8 implements DialogInterface.OnClickListener {
    public final ApprovalDialogFragment host;

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    public ConfirmDialogListener8(ApprovalDialogFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatchInternal(467426, dialog, which);
    }

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                return null;
            }
            default:
                return null;
        }
    }
}
