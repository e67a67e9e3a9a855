/*
 * Turns a click on a view into a Back request on the fragment's host activity by running the
 * listener's handler with a fixed action code, and does nothing for any code its switch doesn't
 * match.
 */
package app.ui;

import android.view.View;

public class ActivityBackClickListener2 implements View.OnClickListener {

    public final MailListFragment2 fragment;

    public ActivityBackClickListener2(MailListFragment2 mailListFragment2) {
        this.fragment = mailListFragment2;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void onClick(View view) {
        handle(126213, view);
    }

    // Routes an action code to its handler; the click maps to case 3891.
    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) objArr[0];
                // getActivity() returns null once the fragment is detached from its activity, so
                // this check skips the Back call in that case instead of throwing.
                if (this.fragment.getActivity() != null) {
                    this.fragment.getActivity().onBackPressed();
                }
                return null;
            default:
                return null;
        }
    }
}
