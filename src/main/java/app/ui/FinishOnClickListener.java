/*
 * Dialog button listener for a CancelConfirmDialog that closes the dialog and then finishes the
 * host's activity. onClick and dispatch both pass their arguments into the same switch.
 */
package app.ui;

import android.content.DialogInterface;

public class FinishOnClickListener implements DialogInterface.OnClickListener
{
    public final CancelConfirmDialog host;

    public Object dispatch(int mode, Object... a) {
        return onClick9(mode, a);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        onClick9(177716, dialog, which);
    }

    public FinishOnClickListener(CancelConfirmDialog host) {
        this.host = host;
    }

    private Object onClick9(int c1, Object... args) {
        // The code is reduced modulo a runtime-computed value; only remainder 3890 acts, and every
        // other remainder returns null.
        switch (c1 % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                // The dialog is dismissed first, and only then is the hosting activity finished.
                dialog.dismiss();
                host.getActivity().finish();
                return null;
            }
            default:
                return null;
        }
    }
}
