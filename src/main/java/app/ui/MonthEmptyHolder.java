/*
 * Holds the text view for an empty month in a schedule list.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class MonthEmptyHolder extends ItemViewHolder17 {
    public final ScheduleListAdapter3 adapter;
    public TextView emptyText;

    public MonthEmptyHolder(ScheduleListAdapter3 adapter, View view) {
        super(adapter, view);
        this.adapter = adapter;
        // findViewById returns null if the layout lacks this id, so emptyText may be null.
        emptyText = (TextView) view.findViewById(R.id.schedule_list_month_empty_text);
    }
}
