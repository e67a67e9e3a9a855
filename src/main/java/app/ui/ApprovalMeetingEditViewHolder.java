/*
 * Holds the title text and editable content field of one meeting-approval edit row, finding both
 * once in the row layout and keeping the adapter that the superclass also receives as its
 * listener.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class ApprovalMeetingEditViewHolder extends PinItemViewHolder {

    /**
     * The same adapter passed to the superclass, kept here so the row can reach it directly.
     */
    public final MeetingApprovalAdapter approvalListener;
    public TextView titleView;
    public EditText contentEdit;

    public ApprovalMeetingEditViewHolder(MeetingApprovalAdapter approvalListener, View itemView) {
        super(approvalListener, itemView);
        this.approvalListener = approvalListener;

        titleView = itemView.findViewById(R.id.approval_meeting_edit_row_title);
        contentEdit = itemView.findViewById(R.id.approval_meeting_edit_row_content);
    }
}
