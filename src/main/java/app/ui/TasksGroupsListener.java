/*
 * Callback contract for receiving loaded task groups as a list, alongside the integer-keyed
 * dispatch entry used throughout these classes.
 */
package app.ui;

import com.lansabex.common.data.tasks.TasksGroupInfo;

import java.util.ArrayList;

public interface TasksGroupsListener {
    Object dispatch(int i, Object... objectArr);

    void onTaskGroupsLoaded(ArrayList<TasksGroupInfo> arrayList);
}
