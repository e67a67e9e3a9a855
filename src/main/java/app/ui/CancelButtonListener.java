package app.ui;

import android.content.DialogInterface;

// Closes the leave-confirmation of the auto reply screen and stays on it
public class CancelButtonListener implements DialogInterface.OnClickListener {
    public final AutoReplyFragment host;

    public CancelButtonListener(AutoReplyFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AutoReplyFragment.dispatchStatic(9, host, false);
    }
}
