/*
 * Forwards clicks to run, which reduces a code modulo a KeyProvider-derived value and picks a
 * branch; the 3891 branch calls goBack on the held fragment, but only while that fragment still
 * has an activity.
 */
package app.ui;

import android.view.View;

public class ActivityRefreshClickListener implements View.OnClickListener {
	public final AgreementFragment fragment;

	public ActivityRefreshClickListener(AgreementFragment fragment) {
		this.fragment = fragment;
	}

	public Object dispatch(int code, Object... args) {
		return run(code, args);
	}

	private Object run(int code, Object... args) {
		// Only a code whose remainder is 3891 acts; any other remainder falls through and returns
		// null.
		switch (code % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
			case 3891:
				View v = (View) args[0];

				// A null activity means the fragment is detached, so goBack is skipped.
				if (fragment.getActivity() != null) {
					fragment.goBack();
				}

			break;

		}
		return null;
	}

	@Override
	public void onClick(View v) {
		run(300039, v);
	}


}
