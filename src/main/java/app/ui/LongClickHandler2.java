/*
 * Forwards a long press on a task row to the adapter's selectionCallback with the pressed view,
 * its TaskReport and true, and consumes the event only when that callback is set.
 */
package app.ui;

import android.view.View;

public class LongClickHandler2 implements View.OnLongClickListener {

    public final TaskListAdapter3 model;
    public final TaskReport listener;

    public LongClickHandler2(TaskListAdapter3 model, TaskReport listener) {
        this.model = model;
        this.listener = listener;
    }

    @Override
    public boolean onLongClick(View view) {
        if (model.selectionCallback != null) {
            model.selectionCallback.onViewBound(view, listener, true);
            return true;
        }
        return false;
    }
}
