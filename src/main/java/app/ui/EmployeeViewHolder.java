/*
 * Row holder for an AttendeeAdapter that finds the employee row's text views, checkbox, presence
 * image and EmployeeItemView once, so binding can reuse them. It also attaches click and
 * long-click listeners that carry both this holder and the adapter. It makes the checkbox
 * non-clickable when a static AttendeeFragment query on the adapter's fragment returns true.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class EmployeeViewHolder extends RecyclerView.ViewHolder {
    public final AttendeeAdapter adapter;
    public TextView employeeItemName;
    public EmployeeItemView attendeeListEmployeeView;
    public TextView employeeItemPosition;
    public TextView employeeItemJobDesc;
    public TextView employeeItemOrgInfo;
    public TextView attendeeListType;
    public CheckBox attendeeListCheckbox;
    public ImageView employeeItemPresence;

    public EmployeeViewHolder(AttendeeAdapter attendeeAdapter, View view) {
        super(view);
        this.adapter = attendeeAdapter;
        // Each lookup is cast directly, so the row layout must hold views of these types under
        // these ids. A missing id leaves its field null.
        this.employeeItemName = (TextView) view.findViewById(R.id.employee_item_name);
        this.employeeItemPosition = (TextView) view.findViewById(R.id.employee_item_position);
        this.employeeItemOrgInfo = (TextView) view.findViewById(R.id.employee_item_org_info);
        this.employeeItemJobDesc = (TextView) view.findViewById(R.id.employee_item_job_description);
        this.attendeeListEmployeeView = (EmployeeItemView) view.findViewById(R.id.attendee_list_employee_view);
        this.attendeeListType = (TextView) view.findViewById(R.id.attendee_list_type);
        this.attendeeListCheckbox = (CheckBox) view.findViewById(R.id.attendee_list_checkbox);
        this.employeeItemPresence = (ImageView) view.findViewById(R.id.employee_item_presence);
        // The listeners receive the holder rather than a position because one holder is reused for
        // different rows.
        view.setOnClickListener(new ItemClickListener44(this, attendeeAdapter));
        view.setOnLongClickListener(new ItemLongClickListener13(this, attendeeAdapter));
        // The result is unboxed directly, so the static call must return a non-null Boolean here.
        // When it is true, taps on the checkbox no longer toggle it on their own.
        if (((Boolean) AttendeeFragment.dispatchStatic(405773, attendeeAdapter.fragment)).booleanValue()) {
            this.attendeeListCheckbox.setClickable(false);
        }
    }
}
