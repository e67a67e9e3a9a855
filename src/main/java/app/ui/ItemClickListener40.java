/*
 * Click listener for a schedule row that reports the clicked view and the holder's current adapter
 * position to the row's action callback.
 */
package app.ui;

import android.view.View;

public class ItemClickListener40 implements View.OnClickListener {
	public final ItemViewHolder6 holder;
	public final ScheduleOrderAdapter owner;

	public ItemClickListener40(ItemViewHolder6 hld, ScheduleOrderAdapter a) {
		this.holder = hld;
		this.owner = a;
	}

	private Object onClickInternal(int cmdId, Object... args) {
		switch (cmdId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
		case 3891:
			View view = (View) args[0];

			final int position = holder.getAdapterPosition();
			// -1 is RecyclerView's NO_POSITION, returned when the holder has no bound position, so
			// such clicks are dropped. A null callback also drops the click.
			if (position != -1) {
				if (((ViewActionCallback2) ScheduleOrderAdapter.readField(218942, holder.callback)) != null)
					((ViewActionCallback2) ScheduleOrderAdapter.readField(218942, holder.callback))
							.onActionClicked(view, position);
			}
			break;
		}

		return null;
	}

	public Object dispatch(int id, Object... args) {
		return onClickInternal(id, args);
	}

	@Override
	public void onClick(View view) {
		this.onClickInternal(512493, view);
	}
}
