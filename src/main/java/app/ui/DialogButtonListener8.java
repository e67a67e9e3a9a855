/*
 * A dialog button listener that, whichever button is pressed, dismisses the dialog through the
 * owning ActivityLauncher4's launcher by way of its id-keyed dispatch.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogButtonListener8 implements DialogInterface.OnClickListener {
	public final ActivityLauncher4 owner;
	public DialogButtonListener8(ActivityLauncher4 host) {
		owner = host;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dispatch(254972, dialog, which);
	}

	public Object invoke(int methodId, Object... args) {
		return dispatch(methodId, args);
	}

	private Object dispatch(int methodId, Object... args) {
		switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 3890: {
				DialogInterface dialog = (DialogInterface) args[0];
				int id = (Integer) args[1];
				owner.launcher.dismissDialog();
				return null;
			}
			default: {
				return null;
			}
		}
	}
}
