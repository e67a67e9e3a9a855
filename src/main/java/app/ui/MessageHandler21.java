/*
 * Handler on a supplied Looper that ignores message contents. For any message it calls
 * LoginOtpFragment.showLoadingMask with false on the owner of its DelayedClickListener target.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler21 extends Handler { public final DelayedClickListener target;
public Object dispatch(int __cmd, Object... __args) { return dispatchMessage(__cmd, __args); }
@Override
public void handleMessage(Message msg) { dispatchMessage(244646, msg); }
public MessageHandler21(DelayedClickListener target, Looper looper) { super(looper); this.target = target; }
private Object dispatchMessage(int seedCmd, Object... __args) {
    switch (seedCmd % (0x2d86ed1b ^ AppRuntime.runtimeKey())) {
        case 2: // handle message
        {
            Message msg = (Message) __args[0];
            LoginOtpFragment.showLoadingMask(64396, target.owner, false);
            return null;
        }
        default:
            return null;
    }
}
}
