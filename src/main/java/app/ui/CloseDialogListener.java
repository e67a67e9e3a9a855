/*
 * Closes the attachment download screen when a dialog button is pressed. onClick passes the dialog
 * and the button index to handle. When the call code leaves a remainder of 3890, handle removes
 * dialog 37 from the AttachmentDownloadActivity and finishes that activity.
 */
package app.ui;

import android.content.DialogInterface;

public class CloseDialogListener implements DialogInterface.OnClickListener {

    // Runs the action selected by the call code.
    private Object handle(int code, Object... args) {
        if (code % (0x2d86ed1b ^ RuntimeState.initCachedValue()) != 3890) {
            return null;
        }
        DialogInterface dialogInterface = (DialogInterface) args[0];
        int intValue = ((Integer) args[1]).intValue();
        // removeDialog is called before finish, and the button that was pressed does not change
        // the outcome.
        this.activity.removeDialog(37);
        this.activity.finish();
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public final AttachmentDownloadActivity activity;

    public CloseDialogListener(AttachmentDownloadActivity attachmentDownloadActivity) {
        this.activity = attachmentDownloadActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        handle(454550, dialogInterface, new Integer(i));
    }
}
