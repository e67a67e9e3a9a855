/*
 * Opens the search options on a click from the approval list, choosing between two fragment
 * actions depending on whether the list is in search mode. It does nothing for the list modes and
 * box type that the handler excludes.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class SearchOptionClickListener implements View.OnClickListener {

    public final ApprovalListFragment fragment;

    public SearchOptionClickListener(ApprovalListFragment approvalListFragment) {
        this.fragment = approvalListFragment;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void onClick(View view) {
        handle(454551, view);
    }

    // Opens the search options unless the list mode is 101 (or box type 2 outside search mode).
    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) objArr[0];
                ApprovalListFragment approvalListFragment = this.fragment;
                // Both paths pass the same string resource but use different action codes, so
                // search mode and normal mode can react differently.
                if (approvalListFragment.isSearchMode) {
                    if (approvalListFragment.listMode != 101) {
                        ApprovalListFragment.dispatchStaticAction(560345, approvalListFragment, R.string.search_option);
                    }
                } else if (approvalListFragment.boxType != 2 && approvalListFragment.listMode != 101) {
                    ApprovalListFragment.dispatchStaticAction(495966, approvalListFragment, R.string.search_option);
                }
                return null;
            default:
                return null;
        }
    }
}
