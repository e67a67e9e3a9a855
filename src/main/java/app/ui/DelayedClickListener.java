/*
 * On a dialog button press, posts an empty message with a one-second delay to a MessageHandler21
 * built with this listener and the current thread's looper.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Looper;

public class DelayedClickListener implements DialogInterface.OnClickListener {
    public final LoginOtpFragment owner;

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        handle(621938, dialogInterface, Integer.valueOf(i));
    }

    public DelayedClickListener(LoginOtpFragment loginOtpFragment) {
        this.owner = loginOtpFragment;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                ((Integer) objArr[1]).intValue();
                // Looper.myLooper() gives the looper of the thread running the click. The message
                // has what 0 and is delivered 1000 ms later.
                new MessageHandler21(this, Looper.myLooper()).sendEmptyMessageDelayed(0, 1000L);
                return null;
            default:
                return null;
        }
    }
}
