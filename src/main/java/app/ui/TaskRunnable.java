/*
 * Runnable that, when run, hands its TaskDetailFragment2 to that class's static dispatch with a
 * fixed id.
 */
package app.ui;

public class TaskRunnable implements Runnable {
    public final TaskDetailFragment2 taskRunner;

    public TaskRunnable(TaskDetailFragment2 taskRunner) {
        this.taskRunner = taskRunner;
    }

    @Override
    public void run() {
        runTask(230585);
    }

    private Object runTask(int id, Object... args) {
        // Only an id that reduces to 5255 reaches the fragment; any other id returns null.
        switch (id % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 5255:
                TaskDetailFragment2.staticDispatch(206389, taskRunner);
                break;
        }
        return null;
    }

    public Object dispatch(int a, Object... vArgs) {
        return this.runTask(a, vArgs);
    }
}
