/*
 * Forwards view clicks to ViewerHost's numbered static entry point with the held presenter and the
 * clicked view; dispatch can route back into onClick.
 */
package app.ui;

import android.view.View;

public final class ClickDelegate7 implements View.OnClickListener {
	public final ViewerHost presenter;

	public ClickDelegate7(ViewerHost presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void onClick(View view) {
		ViewerHost.dispatchStatic(45202, presenter, view);
	}

	public Object dispatch(int id, Object... args) {
		switch (id % (0x2d86ed1b ^ DispatchSeed.value())) {
			case 3891:
				onClick((View) args[0]);
				return null;
			default:
				return null;
		}
	}
}
