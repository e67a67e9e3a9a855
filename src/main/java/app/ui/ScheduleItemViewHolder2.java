package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

/**
 * View holder for one schedule list row: the constructor looks up each child view by id once, so
 * the adapter can fill a reused row without searching again. The usual date area and the today
 * date area are held separately, next to the timeline and content views. The whole row is made
 * clickable with a listener built from this holder and the adapter.
 */
public class ScheduleItemViewHolder2 extends RecyclerView.ViewHolder {

    // 날짜 영역
    public LinearLayout dateArea = null;
    public TextView dateText = null;
    public TextView weekdayText = null;

    // 오늘 날짜 표시 영역
    public LinearLayout todayDateArea = null;
    public TextView todayDateText = null;
    public TextView todayWeekdayText = null;

    // 타임라인 영역
    public ImageView calendarCircle = null;
    public TextView startTime = null;
    public TextView endTime = null;
    public TextView allDayText = null;

    // 내용 영역
    public LinearLayout titleArea;
    public LinearLayout bodyArea;
    public LinearLayout contentArea = null;
    public TextView subjectText = null;
    public TextView infoText = null;
    public View dateDivider = null;
    public View spaceArea = null;
    public ImageView attachImage = null;

    /**
     * Kept so the holder can reach its adapter; the same adapter is also handed to the click
     * listener below.
     */
    public final ScheduleListAdapter adapter;

    public ScheduleItemViewHolder2(ScheduleListAdapter adapter, View view) {
        // super(view) stores the row as itemView, which RecyclerView uses to recycle this holder.
        super(view);
        this.adapter = adapter;

        // findViewById returns null for an id the inflated layout lacks, so a layout without one
        // of these areas leaves that field null, and code filling the row must allow for it.
        this.dateArea = (LinearLayout) view.findViewById(R.id.schedule_list_item_date_area);
        this.dateText = (TextView) view.findViewById(R.id.schedule_list_item_text_date);
        this.weekdayText = (TextView) view.findViewById(R.id.schedule_list_item_text_weekday);

        this.todayDateArea = (LinearLayout) view.findViewById(R.id.schedule_list_day_date_area_today);
        this.todayDateText = (TextView) view.findViewById(R.id.schedule_list_item_text_date_today);
        this.todayWeekdayText = (TextView) view.findViewById(R.id.schedule_list_item_text_weekday_today);

        this.calendarCircle = (ImageView) view.findViewById(R.id.schedule_list_item_calendar_circle);
        this.startTime = (TextView) view.findViewById(R.id.schedule_list_item_start_time);
        this.endTime = (TextView) view.findViewById(R.id.schedule_list_item_end_time);
        this.allDayText = (TextView) view.findViewById(R.id.schedule_list_item_all_day);

        this.contentArea = (LinearLayout)view.findViewById(R.id.schedule_list_item_content_area);
        this.subjectText = (TextView) view.findViewById(R.id.schedule_list_item_subject);
        this.infoText = (TextView) view.findViewById(R.id.schedule_list_item_info);

        // Divider and spacer need no subtype methods, so they are kept as plain View without a
        // cast.
        this.dateDivider = view.findViewById(R.id.schedule_list_item_date_divide_area);
        this.spaceArea = view.findViewById(R.id.schedule_list_item_space_area);
        this.attachImage = (ImageView) view.findViewById(R.id.schedule_list_item_attach_img);

        view.setClickable(true);
        // The listener gets the holder and adapter rather than a position; since holders are
        // reused across rows, the clicked row has to be found when the click happens.
        view.setOnClickListener(new ItemClickListener26(this, adapter));
    }
}
