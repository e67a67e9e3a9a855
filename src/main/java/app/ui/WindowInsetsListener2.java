/*
 * Keeps an approval edit form's content above the on-screen keyboard by setting the bottom margin
 * of the host's contentLayout from the keyboard inset, minus the submit row's bottom padding.
 */
package app.ui;

import android.graphics.Insets;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

public class WindowInsetsListener2 implements View.OnApplyWindowInsetsListener {
	public final ApprovalEditFragment host;
	public final View view;

	public WindowInsetsListener2(ApprovalEditFragment host, View submitRow) {
		this.host = host;
		this.view = submitRow;
	}

	public Object dispatch(int op, Object... args) {
		return dispatchInternal(op, args);
	}

	@Override
	public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
		return (WindowInsets) dispatchInternal(235573, v, insets);
	}

	private Object dispatchInternal(int op, Object... args) {
		switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 3805:
				View vx = (View) args[0];
				WindowInsets insets = (WindowInsets) args[1];
				Insets imeInsets = insets.getInsets(WindowInsets.Type.ime());
				int submit = view == null ? 0 : view.getPaddingBottom();
				boolean visible = insets.isVisible(WindowInsets.Type.ime());
				// Example: keyboard inset 800 and padding 120 give a margin of 680; padding larger
				// than the inset clamps to 0, and a hidden keyboard always gives 0.
				int targetBottom = visible ? Math.max(0, imeInsets.bottom - submit) : 0;

				ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) host.contentLayout.getLayoutParams();
				// Layout params are reapplied only on change, avoiding a relayout on every inset
				// pass; the insets are returned as received, so children still get them.
				if (lp.bottomMargin != targetBottom) {
					lp.bottomMargin = targetBottom;
					host.contentLayout.setLayoutParams(lp);
				}
				return insets;
		}
		return null;
	}
}
