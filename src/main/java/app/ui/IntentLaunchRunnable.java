/*
 * Runnable that gathers state from an auth fragment and hands it, with the stored intent, to a UAF
 * handler's auth flow. The fragment's fields are read when run() executes, not when the runnable
 * is built. This means the flow sees the current error, handler, controller and running flag.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.lansabex.mms.ui.component.MDAppEX;

public class IntentLaunchRunnable implements Runnable {
    public final FidoAuthFragment m_session;
    public final Intent m_authCallback;
    public IntentLaunchRunnable(FidoAuthFragment session, Intent callback) {
        m_session = session;
        m_authCallback = callback;
    }
    @Override
    public void run() {
        // The handler comes from a static dispatch lookup. The cast throws ClassCastException if
        // that lookup returns some other type.
        UafHandler uafClientStateHeader = (UafHandler)UafHandler.dispatchStatic(547251);
        Context context = MDAppEX.getAppContext();
        String pendingAuthId = m_session.lastError;
        Activity callback = m_session.getHostActivity();
        Intent data = m_authCallback;
        Handler selectionHandler = m_session.messageHandler;
        PayloadBuilder authenticationDelegateMessage = m_session.getAuthController();
        boolean authInProgress = m_session.isAuthRunning();

        uafClientStateHeader.runAuthFlow(context, m_session.session, pendingAuthId, callback, data, selectionHandler, authenticationDelegateMessage, authInProgress, true,
                m_session.authType);
    }
    /**
     * Only remainder 5255 of the key-derived modulus runs the task; every code returns null.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
            case 5255:
                run();
                return null;
            default:
                return null;
        }
    }
}
