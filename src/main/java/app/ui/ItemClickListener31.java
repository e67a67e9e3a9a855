/*
 * Forwards clicks to PagesEditActivity. onClick passes the clicked view into handle, whose
 * matching case calls PagesEditActivity.dispatchStatic with a fixed id, the stored activity and
 * that view.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener31 implements View.OnClickListener {
	public final PagesEditActivity pagesEditActivity;

	public Object dispatchStatic(int id, Object... args) {
		return handle(id, args);
	}

	@Override
	public final void onClick(View view) {
		// The clicked view travels as args[0].
		handle(357981, view);
	}

	public ItemClickListener31(final PagesEditActivity pgEdActivity) {
		pagesEditActivity = pgEdActivity;
	}

	// The remainder of the id selects the handler to run.
	private Object handle(int id, Object... args) {
		switch (id % (0x2d86ed1b ^ RandomSource3.nextInt3())) {
		case 3891:
			{
				final View v = (View) args[0];
				PagesEditActivity.dispatchStatic(605286, pagesEditActivity, v);
				return null;
			}
		default:
			return null;
		}
	}
}
