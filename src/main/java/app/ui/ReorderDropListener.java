/*
 * Handles a drop in a drag-sort list of routes by moving the route at from to to in the fragment's
 * route adapter. It then rebuilds the fragment's stored routes from the adapter and sends the
 * fragment a further command.
 */
package app.ui;

import com.mobeta.android.dslv.DragSortListView;

public class ReorderDropListener implements DragSortListView.DropListener {

    public final RouteEditFragment fragment;

    public Object dispatch(int command, Object... args) {
        return handleCommand(command, args);
    }

    @Override
    public void drop(int from, int to) {
        handleCommand(465121, from, to);
    }

    private Object handleCommand(int command, Object...args) {
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1585: {
                int from = (int) args[0];
                int to = (int) args[1];
                // Notifications stay off through remove and insert so the list is not redrawn
                // between them; one invalidation follows and the flag is restored. With from 2 and
                // to 0 the third row becomes the first.
                RouteEditFragment.getRouteAdapter(fragment).setNotifyOnChange(false);
                ProfileData2 routeData = RouteEditFragment.getRouteAdapter(fragment).getItem(from);
                RouteEditFragment.getRouteAdapter(fragment).remove(routeData);
                RouteEditFragment.getRouteAdapter(fragment).insert(routeData, to);
                RouteEditFragment.getRouteAdapter(fragment).notifyDataSetInvalidated();
                RouteEditFragment.getRouteAdapter(fragment).setNotifyOnChange(true);
                // Routes are collected only after the move, so the stored list follows the new
                // order.
                RouteEditFragment.setRoutes(fragment, RouteEditFragment.collectRoutes(fragment));
                RouteEditFragment.dispatchStatic(257693, fragment);
                return null;
            }
            default:
                return null;
        }
    }

    public ReorderDropListener(RouteEditFragment routeEditFragment) {
        this.fragment = routeEditFragment;
    }

}
