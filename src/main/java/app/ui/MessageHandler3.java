/*
 * Handler on a Looper supplied by the caller. For every message, whatever its what code, it calls
 * a static UploadProgressDialog action on its dialog with false. handleMessage and the public
 * dispatch share one invoke router.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler3 extends Handler {
    public final UploadProgressDialog controller;

    /**
     * The given Looper decides which thread runs handleMessage. The dialog action therefore runs
     * on that thread.
     */
    public MessageHandler3(UploadProgressDialog uploadProgressDialog, Looper looper) {
        super(looper);
        this.controller = uploadProgressDialog;
    }

    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }

    @Override
    public void handleMessage(Message message) {
        invoke(206018, new Object[]{message});
    }

    // Routes an operation code to its handler.
    private Object invoke(int i, Object... objArr) {
        int intValue = i % (0x2d86ed1b ^ DispatchKey.value());
        switch (intValue) {
            case 2:
                Message message = (Message) objArr[0];
                UploadProgressDialog.runStaticAction(489296, this.controller, false);
                return null;
            default:
                return null;
        }
    }
}
