/*
 * Handles a click on the update popup dialog. onClick passes a fixed code to handleClick, which
 * logs a decoded message, reads a mode from the dialog through UpdatePopupDialog.dispatchCall,
 * acts on that mode and then dismisses the dialog. dispatch gives other callers the same handler
 * with their own code and arguments.
 */
package app.ui;

import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ExitDialogListener implements View.OnClickListener {
    public final UpdatePopupDialog dialog;

    public ExitDialogListener(UpdatePopupDialog dialog) {
        this.dialog = dialog;
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    @Override
    public void onClick(View view) {
        handleClick(106899, view);
    }

    private Object handleClick(int code, Object... args) {
        // Only a code whose remainder, taken against a divisor computed at call time from
        // DispatchKey, equals 3891 runs the handler; any other remainder returns null and does
        // nothing.
        switch (code % (0x2d86ed1b ^ DispatchKey.nextInt())) {
            case 3891: {
                View view = (View) args[0];
                IMDLog.push(MDApp.GLOBAL_TAG, CashUtils.decodeTokenPayload("", (short)(SeedGenerator.nextInt() ^ 0x5c16), (short)(SeedGenerator.nextInt() ^ 0x6251)), 3);
                // mode 0 closes normally, mode 2 terminates the process
                if ((Integer) UpdatePopupDialog.dispatchCall(585859, dialog) == 0) {
                    UpdatePopupDialog.dispatchCall(51506, false);
                } else if ((Integer) UpdatePopupDialog.dispatchCall(585859, dialog) == 2) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
                // Reached for every mode except 2, since killProcess on the process's own pid ends
                // the process.
                dialog.dismiss();
                return null;
            }
        }
        return null;
    }
}
