package app.ui;

import android.os.Handler;
import android.os.Message;

/**
 * A Handler that passes false to UploadTask2.setItemBusy for its owner on every message, without
 * reading the message. It is bound to the Looper of the thread that constructs it.
 */
public class ResultHandler16 extends Handler {
    public final UploadTask2 owner;

    public ResultHandler16(UploadTask2 owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        handleResult(354092, message);
    }

    public Object dispatch(int command, Object... args) {
        return handleResult(command, args);
    }

    private Object handleResult(int command, Object... args) {
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message message = (Message) args[0];
                ((Boolean) UploadTask2.setItemBusy(618054, this.owner, false)).booleanValue();
                return null;
            }
            default:
                break;
        }
        return null;
    }

}
