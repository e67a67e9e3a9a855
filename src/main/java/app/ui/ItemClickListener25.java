/*
 * Passes a click on a task row to the adapter's selection callback, along with this row's
 * TaskReport and false. It does nothing while no callback is set.
 */
package app.ui;

import android.view.View;

public class ItemClickListener25 implements View.OnClickListener {

    public final TaskListAdapter3 model;
    public final TaskReport listener;

    public ItemClickListener25(TaskListAdapter3 model, TaskReport listener) {
        this.model = model;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (model.selectionCallback != null) {
            model.selectionCallback.onViewBound(view, listener, false);
        }
    }
}
