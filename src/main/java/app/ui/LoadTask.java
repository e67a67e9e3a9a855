/*
 * Background task for LookupFragment. doInBackground and onPostExecute both enter handle with
 * fixed codes, which are reduced modulo a divisor derived from RuntimeState.initCachedValue(). The
 * background case asks MailDataSource whether the fragment's lookup account exists and stores the
 * answer in parent.isDeleting. The post-execute case calls parent.updateState, which by AsyncTask
 * rules runs on the main thread after the background work.
 */
package app.ui;

import android.os.AsyncTask;

import com.lansabex.common.app.MDApp;

public class LoadTask extends AsyncTask {
    public final LookupFragment parent;

    public LoadTask(LookupFragment parent) {
        this.parent = parent;
    }

    @Override
    public Object doInBackground(Object[] params) {
        // The params array is wrapped in a new array so that handle finds it as args[0].
        return handle(173830, new Object[]{params});
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void onPostExecute(Object result) {
        // The result travels as the single vararg and is unwrapped as args[0].
        handle(244649, result);
    }

    // Routes an operation code to its handler; codes 4 and 5 forward to 1 and 2.
    private Object handle(int code, Object... args) {
        Void result = null;
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                Void[] params = (Void[]) args[0];
                // Runs on the worker thread, so the account query happens away from the main
                // thread.
                parent.isDeleting = ((MailDataSource) MailDataSource.dispatchStatic(579456)).hasAccount(MDApp.getAppContext(), parent.lookupInfo.account);
                result = null;
                break;
            }
            case 2: {
                Void aVoid = (Void) args[0];
                parent.updateState();
                break;
            }
            case 4:
                // The cast through Object[] is needed because args[0] holds the original parameter
                // array.
                result = (Void) dispatch(527917, new Object[]{(Void[]) (Object[]) args[0]});
                break;
            case 5: {
                dispatch(630926, (Void) args[0]);
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
