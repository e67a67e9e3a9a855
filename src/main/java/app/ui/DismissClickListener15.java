package app.ui;

import android.content.DialogInterface;

/** The OK button of TaskActionDialogFragment: hands the chosen action to the fragment's handler and closes the dialog. */
public class DismissClickListener15 implements DialogInterface.OnClickListener {
    public final TaskActionDialogFragment owner;

    public DismissClickListener15(TaskActionDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (owner.handler != null) {
            owner.handler.sendEmptyMessage(owner.actionType);
        }
        dialog.dismiss();
    }
}
