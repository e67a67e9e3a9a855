/*
 * Handler that, on each message on its looper, asks SsoLoginActivity.queryState whether the host
 * may react. If it may, it dispatches to the host, reports error code 11 with this handler's
 * dialogId and the account id through MDAppEX.handleError, then shows dialog 28.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.mms.ui.component.MDAppEX;

public class DialogHandler extends Handler {

    public final SsoLoginActivity host;
    /**
     * Only goes into the error report; it does not choose which dialog is shown.
     */
    public final int dialogId;

    public Object dispatch(int opCode, Object... args) {
        return handleOp(opCode, args);
    }

    @Override
    public void handleMessage(final Message msg) {
        handleOp(135200, msg);
    }

    public DialogHandler(SsoLoginActivity host, Looper looper, final int dialogId) {
        // Messages are handled on the thread of the given looper.
        super(looper);
        this.host = host;
        this.dialogId = dialogId;
    }

    private Object handleOp(int opCode, Object... args) {
        switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message msg = (Message) args[0];
                // The Boolean is unboxed, so a null reply would throw here.
                boolean canShow = (Boolean) SsoLoginActivity.queryState(141836, host);
                if (canShow) {
                    host.dispatch(322033);

                    MDAppEX.handleError(11, this.dialogId, host.accountInfo.accountId);

                    host.showDialog(28);
                }

                return null;

            default:
                return null;
        }
    }
}
