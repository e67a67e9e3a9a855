package app.ui;

import android.content.DialogInterface;

/** Confirm button of the log-sending server failure message: closes the message. */
public class ServerFailureDialogListener implements DialogInterface.OnClickListener {
    public final SendLogView owner;

    public ServerFailureDialogListener(SendLogView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
