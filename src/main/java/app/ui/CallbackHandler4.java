/*
 * Runs on the supplied looper's thread and forwards message code 0 to PushSyncWorker; other codes
 * are ignored.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class CallbackHandler4 extends Handler {

    public CallbackHandler4(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            PushSyncWorker.onHandlerMessage();
        }
    }
}
