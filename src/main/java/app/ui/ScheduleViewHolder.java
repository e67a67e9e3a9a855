/*
 * Holds the views of one schedule list row, found by id once in the constructor so that binding
 * code can reuse them. The row is made clickable and given a listener built with this holder and
 * its adapter.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class ScheduleViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout dateArea;
    public TextView allDayText;
    public final ScheduleMonthAdapter adapter;
    public View dateDivider;
    public TextView dateText;
    /**
     * timeArea and infoArea are not looked up by the constructor, so they stay null unless
     * something assigns them.
     */
    public LinearLayout timeArea;
    public LinearLayout todayDateArea;
    public TextView weekdayText;
    public TextView infoText;
    public TextView endTimeText;
    public TextView subjectText;
    public TextView todayWeekdayText;
    /**
     * itemId and position are not set by the constructor, so both read 0 until they are assigned.
     */
    public long itemId;
    public TextView todayDateText;
    public int position;
    public LinearLayout contentArea;
    public ImageView calendarCircle;
    public View spaceArea;
    public LinearLayout infoArea;
    public TextView startTimeText;

    public ScheduleViewHolder(final ScheduleMonthAdapter adapter, View itemView) {
        super(itemView);
        {
            this.adapter = adapter;
            this.dateArea = itemView.findViewById(R.id.schedule_list_item_date_area);
            this.dateText = itemView.findViewById(R.id.schedule_list_item_text_date);
            this.weekdayText = itemView.findViewById(R.id.schedule_list_item_text_weekday);
            // Today's date has its own area and text views, separate from the normal date area and
            // its texts.
            this.todayDateArea = itemView.findViewById(R.id.schedule_list_day_date_area_today);
            this.todayDateText = itemView.findViewById(R.id.schedule_list_item_text_date_today);
            this.todayWeekdayText = itemView.findViewById(R.id.schedule_list_item_text_weekday_today);
            this.calendarCircle = itemView.findViewById(R.id.schedule_list_item_calendar_circle);
            this.startTimeText = itemView.findViewById(R.id.schedule_list_item_start_time);
            this.endTimeText = itemView.findViewById(R.id.schedule_list_item_end_time);
            this.allDayText = itemView.findViewById(R.id.schedule_list_item_all_day);
            this.contentArea = itemView.findViewById(R.id.schedule_list_item_content_area);
            this.subjectText = itemView.findViewById(R.id.schedule_list_item_subject);
            this.infoText = itemView.findViewById(R.id.schedule_list_item_info);
            this.dateDivider = itemView.findViewById(R.id.schedule_list_item_date_divide_area);
            this.spaceArea = itemView.findViewById(R.id.schedule_list_item_space_area);
            // Clicks on the whole row go to ItemClickListener23, which is constructed with this
            // holder and the adapter.
            itemView.setClickable(true);
            itemView.setOnClickListener(new ItemClickListener23(this, adapter));
        }
    }
}
