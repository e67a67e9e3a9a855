/*
 * Binds a MailDeleteDialog, an id array and a flag when it is created. On a button press it hands
 * all three to the dialog's static handler through one fixed code.
 */
package app.ui;

import android.content.DialogInterface;

/**
 * Forwards a dialog click to the host dialog together with the selected ids
 * and the checked option.
 */
public class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final MailDeleteDialog dialog;
    public final long[] ids;
    public final boolean checked;

    public Object dispatch(int i, Object... objArr) {
        return handleChoice(i, objArr);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        handleChoice(551120, dialogInterface, i);
    }

    public DialogChoiceListener(MailDeleteDialog mailDeleteDialog, long[] jArr, boolean z) {
        this.dialog = mailDeleteDialog;
        // The array reference is stored as given. If the caller changes its elements before the
        // press, the handler sees those changes.
        this.ids = jArr;
        this.checked = z;
    }

    private Object handleChoice(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ JniBridgePart2.initCachedValue())) {
            case 3890: {
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                ((Integer) objArr[1]).intValue();
                MailDeleteDialog.dispatchStatic(135218, this.dialog, this.ids, this.checked);
                return null;
            }
            default:
                return null;
        }
    }
}
