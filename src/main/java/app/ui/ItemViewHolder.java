/*
 * Clickable view holder that passes the schedule option adapter and view to its parent and also
 * keeps a final reference to that adapter.
 */
package app.ui;

import android.view.View;

public class ItemViewHolder extends ClickableViewHolder {

    public final ScheduleOptionAdapter adapter;

    public ItemViewHolder(ScheduleOptionAdapter scheduleAttendeeMenuAdapter, View view) {
        super(scheduleAttendeeMenuAdapter, view);
        this.adapter = scheduleAttendeeMenuAdapter;
    }
}
