/*
 * Runnable that starts a LogoutTask for its SessionPresenter on AsyncTask's shared thread pool
 * when the dispatch key lands on the matching case.
 */
package app.ui;

import android.os.AsyncTask;

/**
 * Starts a LogoutTask for SessionPresenter on the thread pool executor.
 */
public class AsyncRunnable implements Runnable {

    public final SessionPresenter owner;

    public Object dispatch(int jobKey, Object... args) {
        // The case comes from jobKey modulo a value mixed from a constant and RuntimeState. Any
        // other remainder does nothing.
        switch (jobKey % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                new LogoutTask(owner).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return null;
            default:
                return null;
        }
    }

    public AsyncRunnable(SessionPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        dispatch(603989);
    }
}
