/*
 * Turns a click on an adapter row into a removal notice for the row index fixed at construction,
 * routed through a private id-keyed handle method.
 */
package app.ui;

import android.view.View;

public class ClickDispatcher implements View.OnClickListener {
    public final LookupInformationAdapter host;
    public final int                      index;

    public ClickDispatcher(LookupInformationAdapter adapter, int index) {
        this.host = adapter;
        this.index = index;
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    // Click handling routed through the dispatcher.
    @Override
    public void onClick(View view) {
        handle(351543, view);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                // When the presenter is null the click is ignored; otherwise onItemRemoved
                // receives this.index, not a position read from the clicked view.
                if (LookupInformationAdapter.getDetailPresenter(270398, this.host) != null) {
                    ((ListItemListener) LookupInformationAdapter.getDetailPresenter(270398, this.host)).onItemRemoved(this.index);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }
}
