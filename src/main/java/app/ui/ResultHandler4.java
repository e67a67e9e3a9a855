/*
 * A Handler for MailDeleteTask. For message codes 44 and 144 it makes two static calls on the
 * task: the first passes true, and the second passes an int read from the message bundle. Other
 * codes are ignored.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class ResultHandler4 extends Handler {
    public final MailDeleteTask owner;

    public ResultHandler4(MailDeleteTask owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        handleEvent(495728, msg);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleEvent(opcode, args);
    }

    private Object handleEvent(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message msg = (Message) args[0];
                // Both codes take the same path, and each message makes the two calls in the same
                // fixed order.
                if (msg.what == 44 || msg.what == 144) {
                    MailDeleteTask.dispatchStatic(592299, owner, true);
                    MailDeleteTask.dispatchStatic(515044, owner,
                            msg.getData().getInt(StringDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffff8d))));
                }
                return null;
            }
            default:
                return null;
        }
    }
}
