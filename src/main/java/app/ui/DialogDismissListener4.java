/*
 * Dialog button handler for ValidFuncDialog that dismisses the dialog, records in AppSettings that
 * the dialog was shown, and then turns auto-save off.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogDismissListener4 implements DialogInterface.OnClickListener {
	public final ValidFuncDialog host;

	public DialogDismissListener4(ValidFuncDialog host) {
		this.host = host;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    AppSettings.getInstance().setDialogShown(true);
    if (AppSettings.getInstance().isDialogShown() == true) {
		AppSettings.getInstance().setAutoSaveEnabled(false);
    }
	}
}
