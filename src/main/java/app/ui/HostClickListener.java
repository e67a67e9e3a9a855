/*
 * Click listener that turns every click into dispatch(598741) on its ApprovalListFragment2 host.
 * The clicked view is not used.
 */
package app.ui;

import android.view.View;

public class HostClickListener implements View.OnClickListener {
	public final ApprovalListFragment2
		host;
	public HostClickListener(ApprovalListFragment2 host) {
		this.host = host;
	}
	@Override
	public void onClick(View v) {
		handleClick(68271, v);
	}

	private Object handleClick(int methodId, Object... args) {
		switch (switcher(methodId)) {
			case 3891:
				final View target = (View) args[0];
				// Whether this runs depends on switcher mapping 68271 to 3891.
				host.dispatch(598741);
				return null;
		}
		return null;
	}
	
	public Object dispatch(int methodId, Object... args) {
		return handleClick(methodId, args);
	}
	private static int switcher(final int methodId) {
		return methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue());
	}
}
