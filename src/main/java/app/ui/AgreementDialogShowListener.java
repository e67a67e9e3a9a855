/*
 * When the agreement dialog is shown, unchecks its check box and sets the positive button's
 * enabled state from that box, so the button starts out matching the unchecked box. onShow passes
 * the dialog to a private step dispatcher, which dispatch also exposes.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

public class AgreementDialogShowListener implements DialogInterface.OnShowListener {
    public final FidoScreenLockActivity owner;
    public final CheckBox agreeCheckBox;
    public final AlertDialog alertDialog;

    public AgreementDialogShowListener(FidoScreenLockActivity activity, CheckBox checkBox, AlertDialog dialog) {
        this.owner = activity;
        this.agreeCheckBox = checkBox;
        this.alertDialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        handleStep(249047, dialogInterface);
    }

    private Object handleStep(int nStep, Object... args) {
        // The step number is reduced modulo a value computed at runtime, and the remainder selects
        // the case; any other remainder returns null with no effect.
        switch (nStep % (0x2D86ED1B ^ LoadingCacheMetrics.decodeVarintSafely())) {
            case 4403: {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                this.agreeCheckBox.setChecked(false);
                // -1 is DialogInterface.BUTTON_POSITIVE, and running from onShow means the
                // dialog's buttons already exist when it is looked up.
                this.alertDialog.getButton(-1).setEnabled(this.agreeCheckBox.isChecked());
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int a, Object... b) {
        return handleStep(a, b);
    }
}
