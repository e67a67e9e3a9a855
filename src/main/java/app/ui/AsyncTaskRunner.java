/*
 * Runnable that, when run, starts a SyncTask for the stored AccountBaseActivity on AsyncTask's
 * shared thread pool, so the task can run in parallel instead of queuing on the serial default
 * executor. run() passes a fixed code to MDTask, which picks the branch by the code's remainder.
 */
package app.ui;

import android.os.AsyncTask;

public class AsyncTaskRunner implements Runnable {
    public final AccountBaseActivity presenter;

    public AsyncTaskRunner(AccountBaseActivity presenter) {
        this.presenter = presenter;
    }

    private Object MDTask(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                new SyncTask(this.presenter).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return MDTask(i, args);
    }

    @Override // java.lang.Runnable
    public void run() {
        MDTask(11693, new Object[0]);
    }
}
