/*
 * Click listener that sends each tap through the same modulo-reduced action switch to the
 * DelegateEditFragment host's own dispatch with a fixed action; the clicked view is not passed on.
 */
package app.ui;

import android.view.View;

public class ClickDelegate implements View.OnClickListener {
	public final DelegateEditFragment host;

	public Object dispatch(int action, Object... args) {
		return dispatchClick(action, args);
	}

	@Override
	public void onClick(View view) {
		dispatchClick(216345, view);
	}

	public ClickDelegate(DelegateEditFragment fragment) {
		this.host = fragment;
	}

	private Object dispatchClick(int action, Object... args) {
		int code = action % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (code) {
            case 0xf33:
                View vw = (View) args[0];
                host.dispatch(611612);
                break;
        }
		return null;
	}
}
