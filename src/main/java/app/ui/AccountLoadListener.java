package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Click on the "entire period" bar above a mail list: the parent mail pager opens the
 * entire-period list of its current folder, as its action_entire_period menu item does.
 */
public class AccountLoadListener implements View.OnClickListener {

    public final MailListFragment host;

    public AccountLoadListener(MailListFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        Fragment parent = host.getParentFragment();
        if (parent instanceof MailListFragment3) {
            ((MailListFragment3) parent).dispatch(103274);
        }
    }
}
