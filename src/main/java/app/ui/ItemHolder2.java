/*
 * Row holder for a ScheduleDetailAdapter that keeps its own reference to the adapter beside the
 * one given to its base class.
 */
package app.ui;

import android.view.View;

public class ItemHolder2 extends ItemViewHolder10 {
    public final ScheduleDetailAdapter owner6;

    public ItemHolder2(ScheduleDetailAdapter owner6, View itemView) {
        super(owner6, itemView);
        this.owner6 = owner6;
    }
}
