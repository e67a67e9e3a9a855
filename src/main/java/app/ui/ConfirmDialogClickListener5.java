/*
 * Handles a button click on a confirm dialog for a ScheduleDetailFragment. onClick sends the
 * dialog and button to handleConfirm. That method calls the fragment class's static handler only
 * when the fragment's activity is a MainActivity or a ScheduleListActivity.
 */
package app.ui;

import android.content.DialogInterface;

public class ConfirmDialogClickListener5 implements DialogInterface.OnClickListener {
    public final ScheduleDetailFragment host;


    public Object dispatch(final int n, final Object... array) {
        return this.handleConfirm(n , array);
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.handleConfirm(248534, dialogInterface, n);
    }

    public ConfirmDialogClickListener5(final ScheduleDetailFragment host) {
        this.host = host;
    }

    private Object handleConfirm(final int n, final Object... array) {
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                final DialogInterface dialogInterface = (DialogInterface)array[0];
                final int intValue = (int)array[1];
                // getActivity() is read when the click happens. A null result matches neither
                // instanceof test, so a detached fragment does nothing.
                if (this.host.getActivity() instanceof MainActivity || this.host.getActivity() instanceof ScheduleListActivity) {
                    ScheduleDetailFragment.dispatchStatic5(553903, this.host);
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
