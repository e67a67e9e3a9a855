/*
 * Forwards a dialog button press to PasswordDialogHelper.Companion.dispatch, together with the
 * StatusCallback owner. onClick boxes the dialog and the button index into handle, where ids that
 * match no case do nothing.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogButtonListener2 implements DialogInterface.OnClickListener {
	public final StatusCallback owner;

	public DialogButtonListener2(StatusCallback owner) {
		this.owner = owner;
	}

	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		handle(300038, dialog, which);
	}

	private Object handle(int id, Object... args) {
		switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 3890: {
				DialogInterface dialog = (DialogInterface) args[0];
				// onClick autoboxed which into an Integer, and this cast unboxes it back.
				int which = (int) args[1];

				PasswordDialogHelper.Companion.dispatch(502168, owner, dialog, which);
				break;
			}
			default: {

				break;
			}
		}
		return null;
	}
}
