/*
 * Applies the filter choices of a MailFilterFragment when its view is clicked. The handler clears
 * the host's accountId flag mask and ORs in flags from the general list's adapter. It then
 * inspects the second list's adapter. A CategoryFilterAdapter adds flags, selected ids and
 * selected names. A FilterListAdapter6 adds flags, a search key and one more string passed back to
 * the fragment. Two final static fragment calls run only after these fields are written. Verbs are
 * reduced modulo a seed-derived value before a case is matched.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.component.CategoryFilterAdapter;
import com.lansabex.mms.ui.component.GeneralFilterAdapter;

public class FilterClickListener implements View.OnClickListener {
    public final MailFilterFragment filterHost;

    public FilterClickListener(MailFilterFragment host) {
        this.filterHost = host;
    }

    @Override
    public void onClick(View v) {
        handleEvent(551121, v);
    }

    public Object dispatch(int verb, Object... args) {
        return handleEvent(verb, args);
    }

    private Object handleEvent(int verb, Object... rest) {
        switch (verb % (0x2d86ed1b ^ SeedSource.seed())) {
            case 3891:
                View v = (View) rest[0];
                // accountId is reset first so the mask is rebuilt from the current selections, not
                // added to earlier ones. For example, general flags 0b01 and category flags 0b10
                // give 0b11.
                this.filterHost.accountId = 0;
                RecyclerView GeneralAccountList = (RecyclerView) MailFilterFragment.dispatchStatic(135436, this.filterHost);
                RecyclerView.Adapter generalAccountListAdapter = GeneralAccountList.getAdapter();
                // An adapter of another type, or a missing adapter, fails instanceof and is
                // skipped, so its flags stay out of the mask.
                if (generalAccountListAdapter instanceof GeneralFilterAdapter) {
                    MailFilterFragment mailFilterFragment = this.filterHost;
                    mailFilterFragment.accountId = mailFilterFragment.accountId |
                            ((GeneralFilterAdapter) generalAccountListAdapter).getFilterFlags();
                }
                RecyclerView rv = (RecyclerView) MailFilterFragment.dispatchStatic(244881, this.filterHost);
                RecyclerView.Adapter<?> fa = rv.getAdapter();
                if (fa instanceof CategoryFilterAdapter) {
                    CategoryFilterAdapter multiAccountListAdapter = (CategoryFilterAdapter) fa;
                    this.filterHost.accountId = this.filterHost.accountId | multiAccountListAdapter.getFilterFlags();
                    this.filterHost.selectedAccounts = multiAccountListAdapter.getSelectedIds();
                    MailFilterFragment.setKeywords(this.filterHost, multiAccountListAdapter.getSelectedNames());
                } else if (fa instanceof FilterListAdapter6) {
                    FilterListAdapter6 u = (FilterListAdapter6) fa;
                    this.filterHost.accountId = this.filterHost.accountId | u.getFilterFlags();
                    this.filterHost.searchKey = (String) u.dispatch(534359);
                    MailFilterFragment.dispatchStatic(83937, this.filterHost, (String) u.dispatch(160989));
                }
                // These calls come last so they see the updated accountId, selections and search
                // key.
                MailFilterFragment.dispatchStatic(6689, this.filterHost);
                MailFilterFragment.dispatchStatic(45314, this.filterHost);
                return null;
        }
        return null;
    }
}
