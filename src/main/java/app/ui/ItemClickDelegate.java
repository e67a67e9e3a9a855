/*
 * Handles a click on a RecyclerView item inside an OrganizationFragment. It fetches the fragment's
 * search history adapter and, through an adapter opcode, gets a string for the clicked position.
 * It passes that string to MailStore.updateStatus with status 10, then sends the adapter a second
 * opcode with 10 and an empty string. Each step goes through opcode dispatch rather than direct
 * calls.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemClickDelegate
        implements RecyclerItemClickListener4 {
    public final OrganizationFragment fragment;

    public ItemClickDelegate(OrganizationFragment paramHju) {
        this.fragment = paramHju;
    }

    @Override
    public Object dispatch(int paramInt, Object... paramVarArgs) {
        return dispatchInternal(paramInt, paramVarArgs);
    }

    @Override
    public void onItemClicked(RecyclerView paramRecyclerView, int paramInt, View paramView) {
        // The arguments are boxed in the order recycler view, position, item view. The case below
        // casts them back by index, so the order must match.
        dispatchInternal(248760, new Object[]{paramRecyclerView, Integer.valueOf(paramInt), paramView});
    }

    // Selects the action from the remainder of the opcode.
    private Object dispatchInternal(int paramInt, Object... paramVarArgs) {
        switch (paramInt % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            default:
                return null;
            case 4116:
                RecyclerView localRecyclerView = (RecyclerView) paramVarArgs[0];
                int i = ((Integer) paramVarArgs[1]).intValue();
                View localView = (View) paramVarArgs[2];
                ((MailStore) MailStore.staticDispatch(515111)).updateStatus((String) ((SearchHistoryAdapter) OrganizationFragment.staticDispatch(83868, this.fragment)).dispatch(109447, new Object[]{Integer.valueOf(i)}), 10);
                ((SearchHistoryAdapter) OrganizationFragment.staticDispatch(83868, this.fragment)).dispatch(592301, new Object[]{Integer.valueOf(10), ""});
        }
        return null;
    }
}
