/*
 * View holder for one schedule list row. The constructor finds each sub-view of the row once by id
 * and keeps it in a public field for the adapter to fill. It then makes the whole row clickable
 * with a ScheduleItemClickListener2 tied to this holder and the adapter.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class ScheduleItemViewHolder4 extends RecyclerView.ViewHolder {

public TextView allDayText;

public ImageView calendarCircle;

public LinearLayout contentArea;

public LinearLayout dateArea;

public View dateDivider;

public TextView dateText;

public TextView endTimeText;

public LinearLayout footerArea;

public LinearLayout headerArea;

public TextView infoText;

/**
 * Not set in the constructor, so it stays 0 until assigned.
 */
public long itemId;

public View spaceArea;

public TextView startTimeText;

public TextView subjectText;

/**
 * A second date block with its own date and weekday text, found under the today-specific ids next
 * to the regular dateArea.
 */
public LinearLayout todayDateArea;

public final ScheduleListAdapter4 adapter;

public TextView todayDateText;

public TextView todayWeekdayText;

public TextView weekdayText;

  public ScheduleItemViewHolder4(ScheduleListAdapter4 adapter1, View view) {
	super(view);
	this.adapter = adapter1; 
    // Each cast assumes the layout declares that id with this widget type; any other type throws
    // ClassCastException while the holder is being built, and a missing id leaves the field null.
    this.dateArea = (LinearLayout)view.findViewById(R.id.schedule_list_item_date_area);
    this.dateText = (TextView)view.findViewById(R.id.schedule_list_item_text_date);
    this.weekdayText = (TextView)view.findViewById(R.id.schedule_list_item_text_weekday);
    this.todayDateArea = (LinearLayout)view.findViewById(R.id.schedule_list_day_date_area_today);
    this.todayDateText = (TextView)view.findViewById(R.id.schedule_list_item_text_date_today);
    this.todayWeekdayText = (TextView)view.findViewById(R.id.schedule_list_item_text_weekday_today);
    this.calendarCircle = (ImageView)view.findViewById(R.id.schedule_list_item_calendar_circle);
    this.startTimeText = (TextView)view.findViewById(R.id.schedule_list_item_start_time);
    this.endTimeText = (TextView)view.findViewById(R.id.schedule_list_item_end_time);
    this.allDayText = (TextView)view.findViewById(R.id.schedule_list_item_all_day);
    this.contentArea = (LinearLayout)view.findViewById(R.id.schedule_list_item_content_area);
    this.subjectText = (TextView)view.findViewById(R.id.schedule_list_item_subject);
    this.infoText = (TextView)view.findViewById(R.id.schedule_list_item_info);
    this.dateDivider = view.findViewById(R.id.schedule_list_item_date_divide_area);
    this.spaceArea = view.findViewById(R.id.schedule_list_item_space_area);
    view.setClickable(true);
    // Each holder gets its own listener, bound to this holder and the adapter passed in.
    view.setOnClickListener(new ScheduleItemClickListener2(this, adapter1));
  }
}
