/*
 * Relays one message type to an approval list fragment. handleMessage passes the message to handle
 * with a fixed code, which forwards to the fragment only when what equals 1000003.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public
class MessageHandler30 extends Handler {
    public final ApprovalListFragment2 presenter;

    /**
     * The no-argument Handler constructor binds to the Looper of the creating thread, so messages
     * are handled there.
     */
    public MessageHandler30(ApprovalListFragment2 presenter) {
        this.presenter = presenter;
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void handleMessage(Message msg) {
        handle(231770, msg);
    }

    // Runs the operation selected by the encoded code
    private Object handle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message message = (Message) args[0];

                if (message.what == 1000003) {
                    ApprovalListFragment2.dispatchStatic(199841, presenter);
                }

                return null;

            default:
                return null;
        }
    }
}
