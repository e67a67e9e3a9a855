/*
 * A Handler that issues a fixed command to MailUiHelper.dispatch for each message delivered to it,
 * so only the message's arrival matters, not its contents. Built with the no-argument Handler
 * constructor, it is bound to the Looper of the thread that constructs it.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class CallbackHandler2 extends Handler {
    public final MailUiHelper target;

    public CallbackHandler2(MailUiHelper target) {
        this.target = target;
    }

    @Override
    public void handleMessage(Message message) {
        handleCallback(90134, message);
    }

    public Object dispatch(int command, Object... args) {
        return handleCallback(command, args);
    }

    private Object handleCallback(int command, Object... args) {
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message message = (Message) args[0];
                this.target.dispatch(167394);
                return null;
            }
            default:
                break;
        }
        return null;
    }

}
