/*
 * A Runnable that, when run, hands its stored Context to MeetingNavigator.runAction. run passes a
 * fixed code to handle, whose remainder against the DispatchKey-derived divisor selects that
 * branch.
 */
package app.ui;

import android.content.Context;

public final class ContextTask implements Runnable {
	private Object handle(int action, Object ...args) {
		switch (action % (0x2d86ed1b ^ DispatchKey.value())) {
			case 5255: {
				MeetingNavigator.runAction(57947, this.context);
				return null;
			}
			default:
				return null;
		}
	}
	public final Context context;
	public Object dispatch(int action, Object ...args) {
		return handle(action, args);
	}

	@Override
	public final void run() {
		handle(256337);
	}

	public ContextTask(Context context) {
		this.context = context;
	}
}
