/*
 * Holds the start and end date TextViews of one schedule detail row. It looks them up once from
 * the row view and keeps a reference to its adapter.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class ScheduleDetailViewHolder extends ItemViewHolder10 {

    public final ScheduleDetailAdapter parent;

    public TextView startDateView;

    public TextView endDateView;

    public ScheduleDetailViewHolder(ScheduleDetailAdapter responder, final View view) {
        super(responder, view);
        this.parent = responder;

        // findViewById returns null when the layout lacks these ids.
        startDateView = view.findViewById(R.id.schedule_detail_info_date_start);
        endDateView = view.findViewById(R.id.schedule_detail_info_date_end);
    }
}
