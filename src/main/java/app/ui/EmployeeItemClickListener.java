/*
 * Reacts to a row position in the member-selection list by opening that row's employee card and
 * refreshing the list adapter. onPositionChanged and dispatch both route into dispatchLocal, which
 * switches on the id reduced modulo a runtime-derived value. Only the 613 remainder does any work.
 * The owner fragment supplies the item list, the hosting activity and, through its static
 * dispatcher, the adapter.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.mms.ui.MainActivityUtil;

public class EmployeeItemClickListener implements PositionCallback {

    /**
     * Fragment whose items, activity and adapter every click acts on; it is fixed at construction.
     */
    public final MemberSelectFragment owner;

    @Override
    public void onPositionChanged(int position) {
        dispatchLocal(116497, position);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchLocal(id, args);
    }

    public EmployeeItemClickListener(MemberSelectFragment owner) {
        this.owner = owner;
    }

    private Object dispatchLocal(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 613:
        {
            // The position arrives boxed in args[0]; a missing or non-Integer argument fails here
            // before the bounds check.
            int position = (Integer) args[0];

            // Out-of-range positions, including any position when the list is empty, are ignored,
            // so none of the steps below run.
            if (position < 0 || position >= MemberSelectFragment.getItems(owner).size()) {
                return null;
            }

            FragmentActivity activity = owner.getActivity();
            // The card is shown only when the fragment is attached to a MainActivity. The adapter
            // update below still runs without one.
            if (activity != null && activity instanceof MainActivity) {
                // Items are cast to ContentModel; an item of another type would throw
                // ClassCastException.
                ContentModel cm = (ContentModel) MemberSelectFragment.getItems(owner).get(position);
                MainActivityUtil.getInstance().showEmployeeCard((MainActivity) activity, cm);
            }
            ((LookupAdapter) MemberSelectFragment.dispatchStatic(51511, owner)).dispatch(173875, position);
            ((LookupAdapter) MemberSelectFragment.dispatchStatic(51511, owner)).notifyDataSetChanged();
            // The adapter is fetched twice from the owner: first it is told the position, then it
            // is told to redraw every row.
            return null;
        }
        default:
            return null;
        }
    }

}
