/*
 * Wraps a row view, passing its ScheduleOrderAdapter to ItemViewHolder6 and keeping it in owner.
 */
package app.ui;

import android.view.View;

public class SearchViewHolder extends ItemViewHolder6 {
    public final ScheduleOrderAdapter owner;
    public SearchViewHolder(ScheduleOrderAdapter owner, View view) {
        super(owner, view);
        this.owner = owner;
    }
}
