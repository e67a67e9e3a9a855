/*
 * Adapts Handler.Callback to MultiPageActivity. Each message is forwarded, with the owning
 * activity, to the activity's static coded dispatch, and that call's boolean is returned.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public final class MessageCallback4 implements Handler.Callback {

    public final MultiPageActivity owner;

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Under the Handler contract, true marks the message as handled, while false lets the
        // Handler's own handleMessage run as well.
        return (Boolean) handle(41604, msg);
    }

    public MessageCallback4(MultiPageActivity owner) {
        this.owner = owner;
    }

    // The operation code is reduced by a runtime key before it selects a branch.
    private Object handle(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ SwitchSeed.get())) {
            case 2976:
                {
                    Message msg = (Message) args[0];
                    return ((Boolean) MultiPageActivity.dispatchStatic(579535, owner, msg)).booleanValue();
                }
            default:
                return null;
        }
    }
}
