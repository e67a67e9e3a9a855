/*
 * Converts a click on a meeting-room row into an item-click callback with the row's adapter
 * position. The callback is taken from the holder's adapter.
 */
package app.ui;

import android.view.View;

public class OptionalItemClickListener implements View.OnClickListener {

	public final MeetingRoomInfoViewHolder holder;
	public final MeetingRoomAdapter listener;

	public Object $m(int selector, Object... args) {
		return $(selector, args);
	}

	public OptionalItemClickListener(MeetingRoomInfoViewHolder holder,
									 MeetingRoomAdapter listener) {
		this.holder = holder;
		this.listener = listener;
	}

	@Override
	public void onClick(View view) {
		$(68271, view);

	}

	private Object $(int selector, Object... args) {
		switch (selector % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
			case 3891: {
				View view = (View) args[0];
				int position = holder.getAdapterPosition();
				// Clicks are skipped when the holder is unbound (position -1) or the adapter's
				// listener is null. The listener is fetched again for the call itself.
				if (position != -1 && MeetingRoomAdapter.getListener(38633, holder.adapter) != null) {
					((ItemClickCallback2) MeetingRoomAdapter.getListener(38633, holder.adapter)).onItemClick(view, position);
				}
				return null;
			}
			default:
				return null;
		} // switch
	} // end $

} // end OptionalItemClickListener
