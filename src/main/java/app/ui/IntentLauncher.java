/*
 * Runnable that, when run, gets the UafHandler instance from UafHandler.dispatchStatic and starts
 * runAuthFlow. It passes the application context, the intent captured at construction, and the
 * FidoAuthFragment host's session, last error, activity, message handler, auth controller, running
 * state and auth type, plus a literal false.
 */
package app.ui;

import android.content.Intent;

import com.lansabex.mms.ui.component.MDAppEX;

/**
 * Runnable that passes the intent and FidoAuthFragment state to UafHandler.runAuthFlow().
 */
public class IntentLauncher implements Runnable {

    public final FidoAuthFragment host;
    public final Intent intent;

    public Object dispatch(int _evt, Object... _args) {
        return handleEvent(_evt, _args);
    }

    public IntentLauncher(FidoAuthFragment host, Intent intent) {
        this.host = host;
        this.intent = intent;
    }

    @Override
    public void run() {
        handleEvent(462353);
    }

    private Object handleEvent(int _evt, Object... _args) {
        int _op = 0x2d86ed1b ^ RuntimeState.initCachedValue();
        switch (_evt % _op) {
            // Host fields are read when run() executes, not when the runnable is built, so the
            // flow sees the fragment's state at that moment; only the intent is fixed up front.
            case 5255: {
                ((UafHandler)UafHandler.dispatchStatic(547251)).runAuthFlow(MDAppEX.getAppContext(), host.session, host.lastError, host.getHostActivity(),
                        intent, host.messageHandler, host.getAuthController(), host.isAuthRunning(),  false, host.authType);
                return null;
            }
            default:
                return null;
        }
    }
}
