package app.ui;

import android.content.DialogInterface;
import android.widget.EditText;

// The OK button of the mailbox name dialog (add or rename): hands the typed name to the mailbox screen.
public class MailboxNameConfirmListener implements DialogInterface.OnClickListener {
    public final MailboxFragment fragment;
    public final EditText editText;
    public final int titleId;
    public final String previousName;

    public MailboxNameConfirmListener(MailboxFragment fragment, EditText editText, int titleId, String previousName) {
        this.fragment = fragment;
        this.editText = editText;
        this.titleId = titleId;
        this.previousName = previousName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.dispatch(322136, editText.getText().toString().trim(), titleId, previousName);
    }
}
