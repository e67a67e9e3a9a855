/*
 * When clicked, asks a MailListFragment through its static dispatch with id 341488 to act on the
 * mail_filter string resource.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class MailFilterClickListener implements View.OnClickListener {

    public final MailListFragment host;

    public Object dispatch(int i, Object... args) { return handleClick(i, args); }
    public MailFilterClickListener(MailListFragment host) { this.host = host; }

    /**
     * Only a reduced id of 3891 acts. The fragment receives the resource id R.string.mail_filter,
     * not the clicked view.
     */
    private Object handleClick(int i, Object... args) {
            int chk = i % (0x2d86ed1b ^ DispatchSeed.get());
            switch (chk) {
                case 3891:
                    View v = (View) args[0];
                    MailListFragment.dispatchStatic(341488, host, R.string.mail_filter);
                    break;
            }
            return null;
        }

    @Override
    public void onClick(View v) {
            handleClick(119775, v);
        }
    }
