/*
 * Hands the stored TaskDetailFragment2 to TaskDetailFragment2.dispatchStatic19 under code 232146
 * when run.
 */
package app.ui;

public class ActionRunnable2 implements Runnable {
    public final TaskDetailFragment2 task;

    public ActionRunnable2(TaskDetailFragment2 r) { this.task = r; }

    public void run() {
        TaskDetailFragment2.dispatchStatic19(232146, task);
    }
}
