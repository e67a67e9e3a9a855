/*
 * Handler for a TaskFilterFragment that reacts to one kind of message. handleMessage routes each
 * message through the modulo switch; a message whose what is 0 triggers one static call on the
 * fragment, and any other value is ignored.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class ReceiverHandler extends Handler {
    /**
     * The implicit Handler() super constructor binds to the creating thread's looper, so this must
     * be built on a thread that has one.
     */
    public ReceiverHandler(TaskFilterFragment fragment) {this.owner = fragment;}

    public Object dispatch(int op, Object... params) {
        return processMessage(op, params);
    }

    private Object processMessage(int op, Object... params) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                if (0 == ((Message) params[0]).what) {
                    TaskFilterFragment.dispatchStatic18(521728, owner);
                }
                break;
        }
        return null;
    }

    public final TaskFilterFragment owner;

    @Override
    public void handleMessage(Message message) {
        processMessage(386282, message);
    }
}
