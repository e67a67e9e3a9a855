/*
 * Supplies option labels, a page count, page titles and selection handling to a search option
 * pager for MailListFragment3. The labels depend on whether web mail search is supported and on a
 * fragment flag that swaps sender and receiver. The page count comes from receiverMode, and a
 * chosen option goes straight to the fragment's performSearch.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.adapter.SearchOptionPagerManager;

public class SearchOptionTabAdapter extends SearchOptionPagerManager.SearchOptionPagerAdapter {
    public final MailListFragment3 owner;
    public final boolean receiverMode;

    public SearchOptionTabAdapter(MailListFragment3 f, boolean receiverMode) {
        this.owner = f;
        this.receiverMode = receiverMode;
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    @Override
    public String[] getSearchOptionArray() {
        return (String[]) handle(103009);
    }

    @Override
    public int getCount() {
        // The boxed result is unboxed as an Integer for the pager.
        return (Integer) handle(334783);
    }

    @Override
    public void onOptionItemClick(int index0, int selectedIndex) {
        handle(251084, index0, selectedIndex);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) handle(444231, position);
    }

    private Object handle(int action, Object... args) {
        Object result = null;
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                MailListFragment3 f = this.owner;
                if (MDApp.isSupportMailWebSearch()) {
                    // With web search, a true flag gives five labels (all, receiver, title,
                    // content, attach). A false flag gives six, with sender added before receiver,
                    // so option indexes differ by one between the two lists.
                    result = (boolean) MailListFragment3.invoke(637637, f) ? new String[]{f.getAppResources().getString(R.string.search_ready_all_item), f.getAppResources().getString(R.string.search_ready_receiver), f.getAppResources().getString(R.string.search_ready_title), f.getAppResources().getString(R.string.search_ready_content), f.getAppResources().getString(R.string.search_ready_attach)} : new String[]{f.getAppResources().getString(R.string.search_ready_all_item), f.getAppResources().getString(R.string.search_ready_sender), f.getAppResources().getString(R.string.search_ready_receiver), f.getAppResources().getString(R.string.search_ready_title), f.getAppResources().getString(R.string.search_ready_content), f.getAppResources().getString(R.string.search_ready_attach)};
                } else {
                    // Without web search there are three labels: all, then receiver or sender
                    // chosen by the same flag, then title.
                    result = new String[]{f.getAppResources().getString(R.string.search_ready_all_item), f.getAppResources().getString((boolean) MailListFragment3.invoke(637637, f) ? R.string.search_ready_receiver : R.string.search_ready_sender), f.getAppResources().getString(R.string.search_ready_title)};
                }
                break;
            }
            case 2: {
                int index0 = (Integer) args[0];
                int selectedIndex = (Integer) args[1];
                // Both indexes reach performSearch unchanged.
                this.owner.performSearch(index0, selectedIndex);
                break;
            }
            case 7:
                // receiverMode gives two pages, otherwise one.
                result = this.receiverMode ? 2 : 1;
                break;
            case 9:
                // Position 0 gets the current-mailbox title; any other position gets the
                // total-mailboxes title.
                result = ((Integer) args[0]).intValue() == 0
                        ? this.owner.getAppResources().getString(R.string.search_option_mailbox_current)
                        : this.owner.getAppResources().getString(R.string.search_option_mailbox_total2);
                break;
            default:
                return null;
        }
        return result;
    }
}
