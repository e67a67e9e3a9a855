/*
 * Builds the row holder for CalendarItemAdapter. It finds the row's title text and item layout,
 * then sends taps on the row to an ItemClickListener15.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

/**
 * ViewHolder for the {@link CalendarItemAdapter} adapter.
 */
public class ScheduleItemViewHolder extends RecyclerView.ViewHolder {

    public final CalendarItemAdapter adapter;
    public TextView titleView;
    public LinearLayout itemLayout;

    public ScheduleItemViewHolder(CalendarItemAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.titleView = (TextView) view.findViewById(R.id.text1);
        this.itemLayout = (LinearLayout) view.findViewById(R.id.schedule_write_common_item_layout);
        // The listener goes on the root view, so a tap anywhere in the row reaches it.
        view.setOnClickListener(new ItemClickListener15(this, adapter));
    }
}
