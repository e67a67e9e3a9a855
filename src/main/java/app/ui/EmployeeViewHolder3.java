/*
 * Binds the views of one employee row in a ScheduleOrderAdapter list. The constructor finds each
 * child view by id, hides the presence icon, and gives the info area an 8 dp left padding while
 * keeping its other three paddings. Converting dp to pixels needs a Context, which it reaches
 * through the adapter's own host.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class EmployeeViewHolder3 extends ItemViewHolder6 {
    public EmployeeViewHolder3(final ScheduleOrderAdapter host, final View view) {
        super(host, view);
        // host is assigned before the padding line reads this.host.host, and presenceIcon and
        // infoArea are found before they are changed, so this order has to stay.
        this.host = host;
        paddingLayout = view.findViewById(R.id.padding_layout);
        removeButton = view.findViewById(R.id.remove_btn);
        moveIcon = view.findViewById(R.id.move_icon);
        jobDescription = view.findViewById(R.id.employee_item_job_description);
        employeeView = view.findViewById(R.id.employee_view);
        presenceIcon = view.findViewById(R.id.employee_item_presence);
        infoArea = view.findViewById(R.id.employee_item_info_area);
        bottomSpace = view.findViewById(R.id.last_bottom_space);
        presenceIcon.setVisibility(View.GONE);
        infoArea.setPadding(CommonUtils.dpToPx(this.host.host.getContext(), 8.0F), infoArea.getPaddingTop(), infoArea.getPaddingRight(), infoArea.getPaddingBottom());
    }

    public TextView jobDescription;
    public EmployeeItemView employeeView;
    public ImageView presenceIcon;
    public LinearLayout infoArea;
    public LinearLayout paddingLayout;
    public View bottomSpace;
    public ImageView removeButton;
    public ImageView moveIcon;
    public final ScheduleOrderAdapter host;
}
