/*
 * Refreshes an IndividualHomeFragment's home adapter: refresh sends a code to the handler, whose
 * single case makes a coded call on the adapter and then tells it its data changed.
 */
package app.ui;

public class TipAdapterListener
		implements Refreshable {
	public final IndividualHomeFragment fragment;


	@Override
	public Object dispatch(int i, Object... objArr) {
		return handle(i, objArr);
	}

	@Override
	public void refresh() {
		handle(109361);
	}

	/**
	 * Only remainder 6353 acts, after the code is reduced modulo a runtime-derived value; every
	 * path returns null.
	 */
	private Object handle(int i, Object... objArr) {
		switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 6353:
				this.fragment.homeAdapter.dispatch(218895);
				// Runs after the coded adapter call, so the list redraws from the adapter as that
				// call leaves it.
				this.fragment.homeAdapter.notifyDataSetChanged();
				return null;
		}
		return null;
	}

	public TipAdapterListener(IndividualHomeFragment individualHomeFragment) {
		this.fragment = individualHomeFragment;
	}
}
