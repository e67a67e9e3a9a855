package app.ui;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.adapter.SearchOptionPagerManager;

/**
 * Supplies search options for an approval tab fragment. Page titles, the option list and option
 * clicks each go through a code-based dispatcher whose runtime divisor selects the case. The
 * option list depends on a flag from the fragment and on a value read from the current tab's info,
 * and clicks are forwarded to the fragment's performSearch.
 */
public class SearchOptionAdapter extends SearchOptionPagerManager.SearchOptionPagerAdapter {
    public final ApprovalTabFragment owner;

    public Object dispatch(int code, Object... args) {
        return dispatchCall(code, args);
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return (CharSequence) dispatchCall(238215, Integer.valueOf(i));
    }

    @Override
    public String[] getSearchOptionArray() {
        return (String[]) dispatchCall(476413, new Object[0]);
    }

    @Override
    public void onOptionItemClick(int i, int i2) {
        dispatchCall(283274, Integer.valueOf(i), Integer.valueOf(i2));
    }

    public SearchOptionAdapter(ApprovalTabFragment approvalTabFragment) {
        this.owner = approvalTabFragment;
    }

    // The dispatch code is reduced modulo a value derived at runtime.
    private Object dispatchCall(int code, Object... args) {
        // A zero divisor would throw ArithmeticException; unmatched codes return null.
        switch (code % (763817243 ^ RuntimeState.initCachedValue())) {
            case 1:
                // When the fragment's flag is true, the list has five options, ending with
                // approver if the current tab's value equals 2 and with author otherwise. When the
                // flag is false, value 2 gives only title; any other value gives all, title and
                // author. A current tab index outside the tab list throws.
                return ((Boolean) ApprovalTabFragment.dispatchStatic(103285, this.owner)).booleanValue() ? ((Integer) FragmentTabInfo.accessField(6441, (FragmentTabInfo) ApprovalTabFragment.getTabItemsOf(this.owner).get(this.owner.getCurrentTabIndex()))).intValue() == 2 ? new String[]{this.owner.getResources().getString(R.string.search_ready_all_item), this.owner.getResources().getString(R.string.search_ready_title), this.owner.getResources().getString(R.string.search_ready_content), this.owner.getResources().getString(R.string.search_ready_attach), this.owner.getResources().getString(R.string.approval_approver)} : new String[]{this.owner.getResources().getString(R.string.search_ready_all_item), this.owner.getResources().getString(R.string.search_ready_title), this.owner.getResources().getString(R.string.search_ready_content), this.owner.getResources().getString(R.string.search_ready_attach), this.owner.getResources().getString(R.string.approval_author)} : ((Integer) FragmentTabInfo.accessField(6441, (FragmentTabInfo) ApprovalTabFragment.getTabItemsOf(this.owner).get(this.owner.getCurrentTabIndex()))).intValue() == 2 ? new String[]{this.owner.getResources().getString(R.string.search_ready_title)} : new String[]{this.owner.getResources().getString(R.string.search_ready_all_item), this.owner.getResources().getString(R.string.search_ready_title), this.owner.getResources().getString(R.string.approval_author)};
            case 2:
                int intValue = ((Integer) args[0]).intValue();
                int intValue2 = ((Integer) args[1]).intValue();
                // Both indices go to the fragment unchanged.
                this.owner.performSearch(intValue, intValue2);
                return null;
            case 9:
                // Page 0 gets the current-mailbox title; every other index gets the total-mailbox
                // one.
                return ((Integer) args[0]).intValue() == 0 ? this.owner.getResources().getString(R.string.search_option_mailbox_current) : this.owner.getResources().getString(R.string.search_option_mailbox_total2);
            default:
                return null;
        }
    }
}
