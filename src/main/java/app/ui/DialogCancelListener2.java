/*
 * When a dialog is cancelled, notifies the DiscoveryHost through its static dispatcher with false
 * and then reopens its register dialog. The register dialog receives owner.lastSetting when mode
 * is 2 and the value 4 for any other mode.
 */
package app.ui;
import oi.DiscoveryHost;

import android.content.DialogInterface;

public class DialogCancelListener2 implements DialogInterface.OnCancelListener {
	/**
	 * Fixed at construction; only the value 2 is handled differently.
	 */
	public final int mode;
	public final DiscoveryHost owner;

	public DialogCancelListener2(DiscoveryHost owner,
			int mode) {
		this.owner = owner;
		this.mode = mode;
	}

	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		handle(332201, dialog);
	}

	private Object handle(int id, Object... args) {
		switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 3863: {
				DialogInterface dialog = (DialogInterface) args[0];

				// Runs before showRegisterDialog, so the host is notified before the dialog is
				// reopened.
				DiscoveryHost.dispatchStatic(19443, owner, false);

				if (mode == 2) {
					owner.showRegisterDialog(owner.lastSetting);
				} else {
					owner.showRegisterDialog(4);
				}
				break;
			}
			default: {

				break;
			}
		}
		return null;
	}
}
