/*
 * A row holder for ScheduleListAdapter3 that passes the adapter and view to ItemViewHolder17 and
 * keeps the adapter in its own field.
 */
package app.ui;

import android.view.View;

public class ItemHolderWrapper extends ItemViewHolder17 {
    public final ScheduleListAdapter3 holder;

    public ItemHolderWrapper(ScheduleListAdapter3 scheduleListAdapter3, View view) {
        super(scheduleListAdapter3, view);
        this.holder = scheduleListAdapter3;
    }
}
