/*
 * Handler owned by MainActivity that resets owner.backPressCount to zero when a message with what
 * 0 arrives. handleMessage forwards the message to dispatchMessage, which chooses its case by
 * remainder against a RuntimeState divisor.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class StateHandler extends Handler {
    public final MainActivity owner;

    public StateHandler(MainActivity owner) {
        // The no-argument Handler constructor binds to the constructing thread's Looper, so this
        // object must be built on a thread that has one, such as the main thread.
        super();
        this.owner = owner;
    }

    public Object dispatch(int what, Object... args) {
        return dispatchMessage(what, args);
    }

    @Override
    public void handleMessage(Message msg) {
        dispatchMessage(630926, msg);
    }

    private Object dispatchMessage(int what, Object... args) {
        switch (what % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            default:
                break;
            case 2:
                // Messages with any other what value leave the count unchanged.
                if (((Message) args[0]).what == 0) {
                    owner.backPressCount = 0;
                }

                break;

        }
        return null;

    }

}
