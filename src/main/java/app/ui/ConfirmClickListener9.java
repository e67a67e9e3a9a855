/*
 * Dialog click listener that forwards each click, with its dialog and button, into a code-routed
 * handler, whose matching case calls FidoScreenLockActivity.dispatchStatic for the owning
 * activity.
 */
package app.ui;

import android.content.DialogInterface;

public class ConfirmClickListener9 implements DialogInterface.OnClickListener {
	public final FidoScreenLockActivity owner;

	public ConfirmClickListener9(FidoScreenLockActivity activity) {
		owner = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		handleClick(589748, dialog, which);
	}
	public Object dispatch(int code, Object... args) {
		return handleClick(code, args);
	}
	// Routes a call by its operation code.
	private Object handleClick(int code, Object... args) {
		int key = 0x2D86ED1B ^ RuntimeState.initCachedValue();
		// Any code whose remainder is not 3890 returns null with no effect.
		switch (code % key) {
			case 3890:
				DialogInterface dialog = (DialogInterface) args[0];
				int which = (Integer) args[1];
				FidoScreenLockActivity.dispatchStatic(431470, owner);
				return null;
		}
		return null;
	}
}
