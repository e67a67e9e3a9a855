/*
 * Runnable that resumes an authentication flow for an InsertLockFidoActivity. When run, it passes
 * the app context, several of the activity's members, the activity itself and a stored intent to a
 * UafHandler obtained from a static dispatcher.
 */
package app.ui;

import android.content.Intent;
import android.os.Handler;

import com.lansabex.mms.ui.component.MDAppEX;

public class ServiceLaunchTask implements Runnable {
    public final InsertLockFidoActivity owner;
    public final Intent intent;

    public Object dispatch(int dispatchKey, Object... params) {
        return dispatchLaunch(dispatchKey, params);
    }

    private Object dispatchLaunch(int requestId, Object... requestData) {
        switch (requestId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // The response info, string, Handler and Integer are fetched from the activity by key
            // through accessMember when run() executes, not at construction. The cast types must
            // match what each key returns.
            case 5255:
                ((UafHandler) UafHandler.dispatchStatic(547251)).resumeAuthFlow(MDAppEX.getAppContext(), (UafResponseInfo) InsertLockFidoActivity.accessMember(592347, this.owner), (String) InsertLockFidoActivity.accessMember(135251, this.owner), this.owner, this.intent, (Handler) InsertLockFidoActivity.accessMember(193183, this.owner), (Integer) InsertLockFidoActivity.accessMember(19358, this.owner));
                return null;
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        dispatchLaunch(275651);
    }

    public ServiceLaunchTask(InsertLockFidoActivity insertLockFidoActivity, Intent intent) {
        this.owner = insertLockFidoActivity;
        this.intent = intent;
    }
}
