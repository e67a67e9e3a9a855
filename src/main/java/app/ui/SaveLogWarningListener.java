package app.ui;

import android.content.DialogInterface;

/** Confirm button of the save-log-to-file warning: stops writing the log to a file. */
public class SaveLogWarningListener implements DialogInterface.OnClickListener {
    public final SendLogView owner;

    public SaveLogWarningListener(SendLogView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.disableWriteLogToFile();
    }
}
