package app.ui;

import android.view.View;
import android.widget.CheckBox;

// The "copy" row of the move dialog of the mailbox screen: a tap on the row toggles its check box.
public class CopyRowClickListener implements View.OnClickListener {
    public final MailboxFragment fragment;
    public final CheckBox checkBox;

    public CopyRowClickListener(MailboxFragment fragment, CheckBox checkBox) {
        this.fragment = fragment;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View view) {
        checkBox.toggle();
    }
}
