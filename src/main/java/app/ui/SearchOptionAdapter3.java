/*
 * Supplies search option labels and click handling for TaskListFragment2's search option pager.
 * Labels are read from the fragment's resources on each call, and a chosen option's group and
 * child positions go straight to the fragment's performSearch.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.adapter.SearchOptionPagerManager;

public class SearchOptionAdapter3 extends SearchOptionPagerManager.SearchOptionPagerAdapter {

    public final TaskListFragment2 owner;

    public SearchOptionAdapter3(TaskListFragment2 owner) {
        this.owner = owner;
    }

    public Object invoke(int methodId, Object... args) {
        return dispatchSearchOption(methodId, args);
    }

    @Override
    public String[] getSearchOptionArray() {
        // The dispatch result is cast to String[]; the label branch always builds a new array and
        // never returns null.
        return (String[]) dispatchSearchOption(296149);
    }

    @Override
    public void onOptionItemClick(int groupPosition, int childPosition) {
        dispatchSearchOption(64382, groupPosition, childPosition);
    }

    private Object dispatchSearchOption(int methodId, Object... args) {
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                // With mail web search supported, six options are offered: all items, title,
                // registrant, assignee, content and attachment; otherwise only all items and
                // title.
                if (MDApp.isSupportMailWebSearch()) {
                    return new String[]{
                            owner.getResources().getString(R.string.search_ready_all_item),
                            owner.getResources().getString(R.string.search_ready_title),
                            owner.getResources().getString(R.string.search_ready_registrant),
                            owner.getResources().getString(R.string.search_ready_assignee),
                            owner.getResources().getString(R.string.search_ready_content),
                            owner.getResources().getString(R.string.search_ready_attach)
                    };
                }
                return new String[]{
                        owner.getResources().getString(R.string.search_ready_all_item),
                        owner.getResources().getString(R.string.search_ready_title)
                };
            case 2:
                // Both positions arrive boxed from the callback and are unboxed in the order it
                // received them.
                int groupPosition = (Integer) args[0];
                int childPosition = (Integer) args[1];
                owner.performSearch(groupPosition, childPosition);
                return null;
        }
        return null;
    }
}
