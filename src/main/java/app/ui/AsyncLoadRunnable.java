/*
 * Runnable that builds an EmailLookupTask from the owning AgreementFragment's handler, runnable
 * and two strings, stores it in the fragment, then starts it on AsyncTask's shared thread pool.
 * Both run() and the public dispatch entry pass an integer code to handleInternal, which picks the
 * work by that code's remainder.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.lansabex.common.app.MDApp;

import java.util.concurrent.Executor;

public class AsyncLoadRunnable implements Runnable {
    public final AgreementFragment owner;

    public Object dispatch(int i, Object... args) {
        return handleInternal(i, args);
    }

    @Override
    public void run() {
        handleInternal(565361);
    }

    public AsyncLoadRunnable(AgreementFragment owner) {
        this.owner = owner;
    }

    private Object handleInternal(int i, Object... args) {
        // The divisor is computed from RuntimeState.initCachedValue() on every call, so which case
        // a code reaches depends on that value; unmatched remainders return null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                Context ctx = MDApp.getAppContext();
                Handler handler = (Handler) AgreementFragment.readField(431348, owner);
                Runnable runnable = (Runnable) AgreementFragment.readField(373412, owner);
                String arg1 = (String) AgreementFragment.readField(19317, owner);
                String arg2 = (String) AgreementFragment.readField(618054, owner);

                // The new task is handed to the fragment's accessor, and the next read takes the
                // task back from the fragment rather than using a local reference.
                AgreementFragment.readField(360538, owner, new EmailLookupTask(ctx, handler, runnable, arg1, arg2));

                EmailLookupTask task = (EmailLookupTask) AgreementFragment.readField(489292, owner);
                Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
                Void[] params = new Void[0];
                // THREAD_POOL_EXECUTOR lets the task run alongside other AsyncTasks instead of
                // queuing on the serial default; the task takes no parameters, hence the empty
                // Void array.
                task.executeOnExecutor(executor, params);
                return null;
            default:
                return null;
        }
    }
}
