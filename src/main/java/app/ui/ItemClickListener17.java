/*
 * Click listener for a RoomViewHolder row. It passes the click and the row's adapter position to
 * the ItemClickListener13 taken from the holder's adapter, and does nothing when that listener is
 * null.
 */
package app.ui;

import android.view.View;

public class ItemClickListener17 implements View.OnClickListener {

	public final RoomViewHolder holder;
	public final RoomListAdapter host;

	public Object dispatch(int key, Object... args) {
		return handleClick(key, args);
	}

	@Override
	public void onClick(View view) {
		handleClick(525369, view);
	}

	public ItemClickListener17(RoomViewHolder meetingRoomViewHolder, RoomListAdapter roomListAdapter) {
		holder = meetingRoomViewHolder;
		host = roomListAdapter;
	}

	private Object handleClick(int key, Object... args) {
		switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 3891:
				View view = (View) args[0];
				// The listener is fetched twice, once for the null check and once for the call.
				// getAdapterPosition() is read at click time, so it gives the row's current
				// position, or RecyclerView.NO_POSITION (-1) while a layout is pending.
				if ((ItemClickListener13) RoomListAdapter.dispatchStatic(135254, holder.adapter4) != null) {
					((ItemClickListener13) RoomListAdapter.dispatchStatic(135254, holder.adapter4)).onItemClick(view, holder.getAdapterPosition());
				}
				return null;
			default:
				return null;
		}
	}
}
