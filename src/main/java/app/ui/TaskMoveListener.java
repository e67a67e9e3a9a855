/*
 * Receives the loaded task groups and shows a list dialog titled with the task-move string, with
 * one row per group name. Each group becomes a SettingItemContents of kind 12. The same groups
 * list and the dialog are handed to a FilterItemClickListener, so the click handler has both the
 * groups and the dialog it belongs to.
 */
package app.ui;

import com.lansabex.common.data.tasks.TasksGroupInfo;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.base.SettingItemDialog;

import java.util.ArrayList;

public class TaskMoveListener implements TasksGroupsListener {
    public final TaskFilterFragment owner;

    public TaskMoveListener(TaskFilterFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object dispatch(int op, Object... a) {
        return null;
    }

    @Override
    public void onTaskGroupsLoaded(ArrayList<TasksGroupInfo> groups) {
        ArrayList<SettingItemDialog.SettingItemContents> dialogList = new ArrayList<>();
        // An empty list gives a dialog with no rows; a null list would throw here.
        for (TasksGroupInfo group : groups) {
            dialogList.add(new SettingItemDialog.SettingItemContents(12, group.getGroupName()));
        }
        SettingItemDialog.ListDialogAdapter listDialogAdapter = new SettingItemDialog.ListDialogAdapter(this.owner.getContext(), dialogList);
        AlertDialogFragment listDialog = SettingItemDialog.newDialog(DialogType.LIST, DialogStyle.DEFAULT);
        FilterItemClickListener itemClickListener = new FilterItemClickListener(this, groups, listDialog);
        SettingItemDialog.showDialog(this.owner.getContext(), this.owner.getFragmentManager(), listDialog, this.owner.getString(R.string.task_edit_move2), null, null, listDialogAdapter, itemClickListener);
    }
}
