/*
 * Click listener whose handler ignores the clicked view and calls a static op on its
 * MailListFragment2 owner, passing the board_filter string resource id.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class FilterClickListener4 implements View.OnClickListener {
    public final MailListFragment2 owner;

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public void onClick(View view) {
        handle(61833, view);
    }

    public FilterClickListener4(MailListFragment2 fragment) {
        owner = fragment;
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 3891: {
                View v = (View) args[0];
                MailListFragment2.invokeStatic(70997
                             , owner
                             , R.string.board_filter);
                break;
            }
        }
        return null;
    }
}
