package app.ui;

import java.util.ArrayList;

/**
 * The approval box screen (its tabs of approval lists): the tab pager is WebContentFragment; this is the name
 * the screen is opened and reached under, with the forms of its members those callers use.
 */
public class ApprovalTabFragment extends WebContentFragment {

    public static Object dispatchStatic(int code, Object... args) {
        return access(code, args);
    }

    public static ArrayList getItemsOf(ApprovalTabFragment fragment) {
        return itemsOf(fragment);
    }

    public static ArrayList getTabItemsOf(ApprovalTabFragment fragment) {
        return tabItemsOf(fragment);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public void setCheckedCount(int checkedCount, int totalCount) {
        updateCheckAllState(checkedCount, totalCount);
    }

    public int getCurrentTabIndex() {
        return getCurrentTab();
    }
}
