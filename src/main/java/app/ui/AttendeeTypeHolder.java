/*
 * View holder for a schedule detail row that keeps its adapter and looks up the attendee-type text
 * view once, when the holder is constructed.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class AttendeeTypeHolder extends ItemViewHolder10 {
    public final ScheduleDetailAdapter host;
    public TextView attendeeTypeText;

    public AttendeeTypeHolder(ScheduleDetailAdapter host, View itemView) {
        super(host, itemView);
        this.host = host;
        attendeeTypeText = itemView.findViewById(R.id.schedule_detail_info_attendee_type_text);
    }
}
