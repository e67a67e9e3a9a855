/*
 * View holder for an employee row in the schedule-order list. After the superclass constructor
 * runs, it looks up the row's views by id and keeps a reference to the adapter. It also hides the
 * presence icon and sets the info area's left padding.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class EmployeeViewHolder4
extends ItemViewHolder6 {
    public LinearLayout infoArea;
    public CheckBox checkBox;
    public EmployeeItemView employeeView;
    public ImageView presenceView;
    public LinearLayout paddingLayout;
    public TextView jobDescriptionView;
    public View bottomSpaceView;
    public final ScheduleOrderAdapter parentAdapter;

    public EmployeeViewHolder4(ScheduleOrderAdapter scheduleOrderAdapter, View view) {
        super(scheduleOrderAdapter, view);
        this.parentAdapter = scheduleOrderAdapter;
        this.paddingLayout = (LinearLayout)view.findViewById(R.id.padding_layout);
        // The checkbox id comes from a different resource package than the other ids here.
        this.checkBox = (CheckBox)view.findViewById(com.lansabex.core.R.id.checkbox);
        this.jobDescriptionView = (TextView)view.findViewById(R.id.employee_item_job_description);
        this.employeeView = (EmployeeItemView)view.findViewById(R.id.employee_view);
        this.presenceView = (ImageView)view.findViewById(R.id.employee_item_presence);
        this.infoArea = (LinearLayout)view.findViewById(R.id.employee_item_info_area);
        // 8 is View.GONE, so the presence icon starts hidden and takes no layout space.
        this.presenceView.setVisibility(8);
        this.bottomSpaceView = view.findViewById(R.id.last_bottom_space);
        // Only the left padding changes, to 8 dp converted through the adapter host's context;
        // top, right and bottom keep the values from the layout.
        this.infoArea.setPadding(CommonUtils.dpToPx(scheduleOrderAdapter.host.getContext(), 8.0f), this.infoArea.getPaddingTop(), this.infoArea.getPaddingRight(), this.infoArea.getPaddingBottom());
    }
}
