/*
 * Handles a dialog button click by navigating back in the host's activity, but only while the
 * host's view state is locked. onClick and dispatch both lead into one private switch keyed by an
 * event code. The host's ViewState2 and Context are read through TaskDeleteController's static
 * accessor.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

public class ActivityBackClickListener3 implements DialogInterface.OnClickListener {
    public final TaskDeleteController host;

    private Object dispatchClick(int event, Object... args) {
        // The event code is reduced modulo a value built from RuntimeState. Only the remainder
        // 3890 does any work; every other code returns null.
        switch (event % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                // If the ViewState2 is not locked, the click does nothing and the dialog button
                // has no effect beyond closing the dialog.
                if (((ViewState2) TaskDeleteController.dispatchAccessor(315488, this.host)).locked) {
                    Context context = (Context) TaskDeleteController.dispatchAccessor(212481, this.host);
                    // onBackPressed exists only on activities, so a Context that is not a
                    // FragmentActivity is ignored.
                    if (context instanceof FragmentActivity) {
                        ((FragmentActivity) context).onBackPressed();
                        return null;
                    }
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dispatchClick(203468, dialogInterface, Integer.valueOf(i));
    }

    public ActivityBackClickListener3(TaskDeleteController taskDeleteController) {
        this.host = taskDeleteController;
    }

    public Object dispatch(int event, Object... args) {
        return dispatchClick(event, args);
    }
}
