/*
 * Dialog button handler that dismisses the dialog and then finishes QuickResponseSettingActivity,
 * ignoring which button was pressed.
 */
package app.ui;

import android.content.DialogInterface;

public class FinishDialogListener implements DialogInterface.OnClickListener {
    public final QuickResponseSettingActivity owner;

    public FinishDialogListener(QuickResponseSettingActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        owner.finish();
    }
}
