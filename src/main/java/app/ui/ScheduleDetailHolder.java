/*
 * Extends ItemViewHolder10 for schedule detail rows. It keeps its ScheduleDetailAdapter and the
 * row's content TextView, found once at construction.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class ScheduleDetailHolder extends ItemViewHolder10 {
    public final ScheduleDetailAdapter owner7;
    public TextView contentView;
    public ScheduleDetailHolder(ScheduleDetailAdapter adapter, View itemView) {
        super(adapter, itemView);
        owner7 = adapter;

        contentView = (TextView) itemView.findViewById(R.id.schedule_detail_info_content);
    }
}
