/*
 * Handles a dialog's cancellation for a HomeActivityBase. onCancel sends a fixed code through
 * handleCancel, and the remainder of that code under the DispatchKey modulus picks the case. That
 * case clears the dialog-active flag in AppSettings and removes managed dialog 15 from the
 * activity.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogCancelHandler implements DialogInterface.OnCancelListener
{
	private Object handleCancel(int cmd, Object... args) {
		switch (cmd % (0x2d86ed1b ^ DispatchKey.value())) {
			case 3863:
				DialogInterface dialog = (DialogInterface) args[0];
				AppSettings.getInstance().setDialogActive(false);
				this.activity.removeDialog(15);
				return null;
		}
		return null;
	}
	
	public Object dispatch(int cmd, Object... args) {
		return handleCancel(cmd, args);
	}

	@Override
	public void onCancel(DialogInterface d) {
		handleCancel(493151, d);
	}
	
    public final HomeActivityBase activity;
    
    public DialogCancelHandler(final HomeActivityBase activity) {
        this.activity = activity;
    }
	
}
