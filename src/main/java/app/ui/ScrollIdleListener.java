/*
 * Scroll listener that keeps a RouteEditFragment's selected row in view while its list moves. One
 * case records whether the list is idle. The other case runs on each scroll callback: it does
 * nothing while idle, and otherwise calls ensureSelectedVisible when the position exposed through
 * accessor 437796 falls outside the visible window.
 */
package app.ui;

import android.widget.AbsListView;
import android.widget.AdapterView;

public class ScrollIdleListener implements AbsListView.OnScrollListener {

    public final RouteEditFragment owner;
    /**
     * Starts true, so scroll callbacks that arrive before any state change do nothing.
     */
    public boolean idle;

    public ScrollIdleListener(RouteEditFragment owner) {
        this.owner = owner;
        idle = true;
    }

    public Object dispatchCall(int id, Object... args) {
        return dispatch(id, args);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        dispatch(30121, view, scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int first, int visible, int total) {
        dispatch(583782, view, first, visible, total);
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchRandom.get())) {
            case 4362: {
                int first = (Integer) args[1];
                int visible = (Integer) args[2];
                int total = (Integer) args[3];
                // Only checked while the list is moving.
                if (idle) {
                    return null;
                }

                // With no selection, the total count is tested against the window instead. For
                // example, first=10 and visible=5 accept total=12, while total=20 triggers the
                // call.
                if ((Integer) RouteEditFragment.dispatchAccessor(437796, owner) == AdapterView.INVALID_POSITION) {
                    if (!(first <= total && total <= first + visible)) {
                        owner.ensureSelectedVisible();
                    }
                } else {
                    // Both bounds are inclusive, so a position equal to first+visible counts as in
                    // view.
                    if (!(first <= (Integer) RouteEditFragment.dispatchAccessor(437796, owner)
                            && (Integer) RouteEditFragment.dispatchAccessor(437796, owner) <= first + visible)) {
                        owner.ensureSelectedVisible();
                    }
                }
                return null;
            }
            case 4369:
                // Any state other than idle, such as touch scrolling or a fling, turns the check
                // back on.
                idle = (((Integer) args[1]).intValue() == AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
                return null;
            default:
                return null;
        }
    }

}
