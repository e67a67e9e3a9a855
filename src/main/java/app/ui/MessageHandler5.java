/*
 * Handler tied to an approval list fragment and a fixed index. When it handles a message, it makes
 * a static ApprovalListFragment2 call with both values and does not inspect the message itself.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class MessageHandler5 extends Handler {

    public final ApprovalListFragment2 owner;
    public final int index;

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    @Override
    public void handleMessage(Message msg) {
        dispatchInternal(379844, msg);
    }

    public MessageHandler5(ApprovalListFragment2 o, int i) {
        // The no-argument Handler constructor binds to the current thread's Looper. The
        // constructing thread must therefore have one.
        super();
        owner = o;
        index = i;
    }

    private Object dispatchInternal(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 2:
                {
                    Message msg = (Message) args[0];
                    ApprovalListFragment2.dispatchStatic(586120, owner, index);
                    return null;
                }
            default:
                return null;
        }
    }
}
