/*
 * Holds the views of one day row in a schedule list: date, weekday and today labels, a divider and
 * two empty-state areas. All of them are looked up once in the constructor. The adapter is passed
 * to the superclass and also kept in this class's own final field.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class ScheduleDayViewHolder extends ItemViewHolder17 {

	public final ScheduleListAdapter3 adapter;
	public TextView dateText;
	public TextView weekdayText;
	public TextView todayText;
	
	public View divider;
	
	/**
	 * Each of these two areas is found by its own view id, so the row keeps both references for
	 * later use.
	 */
	public LinearLayout emptyGuideArea;
	public LinearLayout emptyOtherArea;
	
	public ScheduleDayViewHolder(ScheduleListAdapter3 adapter, View itemView) {
		super(adapter, itemView);
		
		this.adapter = adapter;
		
		dateText = (TextView) itemView.findViewById(R.id.schedule_list_day_text_date);
		weekdayText = (TextView) itemView.findViewById(R.id.schedule_list_day_text_weekday);
		todayText = (TextView) itemView.findViewById(R.id.schedule_list_day_today);
		divider = itemView.findViewById(R.id.schedule_list_day_view_divider);
		emptyGuideArea = (LinearLayout) itemView.findViewById(R.id.schedule_list_day_today_empty_guide_area);
		emptyOtherArea = (LinearLayout) itemView.findViewById(R.id.schedule_list_day_today_empty_other_area);
	}
	
	
}
