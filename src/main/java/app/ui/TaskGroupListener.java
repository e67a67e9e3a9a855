/*
 * Turns loaded task groups into tabs. An "all" group named from resources is put first, the
 * fragment's group items are cleared and replaced by items built from the list, and a new
 * SettingTabAdapter becomes the pager adapter. Tab 0 is then selected. dispatch is left abstract
 * for subclasses.
 */
package app.ui;

import com.lansabex.common.data.tasks.TasksGroupInfo;
import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public abstract class TaskGroupListener implements TasksGroupsListener {
    public final TaskListFragment2 fragment;

    public TaskGroupListener(TaskListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public abstract Object dispatch(int p, Object... args);

    @Override
    public void onTaskGroupsLoaded(ArrayList<TasksGroupInfo> groupList) {
        TasksGroupInfo allGroup = new TasksGroupInfo();
        allGroup.setName(fragment.getString(R.string.drawer_task_group_all));
        // Inserting at 0 changes the caller's list and moves every loaded group up one place. For
        // example, 3 loaded groups become 4 tabs with "all" at tab 0.
        groupList.add(0, allGroup);
        // The old items are cleared before the new list is stored, so the adapter is built only
        // from the fresh groups.
        TaskListFragment2.getGroupItems(fragment).clear();
        TaskListFragment2.setGroupItems(fragment, TaskListFragment2.toRawGroupItems(groupList));
        SettingTabAdapter adapter = new SettingTabAdapter(fragment,
            TaskListFragment2.getGroupItems(fragment));
        fragment.setPagerAdapterInternal(adapter, true, true, false);
        // Selecting tab 0 after setting the adapter opens the "all" group.
        fragment.selectTab(0);
    }
}
