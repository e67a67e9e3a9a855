/*
 * Item view holder for ScheduleOrderAdapter that also stores the adapter in its own field.
 */
package app.ui;

import android.view.View;

public class CompactViewHolder extends ItemViewHolder6 {
    public final ScheduleOrderAdapter owner;
    public CompactViewHolder(ScheduleOrderAdapter scheduleOrderAdapter, View view) {
        super(scheduleOrderAdapter, view);
        this.owner = scheduleOrderAdapter;
    }
}
