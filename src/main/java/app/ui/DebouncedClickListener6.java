/*
 * Debounces a click on one room row: the view stops taking clicks for a second, and the adapter's
 * option listener, if there is one, gets this row's position.
 */
package app.ui;

import android.view.View;

public class DebouncedClickListener6 implements View.OnClickListener {

	public final RoomListAdapter adapter;
	public final AppConfig2 room;
	public final int position;

	public DebouncedClickListener6(RoomListAdapter adapter, AppConfig2 room, int position) {
		this.adapter = adapter;
		this.room = room;
		this.position = position;
	}

	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}

	@Override
	public void onClick(View view) {
		handle(415923, view);
	}

	private Object handle(int id, Object... args) {
		// The id is reduced modulo a divisor mixed from RuntimeState's value. Only a remainder of
		// 3891 acts, and any other id returns null with no effect.
		switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
		case 3891: {
			View view = (View) args[0];
			// the row stays unclickable for a second after a click
			view.setClickable(false);
			view.postDelayed(new ViewClickEnabler(this, view), 1000L);
			// With no listener the click is only debounced.
			ViewActionListener listener = (ViewActionListener) RoomListAdapter.dispatchStatic(19369, this.adapter);
			if (listener != null) {
				listener.onOptionClick(view, this.position);
			}
			return null;
		}
		default:
			return null;
		}
	}
}
