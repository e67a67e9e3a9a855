package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class ApprovalMeetingEditViewHolder extends PinItemViewHolder {

    public final ApprovalAdapter3 approvalListener;
    public TextView titleView;
    public EditText contentEdit;

    public ApprovalMeetingEditViewHolder(ApprovalAdapter3 approvalListener, View itemView) {
        super(approvalListener, itemView);
        this.approvalListener = approvalListener;

        titleView = itemView.findViewById(R.id.approval_meeting_edit_row_title);
        contentEdit = itemView.findViewById(R.id.approval_meeting_edit_row_content);
    }
}
