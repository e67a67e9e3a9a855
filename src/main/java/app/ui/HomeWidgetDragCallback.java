/*
 * Starts a drag on the owning fragment's item touch helper when a RecyclerView row is bound.
 * Binding callbacks and generic dispatch calls both enter handle, which reduces the call id modulo
 * a value derived at run time. Only the case matching 789 calls startDrag, and every path returns
 * null.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public class HomeWidgetDragCallback implements ViewHolderCallback2 {
    public final HomeWidgetOrderFragment fragment;

    @Override
    public void onViewHolderBound(RecyclerView.ViewHolder holder) {
        handle(65169, holder);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    public HomeWidgetDragCallback(HomeWidgetOrderFragment fragment) {
        this.fragment = fragment;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 789:
                {
                    RecyclerView.ViewHolder paramViewHolder = (RecyclerView.ViewHolder) args[0];
                    // ItemTouchHelper.startDrag expects the holder to belong to the RecyclerView
                    // the helper is attached to, and fragment.itemTouchHelper must already be set.
                    fragment.itemTouchHelper.startDrag(paramViewHolder);
                    return null;
                }
            default:
                return null;
        }
    }
}
