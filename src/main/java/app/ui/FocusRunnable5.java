/*
 * Keeps a task row's holder and its adapter; run goes through the integer-coded handleAction,
 * whose only branch asks the row's item view for input focus.
 */
package app.ui;

public class FocusRunnable5 implements Runnable {
    public final TaskViewHolder holder;
    public final TaskListAdapter2 owner;

    public FocusRunnable5(TaskListAdapter2 taskListAdapter2, TaskViewHolder taskViewHolder) {
        this.owner = taskListAdapter2;
        this.holder = taskViewHolder;
    }

    private Object handleAction(int i10, Object... objArr) {
        // A code whose remainder does not select that branch does nothing, and every code returns
        // null.
        switch (i10 % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                this.holder.itemView.requestFocus();
            default:
        }
        return null;
    }

    public Object dispatch(int i10, Object... objArr) {
        return handleAction(i10, objArr);
    }

    @Override // java.lang.Runnable
    public void run() {
        handleAction(623303);
    }
}
