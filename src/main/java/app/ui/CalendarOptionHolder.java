/*
 * Binds the calendar checkbox and label of a schedule option row, and keeps a typed reference to
 * the ScheduleOptionAdapter that is also passed to ClickableViewHolder.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class CalendarOptionHolder extends ClickableViewHolder {
    public final ScheduleOptionAdapter adapter3;
    public CheckBox calendarCheckBox;
    public TextView calendarText;

    public CalendarOptionHolder(ScheduleOptionAdapter scheduleOptionAdapter, View view) {
        super(scheduleOptionAdapter, view);
        adapter3 = scheduleOptionAdapter;
        calendarCheckBox = (CheckBox) view.findViewById(R.id.schedule_option_calendar_checkbox);
        calendarText = (TextView) view.findViewById(R.id.schedule_option_calendar_text);
    }
}
