/*
 * Row holder for ScheduleOrderAdapter that passes the adapter and view to ItemViewHolder6 and
 * keeps its own typed reference to the adapter.
 */
package app.ui;

import android.view.View;

public class ListItemHolder extends ItemViewHolder6 {
    public final ScheduleOrderAdapter holder;

    public ListItemHolder(ScheduleOrderAdapter scheduleOrderAdapter, View view) {
        super(scheduleOrderAdapter, view);
        this.holder = scheduleOrderAdapter;
    }
}
