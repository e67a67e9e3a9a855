/*
 * Handler bound to the given Looper. Each message is routed through a code dispatcher whose branch
 * tells MainActivityUtil about new mail for the owning MainActivity and then asks that activity to
 * refresh its UI.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.mms.ui.MainActivityUtil;

public class MailHandler3 extends Handler {
    public final MainActivity owner;

    public MailHandler3(MainActivity activity, Looper looper) {
        super(looper);
        this.owner = activity;
    }

    @Override
    public void handleMessage(Message message) {
        mailHandlerRun(360530, message);
    }

    public Object dispatch(int call, Object... args) {
        return mailHandlerRun(call,args);
    }

    private Object mailHandlerRun(int code, Object... args) {
        switch(code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 2: {
            // The message is cast but its contents are not read, so any message sent to this
            // handler has the same effect.
            Message msg = ((Message)args[0]);
            // Both calls run on the thread of the Looper passed to the constructor.
            MainActivityUtil.getInstance().newMail(this.owner);
            this.owner.onRefreshUi();
            return null;
        }
        default:
            return null;
        }
    }
}
