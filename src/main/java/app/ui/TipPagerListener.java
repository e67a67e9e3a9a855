/*
 * Snap listener for a tip pager inside a home list item. After a snap, it turns the 0-based
 * position into a 1-based page number, caps it at the indicator's page count and shows it on the
 * holder's indicator. It also records the page in TipPageState when the adapter is one of five
 * listed types.
 */
package app.ui;

import com.lansabex.mms.ui.view.SnapPagerScrollListener;

public class TipPagerListener implements SnapPagerScrollListener.OnChangeListener {

    /**
     * Stored only; the switch below never reads this field.
     */
    public final HomeAdapter indicator;
    public final FullPagerViewHolder binder;
    public final HomePagerAdapter tipType;

    public TipPagerListener(HomeAdapter indicator, FullPagerViewHolder binder, HomePagerAdapter tipType) {
        this.indicator = indicator;
        this.binder = binder;
        this.tipType = tipType;
    }

    public Object dispatchCall(int id, Object... args) {
        return dispatch(id, args);
    }

    @Override
    public void onSnapped(int position) {
        dispatch(416448, position);
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchRandom.get())) {
            case 4416:
                // For example, snapping to position 2 gives page 3. With 3 pages, position 4 would
                // give 5, which is then capped at 3.
                int position = ((Integer) args[0]).intValue() + 1;
                // Clamp the 1-based page number to the last page.
                if (position > this.binder.indicator.totalPages) {
                    position = this.binder.indicator.totalPages;
                }
                this.binder.indicator.setCurrentPage(position);

                HomePagerAdapter adapter = this.tipType;
                // Every listed type makes the same call, so any other adapter type only updates
                // the indicator.
                if (adapter instanceof MDAppInfo) {
                    TipPageState.dispatchAccessor(547284, position);
                } else if (adapter instanceof BuildInfo) {
                    TipPageState.dispatchAccessor(547284, position);
                } else if (adapter instanceof CursorAdapterModel) {
                    TipPageState.dispatchAccessor(547284, position);
                } else if (adapter instanceof MailListAdapter2) {
                    TipPageState.dispatchAccessor(547284, position);
                } else if (adapter instanceof ScheduleListAdapter2) {
                    TipPageState.dispatchAccessor(547284, position);
                }
                return null;
            default:
                return null;
        }
    }

}
