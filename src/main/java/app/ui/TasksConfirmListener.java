package app.ui;

import android.content.DialogInterface;

// The OK button of the home screen's "synchronize tasks?" question: turns the tasks on and closes it.
public class TasksConfirmListener implements DialogInterface.OnClickListener {
    public final HomeActivityBase activity;

    public TasksConfirmListener(HomeActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        AppSettings.getInstance().setTaskVisible(true);
        dialogInterface.dismiss();
    }
}
