/*
 * Cancel listener for a dialog owned by an ApprovalSelectHelper. It tells the helper's list
 * callback, if one is set, that nothing was picked, then dismisses the helper's bottom sheet.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogCancelListener6 implements DialogInterface.OnCancelListener {
    public final ApprovalSelectHelper owner;

    public Object dispatch(int i, Object... args) {
        return dispatchCancel(i, args);
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
        dispatchCancel(132623, dialogInterface);
    }

    public DialogCancelListener6(ApprovalSelectHelper approvalSelectHelper) {
        this.owner = approvalSelectHelper;
    }

    private Object dispatchCancel(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 3863: {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                // The callback is read through the helper's readField accessor and may be null, so
                // it is checked first. onItemClicked(null) then reports the cancel with no chosen
                // item.
                if (((ListCallback) ApprovalSelectHelper.readField(19318, this.owner)) != null) {
                    ((ListCallback) ApprovalSelectHelper.readField(19318, this.owner)).onItemClicked(null);
                }
                ((MessageBottomSheetFragment) ApprovalSelectHelper.readField(276840, this.owner)).dismiss();
                return null;
            }
            default:
                return null;
        }
    }
}
