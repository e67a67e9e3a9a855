/*
 * MailDispatchable that refreshes a MailListFragment3's view pager. When the pager's adapter is a
 * TabTitleAdapter3, it first rebuilds the tabs from the fragment's items, then tells the fragment
 * the pager changed.
 */
package app.ui;

import androidx.viewpager.widget.PagerAdapter;

public class PagerRefresher implements MailDispatchable {
    public PagerRefresher(MailListFragment3 fragment) {owner = fragment;}

    @Override
    public Object dispatch(int op, Object... params) {
        return handleRefresh(op, params);
    }

    private Object handleRefresh(int op, Object... params) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3729:
                PagerAdapter adapter = owner.getPagerAdapter();
                if (adapter instanceof TabTitleAdapter3) ((TabTitleAdapter3) adapter).updateTabs(MailListFragment3.getItems(owner));
                // This runs for any adapter, including a null one, because instanceof is false for
                // null; the pager is notified even when no tabs were rebuilt.
                owner.notifyPagerChanged();
                break;
        }
        return null;
    }

    public final MailListFragment3 owner;

    @Override
    public void refresh() {
        handleRefresh(454389);
    }
}
