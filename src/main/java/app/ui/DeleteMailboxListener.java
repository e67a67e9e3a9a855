package app.ui;

import android.content.DialogInterface;

// The delete button of the delete-mailbox dialog: asks the server to delete the mailbox shown on the mailbox screen.
public class DeleteMailboxListener implements DialogInterface.OnClickListener {
    public final MailboxFragment fragment;

    public DeleteMailboxListener(MailboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.dispatch(322144, fragment.currentTitle);
    }
}
