/*
 * Handler bound to an AccountBaseActivity. Its messages go through an opcode dispatcher whose
 * single case tells the owner's flowController to run, without reading the message.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class SyncHandler extends Handler {
    public final AccountBaseActivity owner;

    public Object dispatch(int opcode, Object... opals) {
        return this.handleInternal(opcode, opals);
    }

    @Override
    public void handleMessage(Message msg) {
        this.handleInternal(225332, msg);
    }

    public SyncHandler(AccountBaseActivity owner) {
        this.owner = owner;
    }

    private Object handleInternal(int opcode, Object... args) {
        switch(opcode % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 2:
                Message msg = (Message)args[0];
                owner.flowController.dispatch(12897);
                return null;
            default:
                return null;
        }
    }
}
