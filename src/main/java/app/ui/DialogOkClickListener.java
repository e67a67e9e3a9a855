package app.ui;

import android.content.DialogInterface;

// The OK button of the home screen's notice dialog: closes the notice.
public class DialogOkClickListener implements DialogInterface.OnClickListener {
    public final HomeActivityBase activity;

    public DialogOkClickListener(HomeActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
