/*
 * Forwards a click to run, which takes a branch from the code modulo a KeyProvider-derived value.
 * The 3891 branch passes 40000 to the fragment through one static dispatch, reads an int item id
 * through another and hands that id to a third. It then calls onStateChanged(true).
 */
package app.ui;

import android.view.View;

public class SyncClickListener implements View.OnClickListener {
	public final OrganizationFragment fragment;

	public SyncClickListener(OrganizationFragment fragment) {
		this.fragment = fragment;
	}

	public Object dispatch(int code, Object... args) {
		return run(code, args);
	}

	private Object run(int code, Object... args) {
		switch (code % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
			case 3891:
				View v = (View) args[0];

				OrganizationFragment.dispatchStatic(122567, fragment, 40000);

				// The id is read only after the 40000 call, so the three dispatches keep this
				// order.
				int itemId = ((Integer) OrganizationFragment.dispatchStatic(122337, fragment)).intValue();
				OrganizationFragment.dispatchStatic(232028, fragment, itemId);

				fragment.onStateChanged(true);

			break;

		}
		return null;
	}

	@Override
	public void onClick(View v) {
		run(287163, v);
	}


}
