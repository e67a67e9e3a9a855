/*
 * Handles messages on the given looper and, for a message whose what is 0, hands control to
 * IpcProxy's static dispatch with the stored controller.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler25 extends Handler {
    public final IpcProxy controller;
    public Object dispatch(int MEssageType, Object... arg){
        return dispatchInternal(MEssageType,arg);
    }

    @Override
    public void handleMessage(Message msg) {
        dispatchInternal(186704, msg);
    }

    public MessageHandler25(IpcProxy controller, Looper mainLooper) {
        super(mainLooper);
        this.controller=controller;
    }

    /**
     * The case taken depends on the code modulo a divisor derived from RuntimeState; a message
     * with another what returns null and does nothing.
     */
    private Object dispatchInternal(int MEssageType, Object... arg2) {
        switch (MEssageType % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message message = (Message) arg2[0];
                if (message.what == 0) {
                    IpcProxy.dispatchStatic(58,controller);
                }
                return null;
            default:
        }
        return null;
    }

}
