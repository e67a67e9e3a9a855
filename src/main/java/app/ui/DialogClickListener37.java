/*
 * Passes a dialog button press, with the dialog, the pressed button id and the held
 * StatusCallback, on to PasswordDialogHelper.Companion.dispatch.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogClickListener37 implements DialogInterface.OnClickListener {
    public final StatusCallback statusCallback;

    public DialogClickListener37(StatusCallback statusCallback) {
        this.statusCallback = statusCallback;
    }

    public Object dispatch(int key, Object... params) {
        return handleEvent(key, params);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        handleEvent(
                370856,
                dialog,
                which
        );
    }

    private Object handleEvent(int key, Object... params) {
        switch (key % (0x2d86ed1b ^ DispatchKey.get())) {
            // The case label here is 3890, not the 3891 used by the view click listeners.
            case 3890: {
                DialogInterface dialog = (DialogInterface) params[0];
                // The varargs call autoboxed which into an Integer, and it is unboxed here.
                int which = (Integer) params[1];
                PasswordDialogHelper.Companion.dispatch(
                        399166,
                        statusCallback,
                        dialog,
                        which
                );
                return null;
            }
        }

        return null;
    }

}
