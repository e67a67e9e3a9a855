/*
 * Reacts to a drag-sort list removing a row. The item at that position is removed from the
 * RouteEditFragment's route adapter. The fragment's routes are then replaced with what
 * collectRoutes returns, and a static fragment command is dispatched.
 */
package app.ui;

import com.mobeta.android.dslv.DragSortListView;

public class DragRemoveListener implements DragSortListView.RemoveListener {
    public final RouteEditFragment owner;

    private Object handle(final int i, final Object[] ref) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5048: {
                final int n = (int) ref[0];
                RouteEditFragment.getRouteAdapter(this.owner).remove(RouteEditFragment.getRouteAdapter(this.owner).getItem(n));
                // Routes are collected after the removal, so the stored routes reflect the adapter
                // without the removed item.
                RouteEditFragment.setRoutes(this.owner, RouteEditFragment.collectRoutes(this.owner));
                RouteEditFragment.dispatchStatic(257693, this.owner);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void remove(final int i) {
        this.handle(532964, new Object[] { i });
    }

    public Object dispatch(final int i, final Object... array) {
        return this.handle(i, array);
    }

    public DragRemoveListener(final RouteEditFragment owner) {
        this.owner = owner;
    }
}
