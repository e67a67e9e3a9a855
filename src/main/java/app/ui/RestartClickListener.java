/*
 * Dialog button listener for a ValidFuncDialog. On click it closes the dialog, starts
 * BrowserActivity using the application context, calls PayloadLoader.reviveStaleWorkers and marks
 * a restart pending in AppSettings. onClick and dispatch share one private switch, and any
 * throwable raised inside leaves unchanged through rethrow.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.lansabex.common.app.MDApp;

public class RestartClickListener implements DialogInterface.OnClickListener {
    public final ValidFuncDialog activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatchClick(583310, dialog, Integer.valueOf(which));
    }

    public Object dispatch(int fid, Object... args) {
        return dispatchClick(fid, args);
    }

    public RestartClickListener(ValidFuncDialog activity) {
        this.activity = activity;
    }

    private Object dispatchClick(int fid, Object... args) {
        try {
            switch (fid % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3890:
                    DialogInterface dialog = (DialogInterface) args[0];
                    int which = ((Integer) args[1]).intValue();
                    // The dialog is dismissed before the new activity starts.
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.setClass(MDApp.getAppContext(), BrowserActivity.class);
                    PayloadLoader.reviveStaleWorkers();
                    this.activity.startActivity(intent);
                    // The flag is set only after startActivity returns, so a throw from the loader
                    // or from startActivity leaves it unset.
                    AppSettings.getInstance().setRestartPending(true);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Passing the throwable through rethrow lets checked exceptions escape as they are,
            // without being wrapped or declared.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast performs no check and the original throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
