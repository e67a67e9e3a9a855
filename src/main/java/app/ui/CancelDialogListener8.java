/*
 * Turns a dialog cancel into a message on a Handler. onCancel sends its request code through the
 * private handle switch, whose matching case posts message 2 to the handler, so the Handler's
 * owner reacts to the cancel on its own looper.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Handler;

public class CancelDialogListener8 implements DialogInterface.OnCancelListener {
    public final Handler handler;
    public final UploadProgressDialog owner;

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        handle(229193, dialogInterface);
    }

    public CancelDialogListener8(UploadProgressDialog owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    private Object handle(int i, Object... args) {
        // The request code is reduced modulo a value computed from RuntimeState.initCachedValue().
        // Only a remainder of 3863 does any work; every other code returns null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3863: {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                // keep only one pending message 2 in the queue
                handler.removeMessages(2);
                handler.sendEmptyMessage(2);
                return null;
            }
            default:
                return null;
        }
    }
}
