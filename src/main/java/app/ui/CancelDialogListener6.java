/*
 * Dialog cancel listener that routes onCancel through an integer-selected switch. Its matching
 * case passes the owning WholeSheetActivity and the cancelled dialog to the activity's static
 * dispatcher.
 */
package app.ui;

import android.content.DialogInterface;

public final class CancelDialogListener6 implements DialogInterface.OnCancelListener {
    public final WholeSheetActivity owner;

    public CancelDialogListener6(WholeSheetActivity activity) {
        this.owner = activity;
    }

    public Object dispatch(int what, Object... args) {
        return onCancelDialog(what, args);
    }

    private Object onCancelDialog(int what, Object... args) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3863:
                // args[0] must be a DialogInterface; onCancel supplies the cancelled dialog in
                // that slot.
                DialogInterface dialog = (DialogInterface) args[0];
                WholeSheetActivity.dispatchStatic(489410, this.owner, dialog);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        onCancelDialog(621911, dialog);
    }
}
