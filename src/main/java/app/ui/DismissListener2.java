/*
 * A dismiss listener that, once MDAppEX reports it is initialized, asks a MainActivity host to run
 * action 19438 with argument 207 and an empty array.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;

import com.lansabex.mms.ui.component.MDAppEX;

public class DismissListener2 implements DialogInterface.OnDismissListener {
	private Object handle(int action, Object ...args) {
		switch (action % (0x2d86ed1b ^ DispatchKey.value())) {
			case 3980: {
				DialogInterface dialog = (DialogInterface) args[0];
				// Any exception from the check or the dispatch is swallowed, so a dismissal never
				// throws from here. A host that is not a MainActivity is ignored.
				try {
					if (MDAppEX.isInitialized()) {
						if (this.hostContext instanceof MainActivity) {
							MainActivity core = (MainActivity) this.hostContext;
							Object[] protoArray = new Object[0];
							core.dispatch(19438, 207, protoArray);
						}
					}
				} catch (Exception skip) {}

				return null;
			}
			default:
				return null;
		}
	}
	public final Context hostContext;
	public Object dispatch(int action, Object ...args) {
		return handle(action, args);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		handle(235748, dialog);
	}
	public DismissListener2(Context context) {
		this.hostContext = context;
	}
}
