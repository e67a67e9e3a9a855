/*
 * Row holder that hands its ScheduleOrderAdapter to ItemViewHolder6 and also keeps it as owner.
 */
package app.ui;

import android.view.View;

public class ActionRowHolder extends ItemViewHolder6 {
    public final ScheduleOrderAdapter owner;

    public ActionRowHolder(ScheduleOrderAdapter o, View itemView) {
        super(o, itemView);
        owner = o;
    }
}
