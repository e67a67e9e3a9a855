/*
 * Click listener bound to one list position. On click it runs three operations on the owning
 * DelegatorListFragment of its DelegateAdapter. The middle operation fetches a DragSortListView
 * and removes the item at the stored position.
 */
package app.ui;

import android.view.View;

import com.mobeta.android.dslv.DragSortListView;

public class RemoveItemClickListener2 implements View.OnClickListener {
    public final DelegateAdapter listView;
    /**
     * Fixed at construction, so if rows shift before the click, this index points at whichever row
     * now occupies it.
     */
    public final int position;

    public RemoveItemClickListener2(DelegateAdapter listView, int position) {
        this.listView = listView;
        this.position = position;
    }

    public Object invoke(int func, Object... args) {
        return handleClick(func, args);
    }

    @Override
    public void onClick(View v) {
        handleClick(139089, v);
    }

    private Object handleClick(int func, Object... args) {
        switch (func % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = (View) args[0];
                // Passes true to the fragment before the removal; the following dispatch runs
                // after the row is gone.
                DelegatorListFragment.dispatchStatic(463546, listView.owner, true);
                ((DragSortListView) DelegatorListFragment.dispatchStatic(283278, listView.owner)).removeItem(position);
                DelegatorListFragment.dispatchStatic(70834, listView.owner);
                return null;
            }
        }
        return null;
    }
}
