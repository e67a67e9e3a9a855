/*
 * Click listener that passes each tap, with the clicked view and its ActionTarget host, to the
 * static ActionTarget.dispatchAccessor when the reduced action code is 0xf33; any other code
 * returns null.
 */
package app.ui;

import android.view.View;

public final class ViewClickForwarder implements View.OnClickListener {
	public final ActionTarget host;

	public Object dispatch(int action, Object... args) {
		return dispatchEvent(action, args);
	}

	@Override
	public final void onClick(View view) {
		this.dispatchEvent(396609, view);
	}

	public ViewClickForwarder(ActionTarget target) {
		this.host = target;
	}

	private Object dispatchEvent(int action, Object... args) {
		int code = action % (0x2d86ed1b ^ RuntimeState.initCachedValue());
		switch (code) {
		case 0xf33:
			View view = (View) args[0];
			ActionTarget.dispatchAccessor(579537, this.host, view);
		}
		return null;
	}
}
