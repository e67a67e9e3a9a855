package app.ui;

import android.content.Context;
import android.content.Intent;

import com.lansabex.mms.ui.component.MDAppEX;

public class IntentLaunchRunnable implements Runnable {
    public final LaunchParams m_session;
    public final Intent m_authCallback;
    public IntentLaunchRunnable(LaunchParams session, Intent callback) {
        m_session = session;
        m_authCallback = callback;
    }
    @Override
    public void run() {
        UafHandler uafClientStateHeader = (UafHandler)UafHandler.dispatchStatic(547251);
        Context context = MDAppEX.getAppContext();
        String pendingAuthId = m_session.lastError;
        IAuthCallback callback = m_session.getHostActivity();
        Intent data = m_authCallback;
        IAuthenticatorSelectedListener selectionHandler = m_session.messageHandler;
        byte[] authenticationDelegateMessage = m_session.getAuthController();
        boolean authInProgress = m_session.isAuthRunning();

        uafClientStateHeader.runAuthFlow(context, m_session.session, pendingAuthId, callback, data, selectionHandler, authenticationDelegateMessage, authInProgress, true,
                m_session.authType);
    }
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
