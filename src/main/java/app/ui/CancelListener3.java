/*
 * Cancelling the dialog finishes the screen-lock activity with result -1, which is
 * Activity.RESULT_OK. Both onCancel and dispatch go through handleCase, which picks its branch by
 * taking the token modulo a runtime value.
 */
package app.ui;

import android.content.DialogInterface;

/**
 * Cancel 리스너
 *
 */
public class CancelListener3 implements DialogInterface.OnCancelListener {
	public final FidoScreenLockActivity activity;

	private Object handleCase(int uid, Object... data) {
		switch (uid % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 3863:
				DialogInterface dia = (DialogInterface) data[0];
				// The result is set before finish() so that the caller gets it when the activity
				// closes.
				this.activity.setResult(-1);
				this.activity.finish();
				break;
		}
		return null;
	}

	@Override
    public void onCancel(DialogInterface dialog) {
		handleCase(570407, dialog);
	}

	public CancelListener3(FidoScreenLockActivity fidoScreenLockActivity) {
		this.activity = fidoScreenLockActivity;
	}

	public Object dispatch(int ordinal, Object... data) {
		return handleCase(ordinal, data);
	}
}
