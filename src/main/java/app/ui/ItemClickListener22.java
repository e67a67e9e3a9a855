/*
 * Handles taps on a task row. In selection mode (value 1 from the adapter) the tap only toggles
 * the row's checkbox. Otherwise it turns the RecyclerView adapter position into a data position by
 * removing header offsets, records a String tag if the view has one, and reports the view and
 * position to the adapter's selectionCallback.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class ItemClickListener22 implements View.OnClickListener {
    public final TaskItemViewHolder holder;
    public final TaskListAdapter3 owner;

    public Object dispatch(int action, Object... args) {
        return dispatchClick(action, args);
    }

    @Override
    public void onClick(View view) {
        dispatchClick(377295, view);
    }

    public ItemClickListener22(TaskItemViewHolder taskItemViewHolder, TaskListAdapter3 taskListAdapter3) {
        this.holder = taskItemViewHolder;
        this.owner = taskListAdapter3;
    }

    private Object dispatchClick(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                // The mode read with code 540849 equal to 1 means the tap toggles the checkbox,
                // and the selection callback is not called.
                if (((Integer) TaskListAdapter3.dispatchStatic(540849, this.holder.callback)).intValue() == 1) {
                    ((CheckBox) TaskItemViewHolder.getField(534401, this.holder)).toggle();
                } else if (this.holder.callback.selectionCallback != null) {
                    // The adapter position includes header rows, so it is reduced for each header
                    // that is present.
                    int position = this.holder.getAdapterPosition();
                    if (this.holder.callback.getHeaderView() != null) {
                        position--;
                    }
                    // Example: adapter position 5 with a header view and an item header, and a
                    // first-visible count of 2, gives 5, then 4, then 3; 3 > 2 gives 2.
                    if (this.holder.callback.isItemHeader()) {
                        position--;
                        if (position > this.holder.callback.getFirstListVisibleItemCount()) {
                            position--;
                        }
                    }
                    // Only String tags are passed on to the adapter (code 45124); other tag types
                    // are ignored.
                    if (view.getTag() != null && (view.getTag() instanceof String)) {
                        TaskListAdapter3.dispatchStatic(45124, this.holder.callback, (String) view.getTag());
                    }
                    // False is passed as the third argument to onViewStateChanged on every tap.
                    this.holder.callback.selectionCallback.onViewStateChanged(view, position, false);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
