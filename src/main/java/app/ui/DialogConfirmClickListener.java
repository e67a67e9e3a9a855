/*
 * A confirm-button listener for a dialog set up by AddLimitDialogSetup: a click dismisses the
 * host's dialog fragment and then asks the host's fragment to act on host.root through code
 * 469975. onClick and dispatch both lead to handleClick, which selects its branch by the remainder
 * of the code.
 */
package app.ui;

import android.view.View;

public class DialogConfirmClickListener implements View.OnClickListener {
    public final AddLimitDialogSetup host;

    public DialogConfirmClickListener(final AddLimitDialogSetup activity) {
        this.host = activity;
    }

    @Override
    public void onClick(View v) {
        this.handleClick(448113, v);
    }

    private Object handleClick(int a, Object... b) {
        switch (a % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = (View) b[0];

                host.dialogFragment.dismiss();
                ((Boolean)host.fragment.dispatch(469975, host.root)).booleanValue();
                break;
            }
        }
        return null;
    }

    public Object dispatch(int a, Object... b) {
        return this.handleClick(a, b);
    }
}
