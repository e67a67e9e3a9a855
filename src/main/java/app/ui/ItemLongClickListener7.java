/*
 * Handles a long press on one list row by handing the pressed view and this row's TaskReport to
 * the owning adapter's selectionListener, so the adapter decides what selection means.
 */
package app.ui;

import android.view.View;

public class ItemLongClickListener7 implements View.OnLongClickListener {

    public final TaskListAdapter2 owner;
    public final TaskReport item;

    public ItemLongClickListener7(TaskListAdapter2 taskListAdapter2, TaskReport taskItem) {
        this.owner = taskListAdapter2;
        this.item = taskItem;
    }

    /**
     * Reduces the code by a divisor mixed from a constant and RuntimeState.initCachedValue(). A
     * remainder of 4178 runs onLongClick with os[0] as the View, and any other remainder returns
     * null.
     */
    public Object dispatch(int i, Object... os) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4178:
                return onLongClick((View) os[0]);
            default:
                return null;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // The press is consumed (true) only when a listener is set; with none, false lets the view
        // fall back to its normal handling.
        if (owner.selectionListener != null) {
            owner.selectionListener.bindItemSelection(v, item, true);
            return true;
        }
        return false;
    }
}
