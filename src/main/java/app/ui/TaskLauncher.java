/*
 * Runnable that starts a new LogoutTask for its SessionPresenter on AsyncTask's shared thread pool
 * each time it runs.
 */
package app.ui;

import android.os.AsyncTask;

public class TaskLauncher implements Runnable {
    public final SessionPresenter owner;

    public TaskLauncher(SessionPresenter owner) {
        this.owner = owner;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
            case 5255:
                run();
                return null;
            default:
                return null;
        }
    }

    /**
     * executeOnExecutor with THREAD_POOL_EXECUTOR lets the task run alongside others instead of
     * waiting on the serial default executor.
     */
    public void run() {
        (new LogoutTask(owner)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
}
