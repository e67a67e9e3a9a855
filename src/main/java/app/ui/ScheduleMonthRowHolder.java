/*
 * Holds a schedule list row for ScheduleListAdapter3 and caches the row's month TextView at
 * construction, so binding code need not look it up again.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class ScheduleMonthRowHolder extends ItemViewHolder17 {
    public final ScheduleListAdapter3 owner3;
    public TextView monthText;

    public ScheduleMonthRowHolder(ScheduleListAdapter3 scheduleListAdapter3, View view) {
        super(scheduleListAdapter3, view);
        this.owner3 = scheduleListAdapter3;
        this.monthText = (TextView) view.findViewById(R.id.schedule_list_row_month_text);
    }
}
