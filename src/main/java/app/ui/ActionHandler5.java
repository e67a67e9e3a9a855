/*
 * Handler on a supplied Looper that runs each Message through a numbered command switch for its
 * NoteSendController host. It reads an int result from the message bundle and notifies the host.
 * It then picks one of three static host commands from msg.what and from whether the result is 0
 * while the host's list adapter is non-null.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ActionHandler5 extends Handler { public final NoteSendController host;
public ActionHandler5(NoteSendController host, Looper looper) { super(looper); this.host = host; }
public Object dispatch(int __cmd, Object... __args) { return dispatchMessage(__cmd, __args); }
@Override
public void handleMessage(Message msg) { dispatchMessage(482852, msg); }
private Object dispatchMessage(int seedCmd, Object... __args) {
    switch (seedCmd % (0x2d86ed1b ^ AppRuntime.runtimeKey())) {
        case 2: // handle message
        {
            Message msg = (Message) __args[0];
            int result = msg.getData()
                    .getInt(StringDecoder.decodeBundleKey("", (short) (OffsetProvider.offset() ^ 0x2ac4)));
            // The host is notified before msg.what is checked, so this call also happens for
            // messages that are then ignored.
            host.dispatch(122331);
            int what = msg.what;
            // Only what 376 and 377 go further. A 376 with result 0 and an adapter takes the early
            // return. Any other 376 reaches the test below with that test false, so it always ends
            // in 540810 with the result. A 377 can go either way.
            if (what != 376) {
                if (what != 377) {
                    return null;
                }
            } else if (result == 0 && ((MailUiHelper) host).listAdapter != null) {
                NoteSendController.dispatchStatic(392737, host);
                return null;
            }
            if (result == 0 && ((MailUiHelper) host).listAdapter != null) {
                NoteSendController.dispatchStatic(6455, host);
            } else {
                NoteSendController.dispatchStatic(540810, host, result);
            }
            return null;
        }
        default:
            return null;
    }
}
}
