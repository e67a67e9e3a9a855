/*
 * Receives broadcasts and hands each intent to a ResultAsyncTask on the shared thread pool, so the
 * work runs off the main thread. A static case also lists a directory's entries by path.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import java.io.File;

public class FileScanReceiver extends BroadcastReceiver {

    public Object $m(int selector, Object... args) {
        return dispatch(selector, args);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        dispatch(115887, context, intent);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 2: {
                // static String[] fileList(String path)
                String path = (String) args[0];
                // A null path or a path that is not a directory yields a one-element array.
                // File.list can still return null for a directory it cannot read.
                String[] result = new String[]{""};
                if (path != null) {
                    File dir = new File(path);
                    if (dir.isDirectory()) {
                        result = dir.list();
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }

    private Object dispatch(int selector, Object... args) {
        switch (selector % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 3: {
                // void onReceive(Context context, Intent intent) {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                // THREAD_POOL_EXECUTOR lets these tasks run in parallel instead of queuing behind
                // other AsyncTasks on the serial executor.
                new ResultAsyncTask(this, context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, intent);
                return null;
            }
            default:
                return null;
        }
    }

}
