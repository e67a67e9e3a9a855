package app.ui;

import android.content.DialogInterface;

// The empty button of the empty-mailbox dialog: asks the server to empty the mailbox shown on the mailbox screen.
public class EmptyMailboxListener implements DialogInterface.OnClickListener {
    public final MailboxFragment fragment;

    public EmptyMailboxListener(MailboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.dispatch(322145, fragment.currentTitle);
    }
}
