/*
 * Runnable that, when run, starts a DialogAsyncTask for the given AccountRemoveActivity on
 * AsyncTask's shared thread pool. Both run() and dispatch() send a state code into the private
 * switch, which acts only when the code's remainder is 5255.
 */
package app.ui;

import android.os.AsyncTask;

public class BackgroundTaskRunner implements Runnable {
    public final AccountRemoveActivity source;

    public Object dispatch(int state, Object... params) {
        return run(state, params);
    }

    @Override // java.lang.Runnable
    public void run() {
        run(127577);
    }

    public BackgroundTaskRunner(AccountRemoveActivity source) {
        this.source = source;
    }

    private Object run(int state, Object... params) {
        // The modulus comes from RuntimeState, so the fixed code passed by run() and any code
        // given to dispatch only act when their remainder is 5255; every other code returns null
        // without side effects.
        switch (state % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                {
                    new DialogAsyncTask(this.source, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    return null;
                }
            default:
                return null;
        }
    }
}
