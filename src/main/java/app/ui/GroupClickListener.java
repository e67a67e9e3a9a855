/*
 * Handles clicks for a LookupContactFragment by sending each click through a numbered dispatch.
 * The dispatch drops clicks that come too close together and otherwise asks the owner fragment to
 * act on the portal-group string resource.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class GroupClickListener implements View.OnClickListener {
	public final LookupContactFragment owner;

	public GroupClickListener(LookupContactFragment owner) {
		this.owner = owner;
	}

	/**
	 * Gives outside callers the same numbered dispatch that onClick uses. A code that matches no
	 * case returns null.
	 */
	public Object invoke(int code, Object... args) {
		return dispatch(code, args);
	}
	
	@Override
	public void onClick(View v) {
		dispatch(557559, v);
	}

	private Object dispatch(int code, Object... args) {
		// The case is chosen by the remainder of code divided by a divisor derived from
		// DispatchKey, so many different codes can reach the same case.
		switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
		case 3891: {
			View view = (View) args[0];
			// Ignores a click that comes within 500 ms of the last accepted one.
			if ((System.currentTimeMillis() - (Long) LookupContactFragment.dispatchStatic24(534603, owner)) >= 500) {
				// The accepted click's time is stored on the owner before the owner acts, so the
				// 500 ms check above measures from this click.
				LookupContactFragment.dispatchStatic24(412296, owner, System.currentTimeMillis());
				LookupContactFragment.dispatchStatic24(129043, owner, R.string.lookup_contact_portal_group);
			}
			return null;
		}
		default:
			return null;
		}
	}
}
