/*
 * Row holder for a favorite employee in the schedule options. The constructor looks up the
 * favorite view, job description, presence icon and delete icon in the row view and keeps the
 * adapter as its host.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class EmployeeViewHolder6 extends ClickableViewHolder {
    public EmployeeItemView favoriteView;
    public TextView jobDescription;
    public ImageView presenceIcon;
    public ImageView deleteIcon;
    /**
     * The constructor does not bind this field, so it stays null until other code sets it.
     */
    public ImageView avatar;
    public final ScheduleOptionAdapter host;

    public EmployeeViewHolder6(ScheduleOptionAdapter scheduleOptionAdapter, View view) {
        super(scheduleOptionAdapter, view);
        this.host = scheduleOptionAdapter;
        // findViewById returns null when the row layout lacks an id, so the layout must define all
        // four ids for these fields to be set.
        this.favoriteView = (EmployeeItemView) view.findViewById(R.id.schedule_option_favorite_employee_view);
        this.jobDescription = (TextView) view.findViewById(R.id.employee_item_job_description);
        this.presenceIcon = (ImageView) view.findViewById(R.id.employee_item_presence);
        this.deleteIcon = (ImageView) view.findViewById(R.id.schedule_option_favorite_delete);
    }
}
