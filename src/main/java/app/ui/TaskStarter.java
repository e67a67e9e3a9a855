/*
 * Runnable that starts a logout for an AccountRemoveActivity. run() sends a key to a dispatcher
 * whose case 5255 launches a new LogoutTask2.
 */
package app.ui;

import android.os.AsyncTask;

public class TaskStarter implements Runnable {
    public final AccountRemoveActivity owner;

    public Object dispatch(int dispatchKey, Object... params) {
        return dispatchExecute(dispatchKey, params);
    }

    private Object dispatchExecute(int tagValue, Object... tagInputs) {
        switch (tagValue % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // Each run creates a new task instance. THREAD_POOL_EXECUTOR lets it run in
                // parallel rather than queuing behind other AsyncTasks on the serial default
                // executor.
                new LogoutTask2(this.owner).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return null;
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        dispatchExecute(275651);
    }

    public TaskStarter(AccountRemoveActivity accountRemoveActivity) {
        this.owner = accountRemoveActivity;
    }
}
