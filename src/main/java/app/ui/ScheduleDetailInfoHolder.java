/*
 * Holds one schedule detail row's info image, text, arrow and meeting button, together with the
 * ScheduleDetailAdapter that owns the row.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class ScheduleDetailInfoHolder extends ItemViewHolder10 {

    public final ScheduleDetailAdapter owner4;
    public ImageView infoImage;
    public TextView infoText;
    public ImageView arrowImage;
    public Button meetingButton;

    public ScheduleDetailInfoHolder(ScheduleDetailAdapter adapter, View view) {
        super(adapter, view);
        this.owner4 = adapter;
        // Views are looked up once here by id; findViewById returns null when the inflated layout
        // lacks an id, so any of these fields can be null.
        this.infoImage = (ImageView) view.findViewById(R.id.schedule_detail_info_image);
        this.infoText = (TextView) view.findViewById(R.id.schedule_detail_info_text);
        this.arrowImage = (ImageView) view.findViewById(R.id.schedule_detail_info_arrow);
        this.meetingButton = (Button) view.findViewById(R.id.schedule_detail_meeting_btn);
    }
}
