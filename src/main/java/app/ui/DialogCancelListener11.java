/*
 * Forwards a dialog cancel event to DocViewActivity through an op-code switch; the matching branch
 * hands the host and the dialog to DocViewActivity.dispatchAction2, and each path returns null.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogCancelListener11 implements DialogInterface.OnCancelListener {
    /**
     * Activity passed as the first argument to the static cancel handler.
     */
    public final DocViewActivity host;

    public DialogCancelListener11(DocViewActivity host) {
        this.host = host;
    }

    public Object dispatch(int op, Object... args) {
        return handleCancel(op, args);
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        handleCancel(132623, dialog);
    }

    private Object handleCancel(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3863:
                DialogInterface dialog = (DialogInterface) args[0];
                DocViewActivity.dispatchAction2(231892, host, dialog);
                return null;
        }
        return null;
    }
}
