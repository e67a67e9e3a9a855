/*
 * Handler, bound to a given Looper, that turns messages into actions on its owning passkey
 * activity. handleMessage and dispatch both go to one private method. That method runs only when
 * the id's remainder is 2. It then starts the passkey flow for what 100000, or passes the owner to
 * a static dispatch for what 100001.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ActionMessageHandler extends Handler {
    public final PasskeyFidoSwitchActivity owner;

    public Object dispatch(int id, Object... args) {
        return handleLooperMessage(id, args);
    }

    @Override
    public void handleMessage(Message message) {
        handleLooperMessage(379844, message);
    }

    public ActionMessageHandler(PasskeyFidoSwitchActivity passkeyFidoSwitchActivity, Looper looper) {
        // Messages are handled on the thread of the Looper passed in, so the owner's methods run
        // on that thread.
        super(looper);
        this.owner = passkeyFidoSwitchActivity;
    }

    private Object handleLooperMessage(int id, Object... args) {
        // The remainder of the id against a divisor computed at run time decides whether the body
        // runs; any other remainder returns null without reading the message.
        if (id % (0x2d86ed1b ^ RuntimeState.initCachedValue()) != 2) {
            return null;
        }
        Message message = (Message) args[0];
        if (message.what == 100000) {
            this.owner.startPasskeyFlow();
        }
        int what = message.what;
        if (what != 100000) {
            if (what == 100001) {
                PasskeyFidoSwitchActivity.dispatchStatic(193256, this.owner);
            }
        } else {
            this.owner.startPasskeyFlow();
        }
        return null;
    }
}
