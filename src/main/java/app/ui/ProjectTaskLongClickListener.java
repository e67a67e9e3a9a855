/*
 * Decides whether a long press on a task row starts selection in TaskListAdapter2. Every press
 * first clears the adapter's last clicked item. The press is left unhandled when project tasks are
 * supported, when the adapter's viewMode is 1 or 2, or when no selection listener is set.
 * Otherwise the task's id is stored on the adapter and the listener is told to select the row's
 * view.
 */
package app.ui;

import android.view.View;

import com.lansabex.common.app.MDApp;

public class ProjectTaskLongClickListener implements View.OnLongClickListener {
    public final TaskListAdapter2 controller;

    public final TaskViewHolder dataSource;

    public Object dispatch(int action, Object... args) {
        return handleLongClick(action, args);
    }

    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View view) {
        return ((Boolean) handleLongClick(396896, view)).booleanValue();
    }

    public ProjectTaskLongClickListener(TaskListAdapter2 adapter, TaskViewHolder holder) {
        this.controller = adapter;
        this.dataSource = holder;
    }

    private Object handleLongClick(int action, Object... args) {
        boolean res;
        View v;
        
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4178:
                v = (View) args[0];
                // Cleared on every long press, including presses that end up not consumed.
                this.controller.lastClickedItem = null;
                if (MDApp.isSupportProjectTask()) {
                    res = false;
                } else if (this.controller.viewMode == 1 || this.controller.viewMode == 2 || this.controller.selectionListener == null) {
                    res = false;
                } else {
                    // The id is stored on the adapter before bindItemSelection runs, so the
                    // adapter already holds it during that call.
                    this.controller.selectedTaskId = (String)((TaskReport)this.dataSource.dispatch(482898)).invoke(334845);
                    this.controller.selectionListener.bindItemSelection(v, (TaskReport) this.dataSource.dispatch(463584), true);
                    res = true;
                }
                // Returning false tells Android the long press was not consumed, so normal click
                // handling may still follow. Returning true consumes it.
                return Boolean.valueOf(res);
            default:
                return null;
        }
    }
}
