/*
 * Forwards a click on a schedule row to the adapter's listener, with the view and the holder's
 * current adapter position.
 */
package app.ui;

import android.view.View;

public class ItemClickListener15 implements View.OnClickListener {
    public final ScheduleItemViewHolder holder;
    public final CalendarItemAdapter binder;

    public ItemClickListener15(ScheduleItemViewHolder holder, CalendarItemAdapter binder) {
        this.holder = holder;
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        dispatch(460989, v);
    }

    public Object dispatch(int commandId, Object... args) {
        switch (commandId % (0x2d86ed1b ^ RouteSeed.value())) {
            case 3891: {
                View v = (View) args[0];
                // Clicks are dropped while no listener is set. The position is read at click time,
                // so it follows row moves; it may be RecyclerView.NO_POSITION during a layout
                // change.
                if (holder.adapter.listener != null) {
                    holder.adapter.listener.onClick(v,
                            holder.getAdapterPosition());
                }
                break;
            }
        }
        return null;
    }

}
