/*
 * Holds the title text and item layout of one schedule row in CalendarAdapter2, looked up once
 * when the holder is built.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

/**
 * ViewHolder 3 for the {@link CalendarAdapter2} adapter.
 */
public class ScheduleItemViewHolder3 extends RecyclerView.ViewHolder {

    public final CalendarAdapter2 adapter;
    public TextView titleView;
    public LinearLayout layout;


    public ScheduleItemViewHolder3(CalendarAdapter2 adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.titleView = (TextView) view.findViewById(R.id.text1);
        this.layout = (LinearLayout) view.findViewById(R.id.schedule_write_common_item_layout);

        // Clicks on the whole row go to an ItemClickListener28 that gets both this holder and the
        // adapter.
        view.setOnClickListener(new ItemClickListener28(this, adapter));
    }

}
