/*
 * Dialog button listener for an ApprovalDialogFragment. onClick packs the dialog and the pressed
 * button index into handleDialogClick, which dispatch also reaches with caller-chosen keys.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener46 implements DialogInterface.OnClickListener {
    public final ApprovalDialogFragment owner;

    public DialogClickListener46(ApprovalDialogFragment owner) {
        this.owner = owner;
    }

    private Object handleDialogClick(int key, Object... args) {
        switch (key % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                // This branch unpacks both arguments and returns null without touching the owner
                // or the dialog.
                int which = (Integer) args[1];
                break;
            }
        }
        return null;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleDialogClick(544682, dialog, which);
    }

    public Object dispatch(int key, Object... args) {
        return handleDialogClick(key, args);
    }
}
