/*
 * Keeps a fragment's group items, project groups and last chosen search position; the static
 * helpers read or replace these lists for a given fragment, and performSearch only records the two
 * positions without running anything.
 */
package app.ui;

import com.lansabex.common.data.tasks.TasksGroupInfo;
import com.lansabex.mms.ui.component.TabPagerFragment;

import java.util.ArrayList;

/**
 * The task list screen: one tab per task group, the project groups of the shortcut list and the
 * search option chosen in its search panel.
 */
public class TaskListFragment2 extends TabPagerFragment {
    private ArrayList<Object> groupItems = new ArrayList<>();
    private ArrayList<TaskGroupData> projectGroups = new ArrayList<>();
    public int searchGroupPosition;
    public int searchChildPosition;

    public static ArrayList<Object> getGroupItems(TaskListFragment2 fragment) {
        return fragment.groupItems;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes the caller makes to it
     * show up in the fragment.
     */
    public static void setGroupItems(TaskListFragment2 fragment, ArrayList<Object> items) {
        fragment.groupItems = items;
    }

    /**
     * Builds a new untyped list holding the same group infos, so adding to or removing from one
     * list leaves the other unchanged.
     */
    public static ArrayList<Object> toRawGroupItems(ArrayList<TasksGroupInfo> groupList) {
        return new ArrayList<Object>(groupList);
    }

    public static void setProjectGroups(TaskListFragment2 fragment, ArrayList<TaskGroupData> groups) {
        fragment.projectGroups = groups;
    }

    public ArrayList<TaskGroupData> getProjectGroups() {
        return projectGroups;
    }

    public void performSearch(int groupPosition, int childPosition) {
        this.searchGroupPosition = groupPosition;
        this.searchChildPosition = childPosition;
    }
}
