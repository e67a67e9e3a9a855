/*
 * Click listener for a dialog that routes each click, with its dialog and button, through an
 * integer-coded dispatch tied to an AccountDialogController.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener30 implements DialogInterface.OnClickListener {
    public final AccountDialogController owner;

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    private Object handleClick(int i, Object... objArr) {
        // Which case runs depends on the code's remainder against a divisor built from
        // RuntimeState.initCachedValue(); codes that match no case return null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialog = (DialogInterface) objArr[0];
                int which = (Integer) objArr[1];
                return null;
            default:
                return null;
        }
    }

    public DialogClickListener30(AccountDialogController controller) {
        owner = controller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatch(3890, dialog, which);
    }
}
