/*
 * Click listener for one row of a FilterListAdapter4 that forwards the clicked view and the row
 * index fixed at construction to the adapter's static dispatch.
 */
package app.ui;

import android.view.View;

public class ViewClickListener4 implements View.OnClickListener {

    public final FilterListAdapter4 viewHandler;
    /**
     * Captured when the listener is created and not read again, so it must match the row the view
     * is bound to.
     */
    public final int index;

    public ViewClickListener4(FilterListAdapter4 viewHandler, int index) {
        this.viewHandler = viewHandler;
        this.index = index;
    }

    @Override
    public void onClick(View viewClick) {
        handleViewClick(460989, viewClick);
    }

    private Object handleViewClick(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchSeed.get())) {

            case 3891:
                View viewClick = (View) args[0];

                FilterListAdapter4.staticDispatch(386283, viewHandler, viewClick, index);
                break;
        }
        return null;
    }

    public Object dispatch(int a, Object... var2) {
        return this.handleViewClick(a, var2);
    }
}
