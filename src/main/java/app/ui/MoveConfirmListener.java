package app.ui;

import android.content.DialogInterface;
import android.widget.CheckBox;

// The OK button of the move dialog of the mailbox screen: moves (or, with the "copy" box checked, copies)
// the mails to the mailbox picked on the screen.
public class MoveConfirmListener implements DialogInterface.OnClickListener {
    public final MailboxFragment fragment;
    public final CheckBox copyBox;

    public MoveConfirmListener(MailboxFragment fragment, CheckBox copyBox) {
        this.fragment = fragment;
        this.copyBox = copyBox;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.dataProvider != null) {
            fragment.dataProvider.dispatch(321921, fragment.selectedPosition, copyBox.isChecked());
        }
    }
}
