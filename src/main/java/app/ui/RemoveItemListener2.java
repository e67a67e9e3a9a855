/*
 * Removes a row from a DelegatorListFragment when the drag-sort list reports a removal. It looks
 * up the ApprovalData at that position in the fragment's adapter and removes it, then notifies the
 * fragment through a static call with true.
 */
package app.ui;

import com.mobeta.android.dslv.DragSortListView;

public class RemoveItemListener2 implements DragSortListView.RemoveListener {
    public final DelegatorListFragment owner;

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    @Override
    public void remove(int i) {
        route(436394, Integer.valueOf(i));
    }

    public RemoveItemListener2(DelegatorListFragment owner2) {
        this.owner = owner2;
    }

    private Object route(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5048:
                int position = ((Integer) args[0]).intValue();
                // The item is fetched by position before removal, since the position no longer
                // points to it afterwards.
                DelegatorListFragment.getAdapter(this.owner).remove((ApprovalData) DelegatorListFragment.getAdapter(this.owner).getItem(position));
                DelegatorListFragment.dispatchStatic(463546, this.owner, true);
                return null;
            default:
                return null;
        }
    }
}
