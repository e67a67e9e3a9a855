/*
 * Long-press handler for a task list row. It reads the row callback's mode from TaskListAdapter3,
 * and unless the mode is 1 or 2 or no selection callback is set, it converts the holder's adapter
 * position into a list position by skipping header rows. It then reports a selection change for
 * that row, and the boolean result tells Android whether the long click was consumed.
 */
package app.ui;

import android.view.View;

public class LongClickListener3 implements View.OnLongClickListener {
    public final TaskItemViewHolder holder;
    public final TaskListAdapter3 adapter;

    public LongClickListener3(TaskItemViewHolder holder, TaskListAdapter3 adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override  // android.view.View$OnLongClickListener
    public boolean onLongClick(View view) {
        return (Boolean) handleCall(107186, view);
    }

    // Routes a call id to its handler; the divisor is derived at runtime.
    private Object handleCall(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 4178: {
                View view = (View) args[0];
                TaskListAdapter3.dispatchStatic(45124, holder.callback, null);
                int mode = (Integer) TaskListAdapter3.dispatchStatic(540849, holder.callback);
                boolean handled = true;
                if (mode != 1 && ((Integer) TaskListAdapter3.dispatchStatic(540849, holder.callback)).intValue() != 2 && holder.callback.selectionCallback != null) {
                    // Example: adapter position 5 with a header view becomes 4. If isItemHeader is
                    // true it becomes 3, and if 3 is still above a first visible item count of 2
                    // it drops to 2.
                    holder.callback.position = holder.getAdapterPosition();
                    if (holder.callback.getHeaderView() != null) {
                        holder.callback.position--;
                    }

                    if (holder.callback.isItemHeader()) {
                        holder.callback.position--;
                        if (holder.callback.position > holder.callback.getFirstListVisibleItemCount()) {
                            holder.callback.position--;
                        }
                    }

                    // The final true marks the row as selected in the callback.
                    holder.callback.selectionCallback.onViewStateChanged(view, holder.callback.position, true);
                } else {
                    // Returning false in mode 1 or 2, or without a selection callback, leaves the
                    // long click unconsumed for the system's default handling.
                    handled = false;
                }
                return handled;
            }
            default:
                return null;
        }
    }
}
