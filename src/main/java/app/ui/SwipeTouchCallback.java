/*
 * ItemTouchHelper callback for HomeWidgetOrderFragment that lets WidgetOrderViewHolder rows be
 * dragged up and down. Each overridden callback passes its arguments to handle with a fixed code,
 * which is reduced modulo a divisor derived from RuntimeState.initCachedValue() to pick a case.
 * Moves are reported to the Dispatchable7 callback as source and target positions, and selection
 * and clear events are forwarded to the holder's dispatch.
 */
package app.ui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeTouchCallback extends ItemTouchHelper.Callback {
    public final HomeWidgetOrderFragment owner;
    public Dispatchable7 callback;

    public SwipeTouchCallback(HomeWidgetOrderFragment owner, Dispatchable7 listener) {
        this.owner = owner;
        this.callback = listener;
    }

    public Object dispatch(int option, Object... args) {
        return handle(option, args);
    }

    // Routes an operation code to its handler.
    private Object handle(int option, Object... args) {
        switch ((option % (0x2d86ed1b ^ RuntimeState.initCachedValue()))) {
            case 13: {
                RecyclerView recyclerView = (RecyclerView) args[0];
                RecyclerView.ViewHolder targetViewHolder = (RecyclerView.ViewHolder) args[1];
                // makeMovementFlags(drag, swipe) gives WidgetOrderViewHolder rows UP|DOWN drag
                // with swiping disabled; other holders get no flags, so they can be neither
                // dragged nor swiped.
                return (targetViewHolder instanceof WidgetOrderViewHolder) ? makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) : makeMovementFlags(0, 0);
            }
            case 26: {
                RecyclerView recyclerView = (RecyclerView) args[0];
                RecyclerView.ViewHolder source = (RecyclerView.ViewHolder) args[1];
                RecyclerView.ViewHolder target = (RecyclerView.ViewHolder) args[2];
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a layout is
                // pending, and that value is passed on unchanged. Returning true tells
                // ItemTouchHelper the move was accepted.
                callback.checkFlag(source.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }
            case 29: {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                int direction = (int) args[1];
                // No swipe directions are enabled, so the swipe case only unpacks its arguments.
                break;
            }
            case 28: {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                int actionState = (int) args[1];
                // actionState 0 is ItemTouchHelper.ACTION_STATE_IDLE. The holder is notified, and
                // the base onSelectedChanged runs, only when a non-idle state starts on a
                // WidgetOrderViewHolder.
                if (actionState != 0 && viewHolder instanceof WidgetOrderViewHolder) {
                    ((WidgetOrderViewHolder) viewHolder).dispatch(270440);
                    super.onSelectedChanged(viewHolder, actionState);
                }
                break;
            }
            case 7: {
                RecyclerView recyclerView = (RecyclerView) args[0];
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[1];
                // The base clearView runs first to reset the item view, and only then is the
                // holder told the interaction ended.
                super.clearView(recyclerView, viewHolder);
                if (viewHolder instanceof WidgetOrderViewHolder) {
                    ((WidgetOrderViewHolder) viewHolder).dispatch(341215);
                }
                break;
            }

            default:
                return null;
        }

        return null;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The movement-flags case returns an Integer, which is unboxed here to int.
        return (int) handle(218905, new Object[]{recyclerView, viewHolder});
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // The move case returns Boolean true, which is unboxed for ItemTouchHelper.
        return (boolean) handle(476438, new Object[]{recyclerView, source, target});
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        handle(115913, new Object[]{viewHolder, direction});
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        handle(109474, new Object[]{viewHolder, actionState});
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        handle(399163, new Object[]{recyclerView, viewHolder});
    }
}
