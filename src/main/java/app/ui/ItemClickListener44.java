/*
 * Forwards a tap on an employee row to the click listener of the holder's adapter, along with the
 * row's current adapter position; onClick routes through handleClick with a fixed code.
 */
package app.ui;

import android.view.View;

public class ItemClickListener44 implements View.OnClickListener {
	public final EmployeeViewHolder holder;

	/**
	 * Stored at construction but not read by the shown code; the callback goes through
	 * holder.adapter instead.
	 */
	public final AttendeeAdapter adapter;

	public ItemClickListener44(
			final EmployeeViewHolder employeeViewHolder,
			final AttendeeAdapter attendeeAdapter) {
		this.holder = employeeViewHolder;
		this.adapter =
				attendeeAdapter;
	}

	public Object dispatch(final int i, final Object... args) {
		return handleClick(i, args);
	}

	@Override // android.view.View.OnClickListener
	public void onClick(final View view) {
		handleClick(
				287163, view);
	}

	private Object handleClick(final int i, final Object... args) {
		switch (i
				% (0x2d86ed1b
						^ RuntimeState.initCachedValue())) {
		case 3891:
			final View view =
					(View) args[0];
			final int adapterPosition =
					this.holder
							.getAdapterPosition();
			// A position of -1 means the holder has no current position, for example while it is
			// being removed, so the tap is dropped; a null listener is also skipped.
			if (adapterPosition != -1
					&& this.holder.adapter.clickListener != null) {
				this.holder.adapter.clickListener
						.onItemClick(
								view,
								adapterPosition);
			}
		default:
			return null;
		}
	}
}
