/*
 * Looks up the date, weekday and divider views of that row once, from the row's layout, when the
 * holder is built.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

// Row of a day without schedules in the schedule list.
public class ScheduleDayViewHolder2 extends ItemViewHolder17 {

	public final ScheduleListAdapter3 adapter;
	public TextView dateText;
	public TextView weekdayText;

	public View emptyDivideArea;

	public ScheduleDayViewHolder2(ScheduleListAdapter3 adapter, View itemView) {
		// The base class also receives the adapter; this class keeps its own reference to it,
		// typed as ScheduleListAdapter3.
		super(adapter, itemView);

		this.adapter = adapter;

		dateText = (TextView) itemView.findViewById(R.id.schedule_list_day_text_date);
		weekdayText = (TextView) itemView.findViewById(R.id.schedule_list_day_text_weekday);
		emptyDivideArea = itemView.findViewById(R.id.schedule_list_day_view_divider);
	}
}
