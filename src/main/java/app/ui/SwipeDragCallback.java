/*
 * ItemTouchHelper callback whose overrides all funnel into one integer-selected switch. One case
 * supplies movement flags from makeMovementFlags, two cases return false, and one lets the owning
 * Dispatcher4 decide a move from the source and target adapter positions. When an interaction
 * ends, the base class clears the item view and the holder, as a TabOrderViewHolder, receives its
 * own dispatch. The swipe case does nothing.
 */
package app.ui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeDragCallback extends ItemTouchHelper.Callback {
    /**
     * Decides whether a dragged item may move from one adapter position to another.
     */
    public final Dispatcher4 owner;

    public SwipeDragCallback(Dispatcher4 dispatcher) {
        this.owner = dispatcher;
    }

    private Object dispatchTouch(int what, Object... args) {
        Object result = null;
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 7:
                RecyclerView recyclerView = (RecyclerView) args[0];
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[1];
                // The base class restores the item view's default drawing state before the
                // holder's own dispatch runs.
                super.clearView(recyclerView, viewHolder);
                ((TabOrderViewHolder) viewHolder).dispatch(412033);
                break;
            case 13:
                // Drag flags 3 are UP (1) plus DOWN (2); swipe flags 48 are START (16) plus END
                // (32), combined into one int by ItemTouchHelper.
                result = Integer.valueOf(makeMovementFlags(3, 48));
                break;
            case 20:
                result = Boolean.valueOf(false);
                break;
            case 21:
                result = Boolean.valueOf(false);
                break;
            case 26:
                RecyclerView.ViewHolder source = (RecyclerView.ViewHolder) args[1];
                RecyclerView.ViewHolder target = (RecyclerView.ViewHolder) args[2];
                // onMove casts this result to Boolean, so the owner's answer becomes the value of
                // the move.
                result = this.owner.matches(source.getAdapterPosition(), target.getAdapterPosition());
                break;
            case 29:
                // swiping is disabled, so nothing happens here
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int what, Object... args) {
        return dispatchTouch(what, args);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The unboxing needs the selected case to return an Integer; a null result would throw
        // NullPointerException.
        return ((Integer) dispatchTouch(431359, recyclerView, viewHolder)).intValue();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return ((Boolean) dispatchTouch(38648, new Object[0])).booleanValue();
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return ((Boolean) dispatchTouch(57963, new Object[0])).booleanValue();
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        // The unboxing needs the selected case to return a Boolean; a null result would throw
        // NullPointerException.
        return ((Boolean) dispatchTouch(148100, recyclerView, viewHolder, viewHolder2)).booleanValue();
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        dispatchTouch(624515, viewHolder, Integer.valueOf(i));
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        dispatchTouch(231775, recyclerView, viewHolder);
    }
}
