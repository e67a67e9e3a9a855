/*
 * Holds one month title row of the schedule list: the adapter that made it, and the row's month
 * TextView, which is looked up once when the holder is built.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

// Month title row of the schedule list.
public class MonthViewHolder extends RecyclerView.ViewHolder {
    public final ScheduleListAdapter adapter;
    public TextView monthText;

    public MonthViewHolder(ScheduleListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // This cast throws if the view with this id is not a TextView.
        this.monthText = (TextView) view.findViewById(R.id.schedule_list_row_month_text);
    }
}
