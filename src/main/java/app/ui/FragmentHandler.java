/*
 * Message handler owned by MainActivity: each message it handles clears the back stack of the
 * split layout's right pane. The boolean passed is true only when message.what is 1. handleMessage
 * and dispatch both enter handle, which picks a case from the id's remainder against a runtime
 * divisor.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class FragmentHandler extends Handler {
    public final MainActivity host;

    public FragmentHandler(MainActivity host) {
        this.host = host;
    }

    @Override
    public void handleMessage(Message message) {
        handle(527918, message);
    }

    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }

    private Object handle(int methodId, Object... args) {
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message message = (Message) args[0];
                // Any what other than 1, including 0, passes false.
                this.host.splitLayout.clearRightFragmentBackStack(message.what == 1);
                return null;
            }
            default:
                return null;
        }
    }
}
