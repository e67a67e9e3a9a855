package app.ui;

import androidx.viewpager.widget.PagerAdapter;

import com.lansabex.mms.ui.component.TabPagerFragment;

import java.util.ArrayList;

/**
 * A tabbed list screen whose tabs are rebuilt by a delayed task: it keeps the tab items, the tag of
 * the tab shown and applies a new pager adapter.
 */
public class FragmentHost3 extends TabPagerFragment {
    private final ArrayList<Object> items = new ArrayList<>();
    public String currentTag;

    public static ArrayList<Object> getItems(FragmentHost3 host) {
        return host.items;
    }

    /** The tag of the tab the host shows. */
    public static Object dispatchStatic(int code, Object... args) {
        return ((FragmentHost3) args[0]).currentTag;
    }

    public void applyAdapter(PagerAdapter adapter, boolean hasTabs, boolean scrollableTabs) {
        setPagerAdapterWithTabs(adapter, hasTabs, scrollableTabs);
    }

    public void selectPosition(int position) {
        selectTab(position);
    }
}
