/*
 * Handler.Callback that gives each Message, together with its WholeSheetActivity, to that
 * activity's static dispatcher and returns the dispatcher's Boolean as the handled flag.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public final class MessageCallback3 implements Handler.Callback {

    public Object dispatch(int n, Object... args) {
    return invokeCallback(n, args);
}

    public final WholeSheetActivity target;

    @Override
    public final boolean handleMessage(Message message) {
        // The cast unboxes the result, so a null from invokeCallback would throw
        // NullPointerException here.
        return (Boolean) invokeCallback(472950, message);
    }

    public MessageCallback3(WholeSheetActivity wholeSheetActivity) {
        target = wholeSheetActivity;
    }

    private Object invokeCallback(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Only remainder 2976 forwards the message; any other remainder returns null.
            case 2976:
                Message message = (Message) args[0];
                return ((Boolean) WholeSheetActivity.dispatchStatic(444343, target, message)).booleanValue();
        }
        return null;
    }
}
