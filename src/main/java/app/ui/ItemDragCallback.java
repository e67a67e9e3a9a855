/*
 * ItemTouchHelper callback that lets only ShortcutOrderViewHolder rows be dragged, and only up or
 * down, with swiping disabled. Each move reports its source and target adapter positions to a
 * Dispatchable7 listener. Every overridden method forwards its arguments to handleSwipeCallback,
 * and the reduced id picks the branch. The holder is signalled by dispatch calls when a drag or
 * swipe starts and when its interaction is cleared.
 */
package app.ui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDragCallback extends ItemTouchHelper.Callback {

    public final ShortcutEditFragment adapterHolder;
    /**
     * Receives the from and to positions of each move. It must be set before a drag begins,
     * because onMove calls it without a null check.
     */
    public Dispatchable7 moveListener;

    public Object dispatch(int i, Object... args) { return handleSwipeCallback(i, args); }

    public ItemDragCallback(ShortcutEditFragment shortcutAdapter, Dispatchable7 listener) {
        super();
        this.adapterHolder = shortcutAdapter;
        this.moveListener = listener;
    }

    /**
     * Branch ids are remainders of i modulo 0x2d86ed1b XORed with DispatchSeed.get().
     * getMovementFlags and onMove unbox the returned value, so their ids must land on a branch
     * that returns an Integer or a Boolean.
     */
    private Object handleSwipeCallback(int i, Object... args) {
            int chk = i % (0x2d86ed1b ^ DispatchSeed.get());
            switch (chk) {
                case 7:
                    RecyclerView recyclerView = (RecyclerView) args[0];
                    RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[1];
                    // super.clearView runs first to restore the default view state. Then a
                    // ShortcutOrderViewHolder is notified through dispatch(379843) that its
                    // interaction has ended.
                    super.clearView(recyclerView, viewHolder);
                    if (viewHolder instanceof ShortcutOrderViewHolder) {
                        ((ShortcutOrderViewHolder) viewHolder).dispatch(379843);
                    }
                    return null;
                case 13:
                    RecyclerView recyclerView2 = (RecyclerView) args[0];
                    RecyclerView.ViewHolder viewHolder2 = (RecyclerView.ViewHolder) args[1];
                    if (viewHolder2 instanceof ShortcutOrderViewHolder) {
                        // Grants UP and DOWN drag flags and no swipe flags. Any other holder type
                        // gets 0 for both, so it can never be picked up.
                        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
                    }
                    return makeMovementFlags(0, 0);
                case 26:
                    RecyclerView recyclerView3 = (RecyclerView) args[0];
                    RecyclerView.ViewHolder viewHolder3 = (RecyclerView.ViewHolder) args[1];
                    RecyclerView.ViewHolder target = (RecyclerView.ViewHolder) args[2];
                    // Positions come from getAdapterPosition, which can be NO_POSITION (-1) if the
                    // adapter changed before the next layout. Returning true tells ItemTouchHelper
                    // the move was accepted, so the listener is expected to perform it.
                    moveListener.checkFlag(viewHolder3.getAdapterPosition(), target.getAdapterPosition());
                    return true;
                case 28:
                    RecyclerView.ViewHolder viewHolder4 = (RecyclerView.ViewHolder) args[0];
                    int actionState = (Integer) args[1];
                    // Any non-idle state, drag or swipe, notifies the holder with dispatch(540836)
                    // before the superclass handles the change. A change back to idle goes only to
                    // the superclass.
                    if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                        if (viewHolder4 instanceof ShortcutOrderViewHolder) {
                            ((ShortcutOrderViewHolder) viewHolder4).dispatch(540836);
                        }
                    }
                    super.onSelectedChanged(viewHolder4, actionState);
                    return null;
                case 29:
                    RecyclerView.ViewHolder viewHolder5 = (RecyclerView.ViewHolder) args[0];
                    // The movement flags grant no swipe directions, and this branch does nothing.
                    int direction = (Integer) args[1];
                    return null;
            }
            return null;
        }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            handleSwipeCallback(431353, recyclerView, viewHolder);
        }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return (Integer) handleSwipeCallback(334789, recyclerView, viewHolder);
        }
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return (Boolean) handleSwipeCallback(25778, recyclerView, viewHolder, target);
        }
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            handleSwipeCallback(154541, viewHolder, direction);
        }
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            handleSwipeCallback(160978, viewHolder, actionState);
        }
    }
