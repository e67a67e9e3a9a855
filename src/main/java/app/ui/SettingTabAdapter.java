package app.ui;

import com.lansabex.common.data.tasks.TasksGroupInfo;
import com.lansabex.mms.ui.component.TabInfo;
import com.lansabex.mms.ui.component.TabPagerAdapter;
import com.lansabex.mms.ui.component.TabPagerFragment;

import java.util.ArrayList;

/**
 * Pager adapter of the task list screen: one tab per task group, each page built by its TaskTabInfo.
 */
public class SettingTabAdapter extends TabPagerAdapter {

    public SettingTabAdapter(TabPagerFragment fragment, ArrayList<Object> groupItems) {
        super(fragment, toTabs(groupItems));
    }

    private static ArrayList<TabInfo> toTabs(ArrayList<Object> groupItems) {
        ArrayList<TabInfo> tabs = new ArrayList<>();
        for (int i = 0; i < groupItems.size(); i++) {
            tabs.add(new TaskTabInfo(i, (TasksGroupInfo) groupItems.get(i)));
        }
        return tabs;
    }
}
