/*
 * RecyclerView view holder for a task row. The constructor looks up every child view once.
 * Depending on MDApp.isSupportProjectTask(), it then picks between two sets of ids for the subtask
 * layout, the attachment icon and the third line, and hides or shows the folder name and its
 * divider. dispatch works as a keyed accessor: remainders 1 and 44 to 70 return one stored view or
 * the row's TaskReport, and remainder 71 replaces that TaskReport.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

public class TaskViewHolder extends RecyclerView.ViewHolder {
    /**
     * Per-row state object. The constructor makes a fresh TaskReport, and dispatch can swap it for
     * another.
     */
    public TaskReport itemState;
    public View projectDivider;
    public TextView projectNameText;
    public RelativeLayout layoutBackground;
    public CheckBox checkBox;
    public TextView titleText;
    public ImageView rightIcon;
    public TextView timeText;
    public ImageView otherIcon;
    public TextView folderNameText;
    public View secondaryDivider;
    public View divider;
    public ImageView todayIcon;
    public ViewGroup line2Layout;
    public ImageView todayWidgetIcon;
    public TextView subtaskStatusText;
    public ImageView subtaskStatusIcon;
    public LinearLayout subtaskLayout;
    public TextView subtaskWidgetStatusText;
    public ImageView subtaskWidgetStatusIcon;
    public LinearLayout subtaskWidgetLayout;
    public ImageView attachIcon;
    public ViewGroup line3Layout;
    public RelativeLayout widgetStatusIconLayout;
    public ImageView messageIcon;
    public ImageView bookmarkIcon;
    public ImageView mentionIcon;
    public TextView upperTodoSubjectText;

    /**
     * The inflated layout must contain the ids used here. folderNameText, secondaryDivider,
     * subtaskLayout and line3Layout are used straight away, so a missing id throws
     * NullPointerException during construction.
     */
    public TaskViewHolder(View view) {
        super(view);
        layoutBackground = view.findViewById(R.id.layout_background);
        // This id comes from a different R class than the others, so the checkbox is defined in
        // another module's resources.
        checkBox = view.findViewById(com.lansabex.core.R.id.checkbox);
        titleText = view.findViewById(R.id.recyclerview_title);
        rightIcon = view.findViewById(R.id.recyclerview_icon_right);
        timeText = view.findViewById(R.id.recyclerview_time);
        otherIcon = view.findViewById(R.id.recyclerview_icon_other);
        folderNameText = view.findViewById(R.id.recyclerview_foldername);
        secondaryDivider = view.findViewById(R.id.secondary_item_divider);
        divider = view.findViewById(R.id.recyclerview_divider);
        todayIcon = view.findViewById(R.id.recyclerview_today_icon);
        line2Layout = view.findViewById(R.id.layout_recyclerview_line2);
        todayWidgetIcon = view.findViewById(R.id.recyclerview_today_icon_for_widget);
        subtaskWidgetStatusText = view.findViewById(R.id.subtask_status_text_for_widget);
        subtaskWidgetStatusIcon = view.findViewById(R.id.subtask_status_icon_for_widget);
        subtaskWidgetLayout = view.findViewById(R.id.layout_recyclerview_subtask_for_widget);
        widgetStatusIconLayout = view.findViewById(R.id.layout_widget_status_icon);
        mentionIcon = view.findViewById(R.id.image_icon_mention);
        messageIcon = view.findViewById(R.id.image_icon_message);
        bookmarkIcon = view.findViewById(R.id.image_icon_bookmark);

        // Created before the branch below, so itemState is not null after construction unless it
        // is replaced through dispatch.
        itemState = new TaskReport();
        projectNameText = view.findViewById(R.id.text_task_project_name);
        projectDivider = view.findViewById(R.id.divider_project_item);
        upperTodoSubjectText = view.findViewById(R.id.text_task_upper_todo_subject);

        // One branch uses the v8-suffixed ids and the other uses the plain ids. Views with the
        // other set of ids, if inflated, are not stored or changed here.
        if (MDApp.isSupportProjectTask()) {
            folderNameText.setVisibility(View.GONE);
            secondaryDivider.setVisibility(View.GONE);

            subtaskLayout = view.findViewById(R.id.layout_recyclerview_subtask_v8);
            attachIcon = view.findViewById(R.id.recyclerview_icon_attach_v8);
            line3Layout = view.findViewById(R.id.layout_recyclerview_line3_v8);
        } else {
            folderNameText.setVisibility(View.VISIBLE);
            secondaryDivider.setVisibility(View.VISIBLE);

            subtaskLayout = view.findViewById(R.id.layout_recyclerview_subtask);
            attachIcon = view.findViewById(R.id.recyclerview_icon_attach);
            line3Layout = view.findViewById(R.id.layout_recyclerview_line3);
        }

        // Both chosen containers are made visible whichever branch ran.
        subtaskLayout.setVisibility(View.VISIBLE);
        line3Layout.setVisibility(View.VISIBLE);

        // These are searched inside subtaskLayout rather than the whole row, so the status icon
        // and text belong to whichever subtask layout was chosen above.
        subtaskStatusIcon = subtaskLayout.findViewById(R.id.subtask_status_icon);
        subtaskStatusText = subtaskLayout.findViewById(R.id.subtask_status_text);
    }

    /**
     * Each remainder maps to one field, and the typed local in each branch only restates the
     * field's type before it is returned as Object. Remainders without a case, and the setter
     * case, return null.
     */
    public Object dispatch(int d, Object... args) {
        switch (d % (0x2d86ed1b ^ DispatchKey.get())) {
            case 44: {
                RelativeLayout o = layoutBackground;
                return o;
            }
            case 45: {
                ImageView o = bookmarkIcon;
                return o;
            }
            case 46: {
                ImageView o = rightIcon;
                return o;
            }
            case 47: {
                CheckBox o = checkBox;
                return o;
            }
            // Remainder 48 returns the state object rather than a view, so callers must cast the
            // result to TaskReport.
            case 48: {
                TaskReport o = itemState;
                return o;
            }
            case 49: {
                ViewGroup o = line2Layout;
                return o;
            }
            // Returns whichever third-line container the constructor chose from the project-task
            // check.
            case 50: {
                ViewGroup o = line3Layout;
                return o;
            }
            case 51: {
                View o = divider;
                return o;
            }
            case 52: {
                ImageView o = mentionIcon;
                return o;
            }
            case 53: {
                ImageView o = messageIcon;
                return o;
            }
            case 54: {
                View o = projectDivider;
                return o;
            }
            case 55: {
                TextView o = projectNameText;
                return o;
            }
            case 56: {
                ImageView o = otherIcon;
                return o;
            }
            case 57: {
                View o = secondaryDivider;
                return o;
            }
            case 58: {
                RelativeLayout o = widgetStatusIconLayout;
                return o;
            }
            // Returns the subtask layout picked by the project-task check, not one fixed id.
            case 59: {
                LinearLayout o = subtaskLayout;
                return o;
            }
            case 60: {
                LinearLayout o = subtaskWidgetLayout;
                return o;
            }
            case 61: {
                TextView o = subtaskStatusText;
                return o;
            }
            case 62: {
                TextView o = subtaskWidgetStatusText;
                return o;
            }
            // This status icon was found inside the chosen subtask layout, while the widget
            // variant at remainder 64 was found in the whole row.
            case 63: {
                ImageView o = subtaskStatusIcon;
                return o;
            }
            case 64: {
                ImageView o = subtaskWidgetStatusIcon;
                return o;
            }
            case 65: {
                TextView o = timeText;
                return o;
            }
            case 66: {
                TextView o = titleText;
                return o;
            }
            case 67: {
                ImageView o = todayIcon;
                return o;
            }
            case 68: {
                ImageView o = todayWidgetIcon;
                return o;
            }
            case 69: {
                TextView o = upperTodoSubjectText;
                return o;
            }
            // Returns the folder name view, whose visibility the constructor set from the
            // project-task check.
            case 70: {
                TextView o = folderNameText;
                return o;
            }
            // Setter: replaces the row state with the first argument. A non-TaskReport argument
            // throws ClassCastException, and a null argument leaves itemState null.
            case 71: {
                itemState = ((TaskReport) args[0]);
                break;
            }
            // Returns the attachment icon chosen by the project-task check; its remainder sits
            // apart from the run of 44 to 70.
            case 1: {
                ImageView o = attachIcon;
                return o;
            }
        }
        return null;
    }
}
