/*
 * ItemTouchHelper calls getMovementFlags and onMove, which forward fixed codes to handle. handle
 * reduces each code with the runtime key. It then either allows vertical drag with no swipe
 * directions, or asks the Dispatchable13 listener whether the source and target adapter positions
 * may change places. onSwiped is left empty because no swipe is ever enabled.
 */
package app.ui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Drag of the rows of the favorite order screen: a row dragged up or down changes places with its neighbour. */
public class TabDragCallback extends ItemTouchHelper.Callback {
    public final FavoriteOrderFragment owner;
    public Dispatchable13 callback;

    public TabDragCallback(FavoriteOrderFragment owner, Dispatchable13 listener) {
        this.owner = owner;
        this.callback = listener;
    }

    public Object dispatch(int option, Object... args) {
        return handle(option, args);
    }

    private Object handle(int option, Object... args) {
        switch (option % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 13:
                // The swipe flags are 0, so rows can be dragged up or down but are never swiped.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            case 26: {
                RecyclerView.ViewHolder source = (RecyclerView.ViewHolder) args[1];
                RecyclerView.ViewHolder target = (RecyclerView.ViewHolder) args[2];
                // The listener's answer becomes onMove's result, and a false answer keeps the rows
                // in place.
                return callback.isEnabledFor(source.getAdapterPosition(), target.getAdapterPosition());
            }
            default:
                return null;
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The returned Integer is unboxed here, so this relies on the code reducing to the
        // movement-flags case.
        return (int) handle(218905, recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        return (boolean) handle(476438, recyclerView, source, target);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
