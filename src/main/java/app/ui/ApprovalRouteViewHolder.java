/*
 * Holds the views of one approval-route row in the meeting approval list. The constructor passes
 * the adapter and row view to PinItemViewHolder and keeps the adapter, then looks up the approval
 * type, route name, route info, tip layout and divider views once by id, so binding code can fill
 * them without repeated lookups.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class ApprovalRouteViewHolder extends PinItemViewHolder {
    public final MeetingApprovalAdapter adapter;
    public TextView approvalTypeView;
    public TextView routeNameView;
    public TextView routeInfoView;
    public LinearLayout tipLayout;
    public View dividerView;

    public ApprovalRouteViewHolder(MeetingApprovalAdapter adapter, View itemView) {
        super(adapter, itemView);

        this.adapter = adapter;

        // Each findViewById returns null if the inflated row lacks that id, so the row layout must
        // contain all five views.
        approvalTypeView = itemView.findViewById(R.id.approval_meeting_route_approval_type);
        routeNameView = itemView.findViewById(R.id.approval_meeting_route_name);
        routeInfoView = itemView.findViewById(R.id.approval_meeting_route_info);
        tipLayout = itemView.findViewById(R.id.approval_meeting_route_tip);
        dividerView = itemView.findViewById(R.id.approval_meeting_route_divider);
    }
}
