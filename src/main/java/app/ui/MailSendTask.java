/*
 * Runs for a login activity: it passes a source id to the activity's result callback, then starts
 * a config sync with that callback and a handler supplied by the activity. onPreExecute and
 * doInBackground each call one dispatch method with their own code, and invoke exposes it to other
 * callers. Under AsyncTask, onPreExecute runs on the UI thread and doInBackground on a worker
 * thread.
 */
package app.ui;

import android.os.AsyncTask;
import android.os.Handler;

import com.lansabex.common.app.MDApp;

public class MailSendTask extends AsyncTask<Void, Void, Void> {
    public final SsoLoginActivity owner;
    public final String sourceId;

    public MailSendTask(SsoLoginActivity owner, String sourceId) {
        this.owner = owner;
        this.sourceId = sourceId;
    }

    @Override
    public void onPreExecute() {
        handleTask(585862);
    }

    @Override
    public Void doInBackground(Void[] params) {
        return (Void) handleTask(109449, new Object[]{params});
    }

    public Object invoke(int i, Object... objArr) {
        return handleTask(i, objArr);
    }

    private Object handleTask(int i, Object... objArr) {
        Void[] params;
        // Cases 1 and 3 read the params array from objArr[0], so they need that argument; case 3
        // re-enters invoke with another code, and case 4 needs no arguments. Other remainders
        // return null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                params = (Void[]) objArr[0];
                owner.resultCallback2.dispatch(573059, sourceId);
                ConfigSyncer syncer = (ConfigSyncer) ConfigSyncer.dispatchStatic(264007);
                syncer.dispatch2(431361, MDApp.getAppContext(), owner.resultCallback2, (Handler) SsoLoginActivity.dispatchStatic13(103194, owner));
                return null;
            case 3:
                params = (Void[]) objArr[0];
                return (Void) invoke(527917, new Object[]{params});
            case 4:
                owner.dispatch(219032, 1);
                return null;
        }
        return null;
    }
}
