/*
 * View holder for an empty week row in a ScheduleListAdapter3 list. It keeps the adapter and the
 * TextView for the empty message, which is looked up once when the holder is built.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class WeekEmptyViewHolder extends ItemViewHolder17 {

	public TextView emptyText;
	public final ScheduleListAdapter3 adapter;

	public WeekEmptyViewHolder(ScheduleListAdapter3 scheduleListAdapter, View view) {
		super(scheduleListAdapter, view);
		adapter = scheduleListAdapter;
		// findViewById returns null when the view has no child with this id, and then emptyText
		// stays null.
		emptyText = (TextView) view.findViewById(R.id.schedule_list_week_empty_text);
	}
}
