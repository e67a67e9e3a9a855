/*
 * Handles a tap on a row of a group-choice list shown in a bottom sheet. It marks the row selected
 * and asks the owner's task controller to add the currently checked tasks to the chosen group
 * under the owner's project code. It then dismisses the sheet. The groups list is indexed by the
 * same position as the adapter rows.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.data.tasks.TasksGroupInfo;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.base.SettingItemDialog;

import java.util.ArrayList;

public class FilterItemClickListener implements RecyclerItemClickListener4 {
    public final MessageBottomSheetFragment dialog;
    public final ArrayList groups;
    public final TaskMoveListener host;

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handleItemClick(methodId, args);
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View view) {
        handleItemClick(126438, recyclerView, Integer.valueOf(position), view);
    }

    public FilterItemClickListener(TaskMoveListener host, ArrayList groups, MessageBottomSheetFragment dialog) {
        this.host = host;
        this.groups = groups;
        this.dialog = dialog;
    }

    private Object handleItemClick(int methodId, Object... args) {
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4116:
                RecyclerView recyclerView = (RecyclerView) args[0];
                int position = ((Integer) args[1]).intValue();
                // Only a tap whose view id is the row layout acts. A tap on any other view returns
                // without selecting, moving tasks or dismissing.
                if (((View) args[2]).getId() == R.id.row_item_layout) {
                    ((SettingItemDialog.ListDialogAdapter) recyclerView.getAdapter()).selectItem(position);
                    // The position indexes groups directly, so groups must hold the same entries
                    // in the same order as the adapter. For example, tapping row 2 adds the
                    // checked tasks to groups.get(2).
                    this.host.owner.taskController.addTasksToGroup(this.host.owner.projectCode, (TasksGroupInfo) this.groups.get(position), this.host.owner.getCheckedItems());
                    // Dismissal comes last, after the selection and the add request have been
                    // issued.
                    this.dialog.dismiss();
                    return null;
                }
                return null;
            default:
                return null;
        }
    }
}
