/*
 * Reacts to messages delivered on a given looper for an SsoLoginActivity. handleMessage passes
 * each Message into handleAction, whose switch picks a case from the call number modulo a value
 * from RuntimeState.initCachedValue(). Message what 0 shows login success only when three things
 * hold: a static check on the activity passes, the SSO agent is connected, and the email field is
 * empty. What 1 forwards to another static activity call, and other what values do nothing.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class AgentStatusHandler extends Handler {
    public final SsoLoginActivity service;

    public Object dispatchCall(int opcode, Object... args) {
        return handleAction(opcode, args);
    }

    /**
     * The looper goes to the Handler superclass, so every message runs on that looper's thread.
     */
    public AgentStatusHandler(SsoLoginActivity service, Looper looper) {
        super(looper);
        this.service = service;
    }

    private Object handleAction(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message msg = (Message) args[0];
                if (msg.what == 0) {
                    if (((Boolean) SsoLoginActivity.dispatchStatic13(495923, service)).booleanValue()) {
                        if (service.getSsoAgent().isAgentConnected() && TextUtils.isEmpty(service.getEmailInput())) {
                            IMDLog.push(MDApp.GLOBAL_TAG, CryptoUtils.decodeStringB("", (short) (Instrumentation.computeHybridLatencyMarker() ^ 0xffffbae7), (short) (Instrumentation.computeHybridLatencyMarker() ^ 0xffff90de)), 3);
                            service.showLoginSuccess();
                        }
                    }
                } else if (msg.what == 1) {
                    SsoLoginActivity.dispatchStatic13(579612, service);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        handleAction(128762, msg);
    }
}
