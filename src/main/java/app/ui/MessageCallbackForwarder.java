/*
 * Handler.Callback that passes each Message, with its ViewerHost delegate, to
 * ViewerHost.dispatchStatic and returns that call's boolean as the handled result.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public final class MessageCallbackForwarder implements Handler.Callback {
    public final ViewerHost delegate;

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Unboxing means a null from handleCall would throw instead of returning false.
        return (Boolean) handleCall(273372, message);
    }

    public MessageCallbackForwarder(ViewerHost delegate) {
        this.delegate = delegate;
    }

    private Object handleCall(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2976:
                {
                    Message message = (Message) args[0];
                    return ((Boolean) ViewerHost.dispatchStatic(77391, this.delegate, message)).booleanValue();
                }
            default:
                return null;
        }
    }
}
