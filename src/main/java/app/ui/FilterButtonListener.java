/*
 * Click listener that routes each click through its selector switch to
 * MailFilterFragment.dispatchStatic, passing the owning fragment and the mail_filter string
 * resource.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class FilterButtonListener implements View.OnClickListener {

    /**
     * The fragment passed to every static call.
     */
    public final MailFilterFragment owner;

    public FilterButtonListener(MailFilterFragment owner) {
        this.owner = owner;
    }

    private Object dispatchAction(int sel, Object... args) {
        // Uses the same runtime divisor as the other dispatchers. Only remainder 3891 acts; any
        // other remainder returns null.
        switch (sel % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View filterButton = (View) args[0];
                MailFilterFragment.dispatchStatic(109699, owner, R.string.mail_filter);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int sel, Object... args) {
        return dispatchAction(sel, args);
    }

    @Override
    public void onClick(View v) {
        dispatchAction(113337, v);
    }
}
