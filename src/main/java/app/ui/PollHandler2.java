/*
 * Handler that, on a message whose what is 0, asks the dispatcher's controller to act with the
 * argument -1L. Every other message kind is ignored.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class PollHandler2 extends Handler {
    public final StartupHandler owner;
    public final HomeActivityBase dispatcher;

    public PollHandler2(StartupHandler owner, HomeActivityBase dispatcher) {
        // The no-argument Handler constructor binds to the looper of the thread that creates this
        // object.
        super();
        this.owner = owner;
        this.dispatcher = dispatcher;
    }

    @Override
    public void handleMessage(Message message) {
        processMessage(431348, message);
    }

    public Object dispatch(int i, Object... args) {
        return processMessage(i, args);
    }

    private Object processMessage(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ KeyProvider.key())) {
            case 2:
                Message message = (Message) args[0];
                // Only what 0 reaches the controller. For example, a message with what 1 returns
                // null with no effect.
                if (message.what == 0) {
                    this.dispatcher.getController().dispatch(328343, -1L);
                }

                return null;
            default:
                return null;
        }
    }
}
