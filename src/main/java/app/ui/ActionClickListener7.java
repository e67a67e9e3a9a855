package app.ui;

import android.view.View;

/** A click on a task row's icon in TaskListAdapter2: hands the task to the selection listener (a long click, ItemLongClickListener7, selects it). */
public class ActionClickListener7 implements View.OnClickListener {

    public final TaskListAdapter2 owner;
    public final TaskReport item;

    public ActionClickListener7(TaskListAdapter2 taskListAdapter2, TaskReport taskItem) {
        this.owner = taskListAdapter2;
        this.item = taskItem;
    }

    @Override
    public void onClick(View v) {
        if (owner.selectionListener != null) {
            owner.selectionListener.bindItemSelection(v, item, false);
        }
    }
}
