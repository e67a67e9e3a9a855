/*
 * Tab listener for the mail detail screen. Select, reselect and unselect each pass the tab to the
 * fragment's static handler under code 399674, with true for select and reselect and false for
 * unselect. Only a fresh selection also calls selectTab with the tab's tag.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;

public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final MailDetailFragment host;

    public TabSelectedListener(MailDetailFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        handleTabEvent(261989, tab);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        handleTabEvent(133230, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        handleTabEvent(255553, tab);
    }

    // Routes a call code to the matching tab handler.
    private Object handleTabEvent(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4469: {
                TabLayout.Tab tab = (TabLayout.Tab) args[0];
                // Reselect marks the tab as on, like select, but skips selectTab, so the content
                // is not switched again.
                MailDetailFragment.dispatchStatic(399674, this.host, tab, true);
                break;
            }
            case 4470: {
                TabLayout.Tab tab = (TabLayout.Tab) args[0];
                MailDetailFragment.dispatchStatic(399674, this.host, tab, true);
                // The tab's tag is cast to String, so every tab given to this listener needs a
                // String or null tag.
                this.host.selectTab((String) tab.getTag());
                break;
            }
            case 4471: {
                MailDetailFragment.dispatchStatic(399674, this.host, (TabLayout.Tab) args[0], false);
                break;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return handleTabEvent(code, args);
    }
}
