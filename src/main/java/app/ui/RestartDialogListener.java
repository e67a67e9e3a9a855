/*
 * Click listener for a ValidFuncDialogFragment's dialog. onClick routes the dialog and button to
 * handleConfirm, whose matching branch dismisses the dialog and starts BrowserActivity from the
 * host fragment. It then sets the restart-requested flag on the AppSettings singleton.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.lansabex.common.app.MDApp;

import lombok.SneakyThrows;

public class RestartDialogListener implements DialogInterface.OnClickListener {
    public final ValidFuncDialogFragment host;

    public Object dispatch(int opcode, Object... args) {
		return handleConfirm(opcode, args);
	}

    // Dismiss the dialog and open the follow-up activity.
    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleConfirm(203468, dialog, which);
    }

    public RestartDialogListener(ValidFuncDialogFragment host) {
        this.host = host;
    }

    /**
     * Lombok's SneakyThrows lets checked exceptions from the steps below propagate without being
     * declared on the method.
     */
    @SneakyThrows
    private Object handleConfirm(int opcode, Object... args) {
		switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
	        case 3890: {
	            DialogInterface dialog = (DialogInterface) args[0];
	            int which = (int) args[1];
	            dialog.dismiss();
	            Intent finalIntent = new Intent();
	            // The intent names its target class through the application context obtained from
	            // MDApp.
	            finalIntent.setClass(MDApp.getAppContext(), BrowserActivity.class);
	            ValidFuncDialogFragment target = host;
	            PayloadLoader.reviveStaleWorkers();
	            target.startActivity(
	                  finalIntent);
	            // The flag is set only after startActivity returns, so an exception while starting
	            // the activity leaves it unset.
	            AppSettings.getInstance().setRestartRequested(true);
	            return null;
	        }
		default:
			return null;
		}
	}
}
