/*
 * A Runnable that, when run, starts a DialogTask for the owning InsertLockPwdActivity on
 * AsyncTask's shared thread pool, so the task can run alongside other tasks.
 */
package app.ui;

import android.os.AsyncTask;

public class AsyncLoadTask implements Runnable {
    public final InsertLockPwdActivity owner;

    public Object dispatch(int i, Object... objArr) {
        // Only a remainder of 5255 starts the task; any other id returns null and does nothing.
        if (i % (RuntimeState.initCachedValue() ^ 763817243) != 5255) {
            return null;
        }
        new DialogTask(this.owner, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        return null;
    }

    @Override
    public void run() {
        dispatch(24569, new Object[0]);
    }

    public AsyncLoadTask(InsertLockPwdActivity insertLockPwdActivity) {
        this.owner = insertLockPwdActivity;
    }
}
