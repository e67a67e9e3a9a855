/*
 * Turns each message it handles into a call to VipListFragment.onHandlerMessage; the message's
 * contents are never read.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class UiMessageHandler extends Handler {
    public final VipListFragment callback;

    public UiMessageHandler(VipListFragment callback) {
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        dispatch(289712, msg);
    }

    public Object dispatch(int commandId, Object... args) {
        switch (commandId % (0x2d86ed1b ^ RouteSeed.value())) {
            case 2: {
                Message msg = (Message) args[0];
                // Runs on the Looper this handler was created with.
                callback.onHandlerMessage();
                break;
            }
        }
        return null;
    }

}
