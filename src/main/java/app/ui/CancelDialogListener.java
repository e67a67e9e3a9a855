/*
 * Dialog button listener for DataSyncFragment that cancels the dialog when its dispatch id
 * matches. The button index is passed through, but it does not change the outcome.
 */
package app.ui;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public final DataSyncFragment dialogOwner;

    public CancelDialogListener(DataSyncFragment dialogOwner) {
        this.dialogOwner = dialogOwner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        cancelDialog(235658, dialog, which);
    }

    private Object cancelDialog(int id, Object... args) {
        // Ids that do not land on this case leave the dialog open and return null.
        switch (id % (0x2d86ed1b ^ DispatchSeed.get())) {

            // dialog 취소 처리
            case 3890:
                DialogInterface dialog = (DialogInterface) args[0];
                int requestCode = (Integer) args[1];

                dialog.cancel();
                break;
        }
        return null;
    }

    public Object dispatch(int a, Object... var2) {
        return this.cancelDialog(a, var2);
    }
}
