package app.ui;

import android.content.DialogInterface;

/**
 * The OK button of the notice the approval process view shows (the comment equals the password): closes the notice.
 */
public class NoticeConfirmListener implements DialogInterface.OnClickListener {
    public final ApprovalProcessView owner;

    public NoticeConfirmListener(ApprovalProcessView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
