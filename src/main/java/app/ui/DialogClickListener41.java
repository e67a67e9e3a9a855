/*
 * Receives a dialog button click for a FidoScreenLockActivity and routes it through an op-code
 * switch; the matching branch unpacks the dialog and the button index and returns null.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener41 implements DialogInterface.OnClickListener {
    public final FidoScreenLockActivity host;

    public DialogClickListener41(FidoScreenLockActivity host) {
        this.host = host;
    }

    public Object dispatch(int op, Object... args) {
        return handleDialogClick(op, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleDialogClick(602624, dialog, which);
    }

    private Object handleDialogClick(int op, Object... args) {
        // Op codes that match no case also return null.
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                return null;
        }
        return null;
    }
}
