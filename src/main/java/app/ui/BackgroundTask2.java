/*
 * Runs work for an ExportController on an AsyncTask background thread. doInBackground forwards its
 * parameters to dispatch, which reduces the verb modulo a value derived from SeedSource.seed() and
 * picks a branch. One branch resolves two helpers from the host and calls the ProviderHelper with
 * the application context. It logs any exception instead of rethrowing it. The other branch
 * dispatches again with a different verb and returns that call's result.
 */
package app.ui;

import android.os.AsyncTask;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class BackgroundTask2 extends AsyncTask {
    public final ExportController host;

    public BackgroundTask2(ExportController host) {
        this.host = host;
    }

    @Override
    public Object doInBackground(Object[] params) {
        // params is wrapped in a new one-element array, so each branch reads the original array as
        // rest[0].
        return dispatch(218895, new Object[]{params});
    }

    public Object dispatch(int verb, Object... args) {
        return runTask(verb, args);
    }

    private Object runTask(int verb, Object... rest) {
        switch (verb % (0x2d86ed1b ^ SeedSource.seed())) {
            case 1:
                Void[] voids = (Void[]) rest[0];
                try {
                    ExportController.resolve(187, this.host);
                    ((Boolean) ((ProviderHelper) ExportController.resolve(489476, this.host))
                            .invoke(57995, MDApp.getAppContext())).booleanValue();
                } catch (Exception e) {
                    // A failure is pushed to the log with the exception's text appended. The
                    // branch then still returns null, so the task finishes without throwing.
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            CryptoUtils.decodeStringB("",
                                    (short) (SeedHolder.seed() ^ 0xffffff75), (short) (SeedHolder.seed() ^ 0xffffdb23)) + e, 5);
                }
                return null;
            case 3:
                return (Void) dispatch(206017, new Object[]{(Void[]) rest[0]});
        }
        return null;
    }
}
