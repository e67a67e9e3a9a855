/*
 * Routes Handler messages and external dispatch calls through one private switch. The code is
 * reduced modulo a value derived from RuntimeState, and only the matching case passes the Message
 * back to the base Handler; any other code is ignored and yields null.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class ApprovalMessageHandler extends Handler {
    public final ApprovalDialogFragment owner;

    public Object dispatch(int code, Object... obj) {
        return dispatchInternal(code, obj);
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        dispatchInternal(122324, msg);
    }

    public ApprovalMessageHandler(ApprovalDialogFragment owner) {
        this.owner = owner;
    }

    private Object dispatchInternal(int code, Object... obj) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                super.handleMessage((Message) obj[0]);
                return null;
            default:
                return null;
        }
    }
}
