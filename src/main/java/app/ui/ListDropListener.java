/*
 * Handles a drop in DelegatorListFragment's DragSortListView by moving an ApprovalData item in the
 * fragment's adapter from one index to another. The fragment's static helpers supply the focused
 * view, the list and the adapter. Once the move is done, another helper on the fragment is called
 * with true.
 */
package app.ui;

import android.view.View;

import com.mobeta.android.dslv.DragSortListView;

/**
 * Moves the dropped row to its new position in the list adapter.
 */
public class ListDropListener implements DragSortListView.DropListener {
    public final DelegatorListFragment owner;
    public Object invokeCommand(int code, Object... param) {
        return dispatchDrop(code, param);
    }

    @Override
    public void drop(int from, int to) {
        dispatchDrop(104593, from, to);
    }
    public ListDropListener(DelegatorListFragment owner) {
        this.owner = owner;
    }
    private Object dispatchDrop(int code, Object... param) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())){
            case 1585:
                int from = (Integer)param[0];
                int to = (Integer)param[1];
                View focusView = (View)DelegatorListFragment.dispatchStatic(450669, owner);
                // A focused child would keep focus on the old row, so focus is cleared and the
                // list selection moves to the target index.
                if (focusView.hasFocus()) {
                    focusView.clearFocus();
                    ((DragSortListView) DelegatorListFragment.dispatchStatic(283278, owner)).setSelection(to);
                }
                ApprovalData item = DelegatorListFragment.getAdapter(owner).getItem(from);
                // With auto-notify off, the remove and the insert do not each refresh the list; a
                // single invalidation follows. For example, items A, B, C with from 2 and to 0
                // become C, A, B.
                DelegatorListFragment.getAdapter(owner).setNotifyOnChange(false);
                DelegatorListFragment.getAdapter(owner).remove(item);
                DelegatorListFragment.getAdapter(owner).insert(item, to);
                DelegatorListFragment.getAdapter(owner).notifyDataSetInvalidated();
                DelegatorListFragment.getAdapter(owner).setNotifyOnChange(true);
                // Passes true to the fragment's handler after the move.
                DelegatorListFragment.dispatchStatic(463546, owner, true);
                break;
        }
        return null;
    }
}
