/*
 * Holds the title and content text views of one approval-meeting row. They are found once when the
 * holder is built, so binding can set text without further lookups.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class ApprovalMeetingViewHolder extends PinItemViewHolder {
    public final MeetingApprovalAdapter parent;
    public TextView titleView;
    public TextView contentView;

    public ApprovalMeetingViewHolder(MeetingApprovalAdapter parent, View itemView) {
        super(parent, itemView);
        this.parent = parent;
        this.titleView = (TextView) itemView.findViewById(R.id.approval_meeting_row_title);
        this.contentView = (TextView) itemView.findViewById(R.id.approval_meeting_row_content);
    }
}
