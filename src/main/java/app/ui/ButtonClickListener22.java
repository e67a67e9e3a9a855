/*
 * A click listener that holds an AttachIconHolder and, through its dispatch, passes each clicked
 * view to AttachIconHolder.handleClick along with code 45 and that holder.
 */
package app.ui;

import android.view.View;

public final class ButtonClickListener22 implements View.OnClickListener {
	public final AttachIconHolder owner;
	public ButtonClickListener22(AttachIconHolder holder) {
		owner = holder;
	}

	@Override
	public final void onClick(View view) {
		dispatch(216345, view);
	}

	public Object invoke(int methodId, Object... args) {
		return dispatch(methodId, args);
	}

	private Object dispatch(int methodId, Object... args) {
		switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 3891: {
				View v = (View) args[0];
				AttachIconHolder.handleClick(45, owner, v);
				return null;
			}

			default: {
				return null;
			}
		}
	}
}
