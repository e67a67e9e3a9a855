/*
 * Delivers dialog button clicks and dismiss requests through a Handler. handleMessage forwards to
 * handle, which switches on Message.what. The dialog is held only weakly, so it can be collected
 * while messages are still queued.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class DialogHandler4 extends Handler {
    /**
     * Button constants are -1, -2 and -3, so this value of 1 cannot collide with a click message.
     */
    public static final int MESSAGE_DISMISS = 1;
    public WeakReference<DialogInterface> dialogRef;

    public DialogHandler4(DialogInterface dialog) {
        dialogRef = new WeakReference<>(dialog);
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public void handleMessage(Message msg) {
        handle(212456, msg);
    }

    private Object handle(int op, Object... args) {
        Object __result = null;
        switch (op % (0x2d86ed1b ^ SeedSource.nextInt())) {
            case 2:
                Message message = (Message) args[0];
                switch (message.what) {
                    case DialogInterface.BUTTON_POSITIVE:
                    case DialogInterface.BUTTON_NEGATIVE:
                    case DialogInterface.BUTTON_NEUTRAL:
                        // dialogRef.get() may return null once the dialog has been collected; the
                        // listener in message.obj then receives a null dialog.
                        if (dialogRef != null) {
                            ((DialogInterface.OnClickListener) message.obj).onClick(dialogRef.get(), message.what);
                        }
                        break;
                    // For a dismiss message, obj itself must be the dialog; the weak reference is
                    // not used here.
                    case MESSAGE_DISMISS:
                        ((DialogInterface) message.obj).dismiss();
                }
        }
        return __result;
    }
}
