/*
 * Cancel handler for ValidFuncDialog that dismisses the dialog and then updates two AppSettings
 * flags.
 */
package app.ui;

import android.content.DialogInterface;

public class CancelDialogListener7 implements DialogInterface.OnCancelListener {
    public final ValidFuncDialog owner;

    public CancelDialogListener7(ValidFuncDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        AppSettings.getInstance().setFlagA(true);

        // Flag A is read again from the singleton after it is set, and flag B is cleared only when
        // that read returns true.
        if (AppSettings.getInstance().isFlagA()) {
            AppSettings.getInstance().setFlagB(false);
        }
    }
}
