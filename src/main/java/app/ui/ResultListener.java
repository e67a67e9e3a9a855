/*
 * Result callback for a VIP list action that always hides the loading indicator first. On success
 * it refreshes the list and shows a message; on failure it passes the error to the fragment.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class ResultListener implements ResultCallback8 {
    public final VipListFragment owner;
    public final boolean excludeDuplicates;

    public ResultListener(VipListFragment vipListFragment,
                          boolean excludeDuplicates) {
        this.owner = vipListFragment;
        this.excludeDuplicates = excludeDuplicates;
    }

    @Override
    public void onSuccess(boolean z) {
        owner.hideLoading();
        // A fragment no longer attached to an activity gets no list refresh or message.
        if (owner.getActivity() != null) {
            VipListFragment.dispatchStatic(135211, owner);
            if (((RecyclerView) VipListFragment.dispatchStatic(334784, owner)).getAdapter() != null) {
                ((RecyclerView) VipListFragment.dispatchStatic(334784, owner)).getAdapter().notifyDataSetChanged();
            }
            VipListFragment.dispatchStatic(605188, owner);
            // excludeDuplicates picks the message: the duplicates-excluded text when true, the
            // add-success text otherwise.
            String string = this.excludeDuplicates ? owner.getResources().getString(R.string.lookup_tab_exclude_duplicated) : owner.getResources().getString(R.string.setting_vip_add_success);
            VipListFragment fragment = owner;
            // The message is shown through the fragment's dispatcher, against a view that the
            // fragment itself supplies.
            VipListFragment.dispatchStatic(289882, fragment, (View) VipListFragment.dispatchStatic(64390, fragment), string);
        }
    }

    @Override
    public void onFail(int errCode, int errMsg) {
        owner.hideLoading();
        // Both error values are forwarded unchanged to the fragment's dispatcher.
        owner.dispatch(77259, errCode, errMsg);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4056: { int p0 = (int)args[0]; int p1 = (int)args[1]; this.onFail(p0, p1); return null; }
            case 4454: { boolean p0 = (boolean)args[0]; this.onSuccess(p0); return null; }
            default: return null;
        }
    }
}
