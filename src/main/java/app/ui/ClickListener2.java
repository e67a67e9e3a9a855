/*
 * A dialog click listener that chooses which dialog the DiscoveryHost owner shows next. The choice
 * depends on the owner's approvalMode and lastSetting and on what AppSettings reports as
 * available.
 */
package app.ui;

import oi.DiscoveryHost;
import android.content.DialogInterface;

public class ClickListener2 implements DialogInterface.OnClickListener {
	private Object handle(int action, Object ...args) {
		switch (action % (0x2d86ed1b ^ DispatchKey.value())) {
			case 3890: {
				DialogInterface dialog = (DialogInterface) args[0];
				int which = (Integer) args[1];

				// Outside approval mode, a lastSetting of 3 or 4 whose setting is unavailable
				// shows dialog 2 or 9 instead. Every other case, approval mode included, opens the
				// register dialog for lastSetting.
				if (!this.owner.approvalMode && this.owner.lastSetting == 3 && !AppSettings.getInstance().isSettingThreeAvailable()) {
					this.owner.showDialogId(2);
				} else if (!this.owner.approvalMode && this.owner.lastSetting == 4 && !AppSettings.getInstance().isSettingFourAvailable()) {
					this.owner.showDialogId(9);
				} else {
					owner.showRegisterDialog(owner.lastSetting);
				}

				return null;
			}
			default:
				return null;
		}
	}
	public final DiscoveryHost owner;
	public Object dispatch(int action, Object ...args) {
		return handle(action, args);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		handle(332228, dialog, which);
	}
	public ClickListener2(DiscoveryHost lr) {
		this.owner = lr;
	}
}
