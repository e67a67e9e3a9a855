/*
 * Holds the views of one day row in the schedule list: date, weekday, divider and create text.
 * They are looked up once by id after the base holder is built with the same adapter.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class ScheduleListDayViewHolder extends ItemViewHolder17 {
    public final ScheduleListAdapter3 adapter;
    public TextView createText;
    public TextView dateText;
    public View emptyDivider;
    public TextView weekdayText;

    public ScheduleListDayViewHolder(ScheduleListAdapter3 scheduleListAdapter, View view) {
        super(scheduleListAdapter, view);
        this.adapter = scheduleListAdapter;
        this.dateText = (TextView) view.findViewById(R.id.schedule_list_day_text_date);
        this.weekdayText = (TextView) view.findViewById(R.id.schedule_list_day_text_weekday);
        this.emptyDivider = view.findViewById(R.id.schedule_list_empty_date_divide_area);
        this.createText = (TextView) view.findViewById(R.id.schedule_list_day_today_empty_text_create);
    }
}
