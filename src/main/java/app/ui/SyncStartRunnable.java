package app.ui;

import android.os.AsyncTask;

/**
 * Runnable that checks AppSettings: if items are pending or the busy flag is set it reads
 * presenter field 386296, and otherwise it starts an AccountRemoveTask for the presenter on the
 * shared thread pool.
 */
public class SyncStartRunnable implements Runnable {
    public final SessionPresenter owner;

    public SyncStartRunnable(SessionPresenter owner) {
        this.owner = owner;
    }

    private Object startSyncOrRetry(int msgId, Object... a) {
        switch (msgId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                AppSettings.getInstance().getPendingCount();
                AppSettings.getInstance().isBusy();
                // A single pending item or the busy flag alone is enough to take this branch
                // instead of starting the task.
                if (AppSettings.getInstance().getPendingCount() > 0 || AppSettings.getInstance().isBusy()) {
                    SessionPresenter.readField(386296, this.owner);
                } else {
                    // THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks
                    // instead of queueing on the default serial executor.
                    new AccountRemoveTask(this.owner, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return startSyncOrRetry(i, objArr);
    }

    @Override
    public void run() {
        dispatch(56759, new Object[0]);
    }
}
