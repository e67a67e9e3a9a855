/*
 * Confirms a selection dialog. It notifies the helper's list callback, if there is one, with a
 * null item, and then dismisses the helper's bottom sheet. Both objects are fetched from the
 * ApprovalSelectHelper through readField with numeric selectors.
 */
package app.ui;

import android.content.DialogInterface;

public class ConfirmClickListener3
implements DialogInterface.OnClickListener {
    public final ApprovalSelectHelper dialogHolder;

    public ConfirmClickListener3(ApprovalSelectHelper approvalSelectHelper) {
        this.dialogHolder = approvalSelectHelper;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        this.handleConfirm(428798, dialogInterface, n);
    }

    private Object handleConfirm(int n, Object ... objectArray) {
        DialogInterface dialogInterface;
        switch (n %= RuntimeState.initCachedValue() ^ 0x2D86ED1B) {
            case 3890: {
                dialogInterface = (DialogInterface)objectArray[0];
                ((Integer)objectArray[1]).intValue();
                // The callback is notified with null before the dismissal. The sheet is dismissed
                // whether or not a callback exists.
                if ((ListCallback)ApprovalSelectHelper.readField(19318, this.dialogHolder) != null) {
                    ((ListCallback)ApprovalSelectHelper.readField(19318, this.dialogHolder)).onItemClicked(null);
                }
                ((MessageBottomSheetFragment)ApprovalSelectHelper.readField(276840, this.dialogHolder)).dismiss();
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handleConfirm(n, objectArray);
    }
}
