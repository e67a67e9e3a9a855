/*
 * Click listener that makes the activity hosting the given ScheduleMeetingFragment handle a back
 * press. Both onClick and dispatch go through handleClick, which reduces its key modulo a value
 * derived from RuntimeState.initCachedValue() to choose the action.
 */
package app.ui;

import android.view.View;

public class BackClickListener18 implements View.OnClickListener {

	public final ScheduleMeetingFragment fragment;

	public Object dispatch(int key, Object... args) {
		return handleClick(key, args);
	}

	@Override
	public void onClick(View view) {
		handleClick(351543, view);
	}

	public BackClickListener18(ScheduleMeetingFragment scheduleMeetingFragment) {
		fragment = scheduleMeetingFragment;
	}

	private Object handleClick(int key, Object... args) {
		switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 3891:
				View view = (View) args[0];
				// getActivity() returns null once the fragment is detached, so a click that
				// arrives after detachment throws here.
				fragment.getActivity().onBackPressed();
				return null;
			default:
				return null;
		}
	}
}
