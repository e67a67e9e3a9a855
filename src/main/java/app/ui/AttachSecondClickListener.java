package app.ui;

import android.view.View;

/**
 * Handles a click on the second attachment of a list item: shows that attachment (index 1).
 */
public class AttachSecondClickListener implements View.OnClickListener {
    public final MailItemViewHolder2 owner;
    public final String email;
    public final boolean flag;

    public AttachSecondClickListener(MailItemViewHolder2 caller, String s, boolean b) {
        owner = caller;
        email = s;
        flag = b;
    }

    @Override
    public void onClick(View v) {
        if ((LookupItemCallbacks) MailListAdapter.accessState(206061, owner.adapter) != null) {
            ((LookupItemCallbacks) MailListAdapter.accessState(206061, owner.adapter)).showItemLabel(v, email, 1, flag);
        }
    }
}
