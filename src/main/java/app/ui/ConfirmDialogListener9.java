/*
 * Turns a dialog button press into a single dispatch call on the recipient list fragment, which
 * receives only an action code.
 */
package app.ui;

import android.content.DialogInterface;

public class ConfirmDialogListener9 implements DialogInterface.OnClickListener {
    public final RecipientListFragment host;

    public Object dispatch(int i, Object... objArr) {
        return handleAction(i, objArr);
    }

    public ConfirmDialogListener9(RecipientListFragment recipientListFragment) {
        this.host = recipientListFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        handleAction(506054, dialogInterface, i);
    }

    /**
     * The modulus comes from RuntimeState at runtime. Only a code whose remainder matches the case
     * reaches the fragment; every other code returns null.
     */
    private Object handleAction(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                this.host.dispatch(392947);
                return null;
            }
            default:
                return null;
        }
    }
}
