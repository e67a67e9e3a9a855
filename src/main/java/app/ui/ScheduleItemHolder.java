/*
 * View holder for one schedule list row. Its constructor looks up each date, weekday, time,
 * subject, info and divider view once, so binding code can set them without searching the tree
 * again.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class ScheduleItemHolder extends ItemViewHolder17 {
    public final ScheduleListAdapter3 adapter;
    /**
     * Assigned in the constructor. leftArea and rightArea are not assigned there.
     */
    public LinearLayout areaLayout;
    public LinearLayout dateArea;
    public TextView dateText;
    public TextView weekdayText;
    /**
     * A second date area with its own date and weekday text, kept apart from the regular ones.
     */
    public LinearLayout todayDateArea;
    public TextView todayDateText;
    public TextView todayWeekdayText;
    public ImageView calendarCircle;
    public TextView startTime;
    public TextView endTime;
    public TextView allDayText;
    public LinearLayout contentArea;
    public TextView subjectText;
    public TextView infoText;
    public View divideArea;
    public LinearLayout leftArea;
    public LinearLayout rightArea;

    public ScheduleItemHolder(ScheduleListAdapter3 adapter, View view) {
        // The superclass gets the adapter and view first; this class's fields are set afterward.
        super(adapter, view);
        this.adapter = adapter;

        // findViewById returns null for any id absent from the inflated row layout, so each field
        // is only non-null if the layout contains that id.
        areaLayout = (LinearLayout) view.findViewById(R.id.schedule_list_item_area);
        dateArea = (LinearLayout) view.findViewById(R.id.schedule_list_item_date_area);
        dateText = (TextView) view.findViewById(R.id.schedule_list_item_text_date);
        weekdayText = (TextView) view.findViewById(R.id.schedule_list_item_text_weekday);
        todayDateArea = (LinearLayout) view.findViewById(R.id.schedule_list_day_date_area_today);
        todayDateText = (TextView) view.findViewById(R.id.schedule_list_item_text_date_today);
        todayWeekdayText = (TextView) view.findViewById(R.id.schedule_list_item_text_weekday_today);
        calendarCircle = (ImageView) view.findViewById(R.id.schedule_list_item_calendar_circle);
        startTime = (TextView) view.findViewById(R.id.schedule_list_item_start_time);
        endTime = (TextView) view.findViewById(R.id.schedule_list_item_end_time);
        allDayText = (TextView) view.findViewById(R.id.schedule_list_item_all_day);
        contentArea = (LinearLayout) view.findViewById(R.id.schedule_list_item_content_area);
        subjectText = (TextView) view.findViewById(R.id.schedule_list_item_subject);
        infoText = (TextView) view.findViewById(R.id.schedule_list_item_info);
        divideArea = view.findViewById(R.id.schedule_list_item_date_divide_area);
    }
}
