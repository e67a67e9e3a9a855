/*
 * A click reports through the owner's notifyError, then clears the filters on the adapters of the
 * owner's general and category lists and asks each one to redraw; the branch is picked by the code
 * modulo a KeyProvider-derived value.
 */
package app.ui;

import android.view.View;

public class ListRefreshClickListener implements View.OnClickListener {
	public final AiSummaryController owner;

	public ListRefreshClickListener(AiSummaryController owner) {
		this.owner = owner;
	}

	public Object dispatch(int code, Object... args) {
		return run(code, args);
	}

	private Object run(int code, Object... args) {
		switch (code % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
			case 3891:
				View v = (View) args[0];

				owner.notifyError();

				// The cast expects this exact adapter type; a list with no adapter gives null, and
				// the reset is skipped.
				SummaryStyleFilterAdapter filterAdapter = (SummaryStyleFilterAdapter) owner.generalList.getAdapter();
				if (filterAdapter != null) {
					filterAdapter.resetFilters();
					filterAdapter.notifyDataSetChanged();
				}

				// Each list is handled on its own, so a missing adapter on one still lets the
				// other reset.
				final AiSummaryFilterAdapter viewAdapter = (AiSummaryFilterAdapter) owner.categoryList.getAdapter();
				if (viewAdapter != null) {
					viewAdapter.resetFilters();
					viewAdapter.notifyDataSetChanged();
				}

			break;

		}
		return null;
	}

	@Override
	public void onClick(View v) {
		run(448113, v);
	}


}
