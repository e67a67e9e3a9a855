/*
 * MessageCallback serves as a Handler.Callback for a DocViewActivity. handleMessage sends each
 * Message through its switch to DocViewActivity.dispatchAction2, together with the stored
 * activity, and returns that boolean.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public final class MessageCallback implements Handler.Callback {

    public final DocViewActivity handler;

    public Object dispatch(int a, Object... args) {
        return dispatchInternal(a, args);
    }

    @Override
    public final boolean handleMessage(Message message) {
        // If the id falls to the default branch, unboxing its null throws NullPointerException.
        return (boolean) dispatchInternal(189678, message);
    }

    public MessageCallback(DocViewActivity activity) {
        handler = activity;
    }

    private Object dispatchInternal(int a, Object... args) {
        switch (a % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2976: {
                Message message = (Message) args[0];
                return (boolean) DocViewActivity.dispatchAction2(122443, handler, message);
            }
            default:
                return null;
        }
    }
}
