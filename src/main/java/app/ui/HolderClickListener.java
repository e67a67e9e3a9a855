/*
 * Turns a click on a list row into an item-click callback that carries the row's current adapter
 * position.
 */
package app.ui;

import android.view.View;

public class HolderClickListener implements View.OnClickListener {

	public final HomeWidgetOrderHolder2 holder;
	public final ItemClickHandler6 listener;

	public Object $m(int selector, Object... args) {
		return dispatch(selector, args);
	}

	public HolderClickListener(HomeWidgetOrderHolder2 holder, ItemClickHandler6 listener) {
		this.holder = holder;
		this.listener = listener;
	}

	@Override
	public void onClick(View view) {
		dispatch(55395, view);
	}

	private Object dispatch(int selector, Object... args) {
		switch (selector % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
			case 3891: {
				// void onClick(View view) {
				View view = (View) args[0];
				// getAdapterPosition returns -1 when the holder is no longer bound, for example
				// during removal. Such clicks are dropped, as are clicks when the listener is
				// null.
				int pos = holder.getAdapterPosition();
				if (pos != -1 && listener != null) {
					listener.onItemClick(view, pos);

				} // end if
				return null;
			} // end onClick
			default:
				return null;
		} // switch
	} // dispatch

} // end HolderClickListener
